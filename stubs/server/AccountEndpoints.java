package server;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

/**
 * The account endpoints: registration and login terminals (open-auth, retcode "0" is success), login,
 * the session user, phone change, profile and terminal protection (envelope code "200" is success). A
 * login sets the session's AS_UserID and AS_SessionID cookies and gives the video SDK's app key and the
 * session's access token for it.
 * SMS codes are generated and kept in the state; login checks the password it is given.
 */
class AccountEndpoints {

    static void register(final BackendServer server) {
        final State state = server.state;
        server.on("/openauth/register/sendSms", request -> {
            String phone = field(request, "phone");
            if (findUser(state, phone) != null) {
                return openAuth("-41", "该手机号已注册");
            }
            newCode(state, "register:" + phone);
            return openAuth("0", "success");
        });
        server.on("/openauth/register", request -> {
            String phone = field(request, "phone");
            if (findUser(state, phone) != null) {
                return openAuth("-41", "该手机号已注册");
            }
            if (!checkCode(state, "register:" + phone, field(request, "smsCode"))) {
                return openAuth("-51", "验证码错误");
            }
            String id = String.valueOf(++state.userSerial);
            JsonObject user = new JsonObject();
            user.addProperty("id", Long.parseLong(id));
            user.addProperty("mobile", phone);
            state.users.put(id, user);
            state.passwords.put(id, md5(field(request, "password")));
            return openAuth("0", "success");
        });
        server.on("/api/user/app/login", request -> {
            String id = findUser(state, field(request, "userName"));
            if (id == null || !state.passwords.get(id).equals(field(request, "password"))) {
                return reply("1013", "用户名或密码错误", null);
            }
            if (Boolean.TRUE.equals(state.terminalProtection.get(id)) && !state.terminals.containsKey(id)) {
                return reply("1021", "请确认在本机登录", null);
            }
            state.token = "token-" + (++state.tokenSerial);
            state.refreshToken = "refresh-" + state.tokenSerial;
            state.sessionUser = id;
            state.sessionId = "session-" + state.tokenSerial;
            state.videoAccessToken = "ez-token-" + state.tokenSerial;
            JsonObject data = new JsonObject();
            data.addProperty("id", Long.parseLong(id));
            data.addProperty("companyId", state.currentCompanyId);
            data.addProperty("token", state.token);
            data.addProperty("refreshToken", state.refreshToken);
            data.addProperty("appKey", state.videoAppKey);
            data.addProperty("accessToken", state.videoAccessToken);
            BackendServer.Reply login = reply("200", "success", data);
            login.headers.add("Set-Cookie", "AS_UserID=" + id + "; Path=/");
            login.headers.add("Set-Cookie", "AS_SessionID=" + state.sessionId + "; Path=/");
            return login;
        });
        server.on("/openauth/terminal/sendSms", request -> {
            String id = findUser(state, field(request, "phone"));
            if (id == null || !state.passwords.get(id).equals(field(request, "password"))) {
                return openAuth("-1", "用户名或密码错误");
            }
            newCode(state, "terminal:" + field(request, "phone"));
            return openAuth("0", "success");
        });
        server.on("/openauth/terminal/add", request -> {
            String id = findUser(state, field(request, "phone"));
            if (id == null || !state.passwords.get(id).equals(field(request, "password"))) {
                return openAuth("-1", "用户名或密码错误");
            }
            if (!checkCode(state, "terminal:" + field(request, "phone"), field(request, "smsCode"))) {
                return openAuth("-51", "验证码错误");
            }
            state.terminals.computeIfAbsent(id, k -> new ArrayList<>()).add(field(request, "hardwareCode"));
            return openAuth("0", "success");
        });
        server.on("/api/user/member/modify/phone/sms", request -> {
            String id = session(state, request);
            if (id == null) {
                return unauthorized();
            }
            String phone = field(request, "phone");
            if (findUser(state, phone) != null) {
                return reply("1014", "该手机号已注册", null);
            }
            newCode(state, "phone:" + phone);
            return reply("200", "success", null);
        });
        server.on("/api/user/member/modify/phone", request -> {
            String id = session(state, request);
            if (id == null) {
                return unauthorized();
            }
            String phone = field(request, "phone");
            if (!checkCode(state, "phone:" + phone, field(request, "smsCode2"))) {
                return reply("1012", "验证码错误", null);
            }
            state.users.get(id).addProperty("mobile", phone);
            return reply("200", "success", null);
        });
        server.on("/api/user/member/modify/oneself", request -> {
            String id = session(state, request);
            if (id == null) {
                return unauthorized();
            }
            JsonObject given = request.json().getAsJsonObject();
            String nickName = field(request, "nickName");
            if (nickName == null || nickName.length() < 2 || nickName.length() > 20) {
                return reply("1015", "昵称长度为2-20个字符", null);
            }
            JsonObject user = state.users.get(id);
            for (String key : new String[]{"nickName", "birthYear", "birthMonth", "birthDay", "gender", "headPortraitUrl"}) {
                if (given.has(key)) {
                    user.add(key, given.get(key));
                }
            }
            return reply("200", "success", null);
        });
        server.on("/api/user/terminal/sign/smsswitch", request -> {
            String id = session(state, request);
            if (id == null) {
                return unauthorized();
            }
            newCode(state, "switch:" + state.users.get(id).get("mobile").getAsString());
            return reply("200", "success", null);
        });
        server.on("/api/user/terminal/sign/switch", request -> {
            String id = session(state, request);
            if (id == null) {
                return unauthorized();
            }
            if (!checkCode(state, "switch:" + state.users.get(id).get("mobile").getAsString(), field(request, "smsCode"))) {
                return reply("1012", "验证码错误", null);
            }
            state.terminalProtection.put(id, "1".equals(field(request, "state")));
            return reply("200", "success", null);
        });
    }

