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

    // push (issue 6)

    // workbench (issue 7)
    /** The company the session is in (State.companies key), 0 for none. */
    public volatile long currentCompanyId;
    /** Workbench app categories: {categoryId, categoryName, appDataList:[AppDataBean]}. */
    public final List<JsonObject> appCategories = Collections.synchronizedList(new ArrayList<JsonObject>());
    /** Scope texts ("title：desc") an app (by appKey) asks for. */
    public final Map<String, List<String>> appScopes = new ConcurrentHashMap<>();
    /** Visibility settings per "companyId/appId": {authorizationType, chooseType, chooseForm}. */
    public final Map<String, JsonObject> appAuthScopes = new ConcurrentHashMap<>();
    /** Invitations received: {id, companyId, companyName, logoUrl, inviteCode, applyStatus (0 pending, 1 joined)}. */
    public final List<JsonObject> invitations = Collections.synchronizedList(new ArrayList<JsonObject>());
    /** The user's registered face photo, null when none. */
    public volatile String faceUrl;
    /** The account's operation log, newest first: {createTime, operateContent, remoteAddr}. */
    public final List<JsonObject> operateLogs = Collections.synchronizedList(new ArrayList<JsonObject>());
    /** 1 while the user must agree to a changed agreement. */
    public volatile int termsNotice;

    // videoapp (issue 8)

    // video (issue 9)

    // linking (issue 10)

    // iot_linking and setting (issue 11)

    // iot_program and ysmp (issue 12)

}
