package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The back-end stand-in's data, in memory. Each part of the app adds what its endpoints keep.
 */
public class State {
    /** While true every endpoint answers 503 (service unavailable), as a server under maintenance. */
    public volatile boolean unavailable;

    /** Analytics events received at /multistatistics.do, in order. */
    public final List<JsonElement> logEvents = Collections.synchronizedList(new ArrayList<JsonElement>());

    /** The app package's configuration (links of the agreement and policies). */
    public volatile String serviceProtocol = "https://service.vendor.example/policy?id=228";
    public volatile String privatePolicy = "https://service.vendor.example/policy?id=216";
    public volatile String securityPolicy = "https://service.vendor.example/policy?id=300";
    public volatile String hotline = "400-000-0000";

    /** The session: the current access token and the refresh token that renews it. */
    public volatile String token = "token-0";
    public volatile String refreshToken = "refresh-0";
    public int tokenSerial;

    /** Entities several parts share, as JSON objects in the shape the app's beans read. */
    public final Map<String, JsonObject> users = new ConcurrentHashMap<>();
    public final Map<String, JsonObject> companies = new ConcurrentHashMap<>();
    public final Map<String, JsonObject> organizations = new ConcurrentHashMap<>();
    public final Map<String, JsonObject> devices = new ConcurrentHashMap<>();
    public final List<JsonObject> messages = Collections.synchronizedList(new ArrayList<JsonObject>());

    // account (issue 4)

    // ui (issue 5)
    /** The terms of use were agreed to (else the app must ask again: notice 1). */
    public volatile boolean termsAgreed;
    /** The published version (packageName, versionCode, minVersionCode, forceVersionCode, versionName, updateContent); null: none. */
    public volatile JsonObject upgrade;
    /** The APK served at /download/update.apk. */
    public volatile String apk = "APK";
    public final com.google.gson.JsonArray industries = new com.google.gson.JsonArray();
    /** The download page the invite QR code points at. */
    public volatile String downloadPageUrl = "https://download.vendor.example/app";
    public int inviteSerial;

    // push (issue 6)

    // workbench (issue 7)

    // videoapp (issue 8)

    // video (issue 9)

    // linking (issue 10)

    // iot_linking and setting (issue 11)

    // iot_program and ysmp (issue 12)

}
