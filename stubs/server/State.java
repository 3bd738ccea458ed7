package server;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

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
}
