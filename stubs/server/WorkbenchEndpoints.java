package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import static server.UserEndpoints.ok;

/**
 * The workbench's endpoints: the user's companies (State.companies) and the switch between them,
 * company create/edit/leave, invitations, workbench apps with their scopes and visibility, the app
 * of a device, the face photo, uploads (kept and served at the URL given), the operation log and the
 * agreement notice.
 */
class WorkbenchEndpoints {

    static void register(final BackendServer server) {
        final State st = server.state;
        server.on("/api/user/company/list", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject c : sortedCompanies(st)) {
                JsonObject copy = c.deepCopy();
                copy.addProperty("isDefaultEnv", c.get("companyId").getAsLong() == st.currentCompanyId ? 1 : 0);
                list.add(copy);
            }
            return ok(list);
        });
        server.on("/api/user/company/switch", r -> {
            JsonObject company = st.companies.get(String.valueOf(body(r).get("companyId").getAsLong()));
            if (company == null) {
                return fail("saas-40401", "企业不存在");
            }
            st.currentCompanyId = company.get("companyId").getAsLong();
            st.token = "token-" + (++st.tokenSerial);
            st.refreshToken = "refresh-" + st.tokenSerial;
            JsonObject info = new JsonObject();
            info.addProperty("token", st.token);
            info.addProperty("refreshToken", st.refreshToken);
            info.addProperty("companyId", st.currentCompanyId);
            info.addProperty("appKey", st.videoAppKey);
            info.addProperty("accessToken", st.videoAccessToken);
            if (company.has("userOrgInfo")) {
                info.add("userOrgInfo", company.get("userOrgInfo"));
            }
            return ok(info);
        });
        server.on("/api/user/company/create", r -> {
            JsonObject b = body(r);
            String name = str(b, "businessEntity");
            if (name == null || name.trim().length() < 2 || name.length() > 32) {
                return fail("saas-40001", "企业名称需为2-32个字");
            }
            long id = 1;
            for (JsonObject c : st.companies.values()) {
                id = Math.max(id, c.get("companyId").getAsLong() + 1);
            }
            JsonObject company = b.deepCopy();
            company.addProperty("companyId", id);
            company.addProperty("userType", 1);
            st.companies.put(String.valueOf(id), company);
            return ok(company);
        });
        server.on("/api/user/company/info", r -> {
            JsonObject company = st.companies.get(String.valueOf(body(r).get("companyId").getAsLong()));
            return company == null ? fail("saas-40401", "企业不存在") : ok(company);
        });
        server.on("/api/user/company/modify", r -> {
            JsonObject b = body(r);
            JsonObject company = st.companies.get(String.valueOf(b.get("companyId").getAsLong()));
            if (company == null) {
                return fail("saas-40401", "企业不存在");
            }
            for (String key : b.keySet()) {
                company.add(key, b.get(key));
            }
            return ok(null);
        });
        server.on("/api/user/company/cert/info", r -> {
            JsonObject company = st.companies.get(String.valueOf(body(r).get("companyId").getAsLong()));
            JsonObject auth = new JsonObject();
            auth.addProperty("auditRemarks", company == null ? null : str(company, "auditRemarks"));
            return ok(auth);
        });
        server.on("/api/user/company/member/quit", r -> {
            long id = body(r).get("companyId").getAsLong();
            if (st.companies.remove(String.valueOf(id)) == null) {
                return fail("saas-40401", "企业不存在");
            }
            if (st.currentCompanyId == id) {
                st.currentCompanyId = 0;
            }
            return ok(null);
        });
        server.on("/api/user/company/member/join", r -> join(st, invitation(st, "inviteCode", str(body(r), "inviteCode"))));
        server.on("/api/user/company/invite/accept", r -> join(st, invitation(st, "id", String.valueOf(body(r).get("id").getAsLong()))));
        server.on("/api/user/company/invite/list", r -> {
            JsonObject b = body(r);
            String status = str(b, "applyStatus");
            List<JsonObject> found = new ArrayList<>();
            synchronized (st.invitations) {
                for (JsonObject i : st.invitations) {
                    if ("-1".equals(status) || i.get("applyStatus").getAsString().equals(status)) {
                        found.add(i);
                    }
                }
            }
            return page(found, b.get("pageNo").getAsInt(), b.get("pageSize").getAsInt());
        });
        server.on("/api/user/workbench/app/list", r -> {
            JsonArray list = new JsonArray();
            synchronized (st.appCategories) {
                for (JsonObject c : st.appCategories) {
                    list.add(c);
                }
            }
            return ok(list);
        });
        server.on("/api/user/app/scope/list", r -> {
            JsonArray scopes = new JsonArray();
            List<String> names = st.appScopes.get(str(body(r), "client_id"));
            if (names != null) {
                for (String n : names) {
                    JsonObject s = new JsonObject();
                    s.addProperty("scopeName", n);
                    scopes.add(s);
                }
            }
            JsonObject data = new JsonObject();
            data.add("scopeList", scopes);
            return ok(data);
        });
        server.on("/api/user/appauth/scope/get", r -> ok(authScope(st, body(r))));
        server.on("/api/user/appauth/scope/update", r -> {
            JsonObject b = body(r);
            authScope(st, b).add("authorizationType", b.get("authorizationType"));
            JsonObject app = app(st, b.get("appId").getAsLong());
            if (app != null) {
                app.add("authorizationType", b.get("authorizationType"));
            }
            return ok(null);
        });
        server.on("/api/user/appauth/openorclose", r -> {
            JsonObject b = body(r);
            JsonObject app = app(st, b.get("appId").getAsLong());
            if (app == null) {
                return fail("saas-40402", "应用不存在");
            }
            app.add("isOpenApp", b.get("authStatus"));
            return ok(null);
        });
        server.on("/api/device/app/get", r -> {
            JsonObject b = body(r);
            JsonObject device = st.devices.get(str(b, "deviceSerial"));
            if (device == null || !device.has("appId")) {
                return fail("saas-60091", "未找到可打开该设备的应用");
            }
            String code = str(device, "deviceVerifyCode");
            if (code != null && !code.equals(str(b, "deviceVerifyCode"))) {
                return fail("saas-60092", "设备验证码错误");
            }
            JsonObject app = app(st, device.get("appId").getAsLong());
            return app == null ? fail("saas-60091", "未找到可打开该设备的应用") : ok(app);
        });
        server.on("/api/user/person/delete", r -> {
            st.faceUrl = null;
            return ok(null);
        });
        server.on("/api/user/person/add", r -> {
            String url = str(body(r), "personUrl");
            if (url == null || url.isEmpty()) {
                return fail("saas-40003", "人脸照片为空");
            }
            st.faceUrl = url;
            return ok(null);
        });
        server.on("/api/user/auth/upload", r -> {
            byte[] file = filePart(r.raw);
            if (file == null || file.length == 0) {
                return fail("saas-40004", "文件为空");
            }
            String path = "/img/" + (st.uploads.size() + 1) + ".jpg";
            st.uploads.put(path, file);
            JsonObject data = new JsonObject();
            data.addProperty("imgUrl", server.url() + path);
            return ok(data);
        });
        server.on("/img/*", r -> st.uploads.containsKey(r.path) ? new BackendServer.Reply(st.uploads.get(r.path)) : new BackendServer.Reply(404, "{\"message\":\"no such file\"}"));
        server.on("/api/user/operate/log/list/page", r -> {
            JsonObject b = body(r);
            return page(new ArrayList<>(st.operateLogs), b.get("pageNo").getAsInt(), b.get("pageSize").getAsInt());
        });
    }

    /** The bytes of a multipart body's first part (the file), null when the body is not one. */
    private static byte[] filePart(byte[] raw) {
        String text = new String(raw, StandardCharsets.ISO_8859_1);
        int line = text.indexOf("\r\n");
        int start = text.indexOf("\r\n\r\n");
        int end = line < 0 || start < 0 ? -1 : text.indexOf("\r\n" + text.substring(0, line), start);
        return end < 0 ? null : text.substring(start + 4, end).getBytes(StandardCharsets.ISO_8859_1);
    }

    private static List<JsonObject> sortedCompanies(State st) {
        List<JsonObject> list = new ArrayList<>(st.companies.values());
        list.sort((a, b) -> Long.compare(a.get("companyId").getAsLong(), b.get("companyId").getAsLong()));
        return list;
    }

    private static JsonObject invitation(State st, String key, String value) {
        synchronized (st.invitations) {
            for (JsonObject i : st.invitations) {
                if (value != null && value.equals(str(i, key))) {
                    return i;
                }
            }
        }
        return null;
    }

    /** Joins the company of a pending invitation. */
    private static BackendServer.Reply join(State st, JsonObject invite) {
        if (invite == null || invite.get("applyStatus").getAsInt() != 0) {
            return fail("saas-40005", "邀请不存在或已失效");
        }
        invite.addProperty("applyStatus", 1);
        String id = invite.get("companyId").getAsString();
        if (!st.companies.containsKey(id)) {
            JsonObject company = new JsonObject();
            company.addProperty("companyId", invite.get("companyId").getAsLong());
            company.add("businessEntity", invite.get("companyName"));
            company.add("logoUrl", invite.get("logoUrl"));
            company.addProperty("userType", 2);
            st.companies.put(id, company);
        }
        return ok(null);
    }

    private static JsonObject app(State st, long appId) {
        synchronized (st.appCategories) {
            for (JsonObject c : st.appCategories) {
                for (JsonElement a : c.getAsJsonArray("appDataList")) {
                    if (a.getAsJsonObject().get("appId").getAsLong() == appId) {
                        return a.getAsJsonObject();
                    }
                }
            }
        }
        return null;
    }

    private static JsonObject authScope(State st, JsonObject b) {
        String key = b.get("companyId").getAsLong() + "/" + b.get("appId").getAsLong();
        JsonObject scope = st.appAuthScopes.get(key);
        if (scope == null) {
            scope = new JsonObject();
            JsonObject app = app(st, b.get("appId").getAsLong());
            scope.addProperty("authorizationType", app != null && app.has("authorizationType") ? app.get("authorizationType").getAsInt() : 0);
            scope.addProperty("chooseType", 0);
            scope.addProperty("chooseForm", 0);
            st.appAuthScopes.put(key, scope);
        }
        return scope;
    }

    private static BackendServer.Reply page(List<JsonObject> all, int pageNo, int pageSize) {
        JsonArray list = new JsonArray();
        for (int i = (pageNo - 1) * pageSize; i < Math.min(all.size(), pageNo * pageSize); i++) {
            list.add(all.get(i));
        }
        JsonObject body = envelope("200", "success");
        body.add("data", list);
        JsonObject page = new JsonObject();
        page.addProperty("total", all.size());
        body.add("page", page);
        return new BackendServer.Reply(200, body.toString());
    }

    private static JsonObject body(BackendServer.Request r) {
        return r.json().getAsJsonObject();
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    private static JsonObject envelope(String code, String msg) {
        JsonObject body = new JsonObject();
        body.addProperty("code", code);
        body.addProperty("msg", msg);
        return body;
    }

    static BackendServer.Reply fail(String code, String msg) {
        return DeviceEndpoints.reply(code, msg, null);
    }
}
