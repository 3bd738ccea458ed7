package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

/**
 * The analytics log server: POST /multistatistics.do takes a JSON array of events (gzipped when the
 * client says so) and keeps them.
 */
class LogEndpoints {

    static void register(final BackendServer server) {
        server.on("/multistatistics.do", request -> {
            JsonElement body = request.json();
            if (!body.isJsonArray()) {
                return new BackendServer.Reply(400, "{\"message\":\"a JSON array of events is expected\"}");
            }
            JsonArray events = body.getAsJsonArray();
            for (JsonElement event : events) {
                server.state.logEvents.add(event);
            }
            return new BackendServer.Reply(200, "{\"received\":" + events.size() + "}");
        });
    }
}
