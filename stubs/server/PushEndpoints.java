package server;

import com.google.gson.JsonObject;

import java.util.Iterator;
import java.util.Map;

/**
 * The push service: the push server's host and port, and this app's push registrations (one per user and
 * client sign), kept in State.pushRegistrations.
 */
class PushEndpoints {

    static void register(final BackendServer server) {
        server.on("/api/push/server/info", request -> {
            JsonObject config = new JsonObject();
            config.addProperty("pushDasDomain", server.state.pushDasDomain);
            config.addProperty("pushDasPort", server.state.pushDasPort);
            JsonObject body = new JsonObject();
            body.addProperty("code", "200");
            body.addProperty("msg", "success");
            body.add("pushConfigVo", config);
            return new BackendServer.Reply(200, body.toString());
        });
        server.on("/api/push/register", request -> {
            JsonObject r = request.json().getAsJsonObject();
            String userId = DeviceEndpoints.str(r, "userId");
            String sign = DeviceEndpoints.str(r, "clientSign");
            if (userId.isEmpty() || sign.isEmpty()) {
                return fail("userId and clientSign are required");
            }
            server.state.pushRegistrations.put(userId + "/" + sign, r);
            return UserEndpoints.ok(new JsonObject());
        });
        // Removes the user's registration of clientSign; with excludeSign, every registration of the
        // user but that sign.
        server.on("/api/push/unregister", request -> {
            JsonObject r = request.json().getAsJsonObject();
            String userId = DeviceEndpoints.str(r, "userId");
            String exclude = DeviceEndpoints.str(r, "excludeSign");
            if (userId.isEmpty()) {
                return fail("userId is required");
            }
            if (exclude.isEmpty()) {
                server.state.pushRegistrations.remove(userId + "/" + DeviceEndpoints.str(r, "clientSign"));
            } else {
                Iterator<Map.Entry<String, JsonObject>> it = server.state.pushRegistrations.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry<String, JsonObject> e = it.next();
                    if (e.getKey().startsWith(userId + "/") && !e.getKey().equals(userId + "/" + exclude)) {
                        it.remove();
                    }
                }
            }
            return UserEndpoints.ok(new JsonObject());
        });
    }

    private static BackendServer.Reply fail(String msg) {
        return DeviceEndpoints.reply("400", msg, null);
    }
}
