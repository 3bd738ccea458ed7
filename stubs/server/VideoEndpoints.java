package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static server.DeviceEndpoints.str;

/**
 * Live view and playback: camera info, verify code, activation, cloud purchase parameters, cloud
 * storage state, SD-card state and days with recordings (the app's APIs); and what the video SDK asks
 * its open platform for (the camera's streaming facts, PTZ moves within the camera's range, video
 * level, the lens cover, cloud and SD-card recordings of a span, a cover capture and its picture). A
 * camera is a device of State.devices (key "serial-channel"), which may carry: isEncrypt and verifyCode (the
 * camera's own code), supportTalk, supportPtz, videoLevel, lensClosed, diskNum, cloud {status,
 * validDays, totalDays, expireTime}, cloudFiles and localFiles [{fileId, startTime, endTime}].
 */
class VideoEndpoints {

    static void register(final BackendServer server) {
        final State state = server.state;
        server.on("/api/device/camera/info", request -> {
            JsonObject camera = camera(state, request);
            return camera == null ? fail("60010", "camera not found") : UserEndpoints.ok(camera);
        });
        server.on("/api/device/validatecode/modify", request -> {
            JsonObject camera = camera(state, request);
            if (camera == null) {
                return fail("60010", "camera not found");
            }
            state.savedValidateCodes.put(key(request.json().getAsJsonObject()), str(request.json().getAsJsonObject(), "validateCode"));
            return UserEndpoints.ok(new JsonObject());
        });
        server.on("/api/device/cloud/h5/params", request -> {
            JsonObject data = new JsonObject();
            data.addProperty("openPlatformId", state.openPlatformId);
            data.addProperty("uid", state.sessionUser);
            return UserEndpoints.ok(data);
        });
        server.on("/api/device/cloud/synchro", request ->
                camera(state, request) == null ? fail("60010", "camera not found") : UserEndpoints.ok(new JsonObject()));
        server.on("/api/device/active/limit/remain", request -> {
            JsonObject data = new JsonObject();
            data.addProperty("devicExistNum", state.activationsLeft);
            return UserEndpoints.ok(data);
        });
        server.on("/api/device/camera/activate", request -> {
            JsonArray list = request.json().getAsJsonObject().getAsJsonArray("cameraList");
            synchronized (state) {
                if (state.activationsLeft < list.size()) {
                    return fail("60045", "activation limit reached");
                }
                for (JsonElement e : list) {
                    JsonObject camera = state.devices.get(key(e.getAsJsonObject()));
                    if (camera == null) {
                        return fail("60010", "camera not found");
                    }
                    camera.addProperty("serviceStatus", 1);
                    state.activationsLeft--;
                }
            }
            return UserEndpoints.ok(new JsonObject());
        });
        server.on("/api/open/cloud/storage", request -> {
            JsonObject camera = camera(state, request);
            if (camera == null) {
                return fail("60010", "camera not found");
            }
            JsonObject cloud = camera.has("cloud") ? camera.getAsJsonObject("cloud") : new JsonObject();
            if (!cloud.has("status")) {
                cloud.addProperty("status", -1);
            }
            return UserEndpoints.ok(cloud);
        });
        server.on("/api/open/device/status", request -> {
            JsonObject camera = camera(state, request);
            if (camera == null) {
                return fail("60010", "camera not found");
            }
            JsonObject data = new JsonObject();
            data.addProperty("diskNum", camera.has("diskNum") ? camera.get("diskNum").getAsInt() : 0);
            data.addProperty("diskState", camera.has("diskState") ? camera.get("diskState").getAsString() : "0");
            return UserEndpoints.ok(data);
        });
        // days (yyyyMMdd, startTime..endTime) on which a camera of that channel holds SD-card recordings
        server.on("/api/open/video/local/days", request -> {
            JsonObject body = request.json().getAsJsonObject();
            java.util.TreeSet<String> days = new java.util.TreeSet<>();
            java.text.SimpleDateFormat f = new java.text.SimpleDateFormat("yyyyMMdd");
            for (JsonObject camera : state.devices.values()) {
                if (!str(camera, "deviceSerial").equals(str(body, "liteId")) || !str(camera, "channelNo").equals(str(body, "channelNo"))
                        || !camera.has("localFiles")) {
                    continue;
                }
                for (JsonElement e : camera.getAsJsonArray("localFiles")) {
                    String day = f.format(new java.util.Date(e.getAsJsonObject().get("startTime").getAsLong()));
                    if (day.compareTo(str(body, "startTime")) >= 0 && day.compareTo(str(body, "endTime")) <= 0) {
                        days.add(day);
                    }
                }
            }
            JsonArray data = new JsonArray();
            for (String day : days) {
                JsonObject o = new JsonObject();
                o.addProperty("day", day);
                data.add(o);
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("code", "200");
            reply.addProperty("msg", "success");
            reply.add("data", data);
            return new BackendServer.Reply(200, reply.toString());
        });

        // a cover picture of an online camera, kept by the platform under its serial and channel
        server.on("/api/open/device/capture", request -> {
            JsonObject camera = camera(state, request);
            if (camera == null || camera.has("status") && camera.get("status").getAsInt() == 0) {
                return fail("20007", "camera not found or offline");
            }
            JsonObject data = new JsonObject();
            data.addProperty("picUrl", server.url() + "/capture/" + key(request.json().getAsJsonObject()) + ".jpg");
            return UserEndpoints.ok(data);
        });
        // the picture at that address: the simulated camera's, blank as the video SDK's player captures it, as JPEG
        server.on("/capture/*", request -> {
            String name = request.path.substring("/capture/".length());
            if (!name.endsWith(".jpg") || !state.devices.containsKey(name.substring(0, name.length() - 4))) {
                return new BackendServer.Reply(404, "{\"message\":\"no such picture\"}");
            }
            java.io.ByteArrayOutputStream jpg = new java.io.ByteArrayOutputStream();
            javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(64, 36, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", jpg);
            return new BackendServer.Reply(jpg.toByteArray());
        });

        // ---- the video SDK's open platform
        server.on("/api/lapp/camera/info", request -> {
            JsonObject camera = camera(state, request);
            if (camera == null) {
                return fail("20002", "camera not found");
            }
            JsonObject data = new JsonObject();
            data.addProperty("deviceName", str(camera, "channelName"));
            data.addProperty("status", camera.has("status") ? camera.get("status").getAsInt() : 1);
            data.addProperty("isEncrypt", camera.has("isEncrypt") ? camera.get("isEncrypt").getAsInt() : 0);
            data.addProperty("verifyCode", str(camera, "verifyCode"));
            data.addProperty("supportTalk", camera.has("supportTalk") && camera.get("supportTalk").getAsBoolean());
            data.addProperty("supportPtz", camera.has("supportPtz") && camera.get("supportPtz").getAsBoolean());
            data.addProperty("videoLevel", camera.has("videoLevel") ? camera.get("videoLevel").getAsInt() : 1);
            JsonArray qualities = new JsonArray();
            String[] names = {"流畅", "均衡", "高清"};
            for (int i = 0; i < names.length; i++) {
                JsonObject q = new JsonObject();
                q.addProperty("videoLevel", i);
                q.addProperty("videoQualityName", names[i]);
                qualities.add(q);
            }
            data.add("videoQualityInfos", qualities);
            return UserEndpoints.ok(data);
        });
        // a move steps the camera one place in its direction; it turns at most PTZ_RANGE places from the centre
        server.on("/api/lapp/device/ptz", request -> {
            JsonObject camera = camera(state, request);
            if (camera == null) {
                return fail("20002", "camera not found");
            }
            JsonObject body = request.json().getAsJsonObject();
            if (!"EZPTZActionSTART".equals(str(body, "action"))) {
                return UserEndpoints.ok(new JsonObject());
            }
            String command = str(body, "command");
            String axis = command.endsWith("Up") || command.endsWith("Down") ? "ptzY" : "ptzX";
            int step = command.endsWith("Up") || command.endsWith("Right") ? 1 : command.endsWith("Down") || command.endsWith("Left") ? -1 : 0;
            synchronized (camera) {
                int at = camera.has(axis) ? camera.get(axis).getAsInt() : 0;
                if (Math.abs(at + step) > State.PTZ_RANGE) {
                    String code = command.endsWith("Up") ? "160002" : command.endsWith("Down") ? "160003"
                            : command.endsWith("Left") ? "160004" : "160005";
                    return fail(code, "PTZ limit reached");
                }
                camera.addProperty(axis, at + step);
            }
            return UserEndpoints.ok(new JsonObject());
        });
        // the lens cover (privacy): enable 1 closes the lens; the camera keeps it
        server.on("/api/lapp/device/scene/switch/set", request -> {
            JsonObject camera = camera(state, request);
            if (camera == null) {
                return fail("20002", "camera not found");
            }
            camera.addProperty("lensClosed", request.json().getAsJsonObject().get("enable").getAsInt());
            return UserEndpoints.ok(new JsonObject());
        });
        server.on("/api/lapp/device/scene/switch/status", request -> {
            JsonObject camera = camera(state, request);
            if (camera == null) {
                return fail("20002", "camera not found");
            }
            JsonObject data = new JsonObject();
            data.addProperty("enable", camera.has("lensClosed") ? camera.get("lensClosed").getAsInt() : 0);
            return UserEndpoints.ok(data);
        });
        server.on("/api/lapp/device/video/level", request -> {
            JsonObject camera = camera(state, request);
            if (camera == null) {
                return fail("20002", "camera not found");
            }
            camera.addProperty("videoLevel", request.json().getAsJsonObject().get("videoLevel").getAsInt());
            return UserEndpoints.ok(new JsonObject());
        });
        // the camera's recordings ("cloud" or "local") overlapping startTime..endTime
        server.on("/api/lapp/video/by/time", request -> {
            JsonObject camera = camera(state, request);
            if (camera == null) {
                return fail("20002", "camera not found");
            }
            JsonObject body = request.json().getAsJsonObject();
            String list = "cloud".equals(str(body, "recType")) ? "cloudFiles" : "localFiles";
            long start = body.get("startTime").getAsLong();
            long end = body.get("endTime").getAsLong();
            JsonArray found = new JsonArray();
            if (camera.has(list)) {
                for (JsonElement e : camera.getAsJsonArray(list)) {
                    JsonObject file = e.getAsJsonObject();
                    if (file.get("startTime").getAsLong() <= end && file.get("endTime").getAsLong() >= start) {
                        found.add(file);
                    }
                }
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("code", "200");
            reply.addProperty("msg", "success");
            reply.add("data", found);
            return new BackendServer.Reply(200, reply.toString());
        });
    }

    static String key(JsonObject o) {
        return str(o, "deviceSerial") + "-" + str(o, "channelNo");
    }

    private static JsonObject camera(State state, BackendServer.Request request) {
        return state.devices.get(key(request.json().getAsJsonObject()));
    }

    private static BackendServer.Reply fail(String code, String msg) {
        return DeviceEndpoints.reply(code, msg, null);
    }
}
