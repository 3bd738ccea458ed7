package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The main screen's endpoints: terms consent, app upgrade and its APK, industries, profile
 * change, company invite config and codes, alarm messages (detail, read, delete).
 */
class MainEndpoints {

    static void register(final BackendServer server) {
        final State st = server.state;
        server.on("/api/user/member/query/terms/url", request -> {
            JsonObject data = new JsonObject();
            data.addProperty("notice", st.termsAgreed ? 0 : 1);
            data.addProperty("termsUrl", st.serviceProtocol);
            return UserEndpoints.ok(data);
        });
        server.on("/api/user/member/terms/update", request -> {
            JsonObject body = request.json().getAsJsonObject();
            st.termsAgreed = body.has("isAgree") && body.get("isAgree").getAsInt() == 1;
            return UserEndpoints.ok(null);
        });
        server.on("/api/upgrade/version", request -> {
            JsonObject body = new JsonObject();
            body.addProperty("code", 200);
            if (st.upgrade != null && st.upgrade.get("packageName").getAsString().equals(request.query.get("packageName"))) {
                JsonObject version = st.upgrade.deepCopy();
                version.addProperty("packageUrl", server.url() + "/download/update.apk");
                JsonObject params = new JsonObject();
                params.add("version", version);
                body.add("params", params);
            }
            return new BackendServer.Reply(200, body.toString());
        });
        server.on("/download/update.apk", request -> new BackendServer.Reply(200, st.apk));
        server.on("/api/user/company/industry/list", request -> {
            JsonObject body = new JsonObject();
            body.addProperty("code", "200");
            body.addProperty("msg", "success");
            body.add("data", st.industries);
            return new BackendServer.Reply(200, body.toString());
        });
        server.on("/api/user/org/invite/config", request -> {
            JsonObject config = new JsonObject();
            config.addProperty("web_downloadpage_url", st.downloadPageUrl);
            JsonObject body = new JsonObject();
            body.addProperty("code", "200");
            body.addProperty("msg", "success");
            body.addProperty("data", config.toString());
            return new BackendServer.Reply(200, body.toString());
        });
        server.on("/api/user/org/invite/code/refresh", request -> {
            JsonObject given = request.json().getAsJsonObject();
            if (!st.companies.containsKey(given.get("companyId").getAsString())) {
                return new BackendServer.Reply(200, "{\"code\":\"404\",\"msg\":\"no such company\"}");
            }
            JsonObject data = new JsonObject();
            data.addProperty("inviteCode", "IC" + given.get("companyId").getAsString() + "-" + given.get("orgId").getAsString()
                    + "-" + given.get("memberType").getAsString() + "-" + (++st.inviteSerial));
            return UserEndpoints.ok(data);
        });
        server.on("/api/message/detail", request -> {
            JsonObject message = findMessage(st, Long.parseLong(request.query.get("id")));
            if (message == null) {
                return new BackendServer.Reply(200, "{\"code\":\"404\",\"msg\":\"no such message\"}");
            }
            JsonObject data = new JsonObject();
            data.add("messageBean", message);
            data.addProperty("encrypted", message.has("encrypted") && message.get("encrypted").getAsBoolean());
            return UserEndpoints.ok(data);
        });
        server.on("/api/message/read/batch", request -> {
            for (JsonElement id : request.json().getAsJsonObject().getAsJsonArray("ids")) {
                JsonObject message = findMessage(st, id.getAsLong());
                if (message != null) {
                    message.addProperty("isRead", "1");
                }
            }
            return UserEndpoints.ok(null);
        });
        server.on("/api/message/delete/batch", request -> {
            for (JsonElement id : request.json().getAsJsonObject().getAsJsonArray("ids")) {
                st.messages.remove(findMessage(st, id.getAsLong()));
            }
            return UserEndpoints.ok(null);
        });
    }

    private static JsonObject findMessage(State st, long id) {
        synchronized (st.messages) {
            for (JsonObject m : st.messages) {
                if (m.get("id").getAsLong() == id) {
                    return m;
                }
            }
        }
        return null;
    }
}