    /** The id of the user with this mobile, or null. */
    static String findUser(State state, String phone) {
        for (Map.Entry<String, JsonObject> e : state.users.entrySet()) {
            if (e.getValue().has("mobile") && e.getValue().get("mobile").getAsString().equals(phone)) {
                return e.getKey();
            }
        }
        return null;
    }

    /** The session user's id when the request carries the current token, else null. */
    private static String session(State state, BackendServer.Request request) {
        return ("Bearer " + state.token).equals(request.header("Authorization")) ? state.sessionUser : null;
    }

    private static void newCode(State state, String key) {
        state.smsCodes.put(key, String.format("%04d", ThreadLocalRandom.current().nextInt(10000)));
    }

    /** A right code is used up. */
    private static boolean checkCode(State state, String key, String given) {
        return given != null && given.equals(state.smsCodes.get(key)) && state.smsCodes.remove(key) != null;
    }

    private static String field(BackendServer.Request request, String name) {
        JsonObject body = request.json().getAsJsonObject();
        return body.has(name) && !body.get(name).isJsonNull() ? body.get(name).getAsString() : null;
    }

    static String md5(String text) throws Exception {
        return IotEndpoints.md5(text.getBytes(StandardCharsets.UTF_8));
    }

    private static BackendServer.Reply openAuth(String retcode, String msg) {
        JsonObject body = new JsonObject();
        body.addProperty("retcode", retcode);
        body.addProperty("msg", msg);
        return new BackendServer.Reply(200, body.toString());
    }

    private static BackendServer.Reply reply(String code, String msg, JsonObject data) {
        JsonObject body = new JsonObject();
        body.addProperty("code", code);
        body.addProperty("msg", msg);
        body.add("data", data);
        return new BackendServer.Reply(200, body.toString());
    }

    private static BackendServer.Reply unauthorized() {
        return new BackendServer.Reply(401, "{\"code\":\"401\",\"msg\":\"unauthorized\"}");
    }
}
