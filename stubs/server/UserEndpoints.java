package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The user service: the app package's configuration and the token refresh.
 */
class UserEndpoints {

    static void register(final BackendServer server) {
        server.on("/api/config/ecology/config/customize/get", request -> {
            JsonObject basic = new JsonObject();
            basic.addProperty("serviceProtocol", server.state.serviceProtocol);
            basic.addProperty("privatePolicy", server.state.privatePolicy);
            basic.addProperty("securityPolicy", server.state.securityPolicy);
            basic.addProperty("hotline", server.state.hotline);
            JsonObject data = new JsonObject();
            data.add("basic", basic);
            return ok(data);
        });
        server.on("/api/user/app/refresh/token", request -> {
            String given = request.json().getAsJsonObject().has("refreshToken")
                    ? request.json().getAsJsonObject().get("refreshToken").getAsString() : null;
            if (given == null || !given.equals(server.state.refreshToken)) {
                JsonObject fail = new JsonObject();
                fail.addProperty("code", "401");
                fail.addProperty("msg", "refresh token invalid");
                return new BackendServer.Reply(200, fail.toString());
            }
            server.state.token = "token-" + (++server.state.tokenSerial);
            server.state.refreshToken = "refresh-" + server.state.tokenSerial;
            JsonObject data = new JsonObject();
            data.addProperty("token", server.state.token);
            data.addProperty("refreshToken", server.state.refreshToken);
            data.addProperty("appKey", server.state.videoAppKey);
            data.addProperty("accessToken", server.state.videoAccessToken);
            return ok(data);
        });
        // Asks for the session: a request without the current token is refused with 401; the user logged in
        // through the account endpoints, or a fixed user.
        server.on("/api/user/member/login/info", request -> {
            if (!("Bearer " + server.state.token).equals(request.header("Authorization"))) {
                return new BackendServer.Reply(401, "{\"code\":\"401\",\"msg\":\"unauthorized\"}");
            }
            if (server.state.sessionUser != null) {
                return ok(server.state.users.get(server.state.sessionUser));
            }
            JsonObject user = new JsonObject();
            user.addProperty("id", 1);
            user.addProperty("nickName", "user");
            return ok(user);
        });
    }

    static BackendServer.Reply ok(JsonElement data) {
        JsonObject body = new JsonObject();
        body.addProperty("code", "200");
        body.addProperty("msg", "success");
        body.add("data", data);
        return new BackendServer.Reply(200, body.toString());
    }
}
