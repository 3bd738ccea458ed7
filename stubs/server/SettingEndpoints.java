package server;

import com.google.gson.JsonObject;

import static server.DeviceEndpoints.str;

/**
 * IoT Wi-Fi set-up and device settings. The device info of the IoT set-up answers from
 * State.devices (channels in the shape of DeviceBean, key "serial-channelNo"): a device the company's
 * cloud does not hold is not confirmed.
 */
class SettingEndpoints {

    static void register(final BackendServer server) {
        final State state = server.state;

        server.on("/api/resource/iot/device/info", request -> {
            String serial = request.json().getAsJsonObject().get("deviceSerial").getAsString();
            for (JsonObject channel : state.devices.values()) {
                if (serial.equals(channel.get("deviceSerial").getAsString())) {
                    JsonObject info = new JsonObject();
                    info.addProperty("deviceSerial", serial);
                    info.add("channelNo", channel.get("channelNo"));
                    info.addProperty("deviceName", channel.has("deviceName") ? channel.get("deviceName").getAsString() : serial);
                    info.addProperty("localIndex", channel.get("channelNo").getAsString());
                    info.addProperty("resourceIdentifier", "Video");
                    return DeviceEndpoints.reply("200", "success", info);
                }
            }
            JsonObject body = new JsonObject();
            body.addProperty("code", "2009");
            body.addProperty("msg", "device not online");
            return new BackendServer.Reply(200, body.toString());
        });
    
        // device settings: each answers from the channels in State.devices ("deviceSerial", "channelNo")
        server.on("/api/open/device/version", request -> {
            JsonObject fw = state.firmware.get(field(request, "deviceSerial"));
            return fw == null ? fail("20018", "device not found") : DeviceEndpoints.reply("200", "success", fw);
        });
        server.on("/api/open/device/upgrade", request -> {
            String serial = field(request, "deviceSerial");
            if (!state.firmware.containsKey(serial)) {
                return fail("20018", "device not found");
            }
            state.upgrades.put(serial, 0);
            return DeviceEndpoints.reply("200", "success", null);
        });
        // each query advances an upgrade under way by 50%: status 0 upgrading, 2 done (the firmware is the latest)
        server.on("/api/open/device/upgrade/status", request -> {
            String serial = field(request, "deviceSerial");
            JsonObject data = new JsonObject();
            Integer progress = state.upgrades.get(serial);
            if (progress == null) {
                data.addProperty("status", -1);
                return DeviceEndpoints.reply("200", "success", data);
            }
            progress = Math.min(100, progress + 50);
            state.upgrades.put(serial, progress);
            if (progress == 100) {
                JsonObject fw = state.firmware.get(serial);
                fw.add("currentVersion", fw.get("latestVersion"));
                state.upgrades.remove(serial);
            }
            data.addProperty("progress", progress);
            data.addProperty("status", progress == 100 ? 2 : 0);
            return DeviceEndpoints.reply("200", "success", data);
        });
        server.on("/api/open/device/defence/set", request -> {
            java.util.List<JsonObject> channels = channels(state, field(request, "deviceSerial"));
            for (JsonObject c : channels) {
                c.addProperty("defence", Integer.parseInt(field(request, "isDefence")));
            }
            return channels.isEmpty() ? fail("20018", "device not found") : DeviceEndpoints.reply("200", "success", null);
        });
        server.on("/api/open/device/switch/status", request -> {
            java.util.Map<String, Boolean> sw = state.switches.get(field(request, "deviceSerial"));
            return DeviceEndpoints.reply("200", "success", new com.google.gson.Gson().toJsonTree(sw == null ? new java.util.HashMap<>() : sw));
        });
        server.on("/api/open/device/switch/set", request -> {
            java.util.Map<String, Boolean> sw = state.switches.get(field(request, "deviceSerial"));
            if (sw == null || !sw.containsKey(field(request, "type"))) {
                return fail("60020", "not supported");
            }
            sw.put(field(request, "type"), "1".equals(field(request, "enable")));
            return DeviceEndpoints.reply("200", "success", null);
        });
        server.on("/api/open/device/ptz/mirror", request -> {
            String serial = field(request, "deviceSerial");
            java.util.Map<String, Boolean> sw = state.switches.get(serial);
            if (sw == null || !sw.containsKey("ptzFlip")) {
                return fail("60020", "not supported");
            }
            state.mirrors.merge(serial + "/" + field(request, "channelNo"), 1, Integer::sum);
            return DeviceEndpoints.reply("200", "success", null);
        });
        // closing the encryption takes the device's verify code
        server.on("/api/open/device/encrypt/set", request -> {
            boolean enable = "1".equals(field(request, "enable"));
            java.util.List<JsonObject> channels = channels(state, field(request, "deviceSerial"));
            if (channels.isEmpty()) {
                return fail("20018", "device not found");
            }
            if (!enable && !field(request, "validateCode").equals(str(channels.get(0), "ipcValidateCode"))) {
                return fail("10002", "验证码错误");
            }
            for (JsonObject c : channels) {
                c.addProperty("isEncrypt", enable ? 1 : 0);
            }
            return DeviceEndpoints.reply("200", "success", null);
        });
        // rename the device (all its channels' deviceName; a camera's one channel takes the name too, as the
        // settings page shows the channel name) or one channel (channelName)
        server.on("/api/device/name/modify", request -> {
            java.util.List<JsonObject> list = channels(state, field(request, "deviceSerial"));
            list.forEach(c -> c.addProperty("deviceName", field(request, "deviceName")));
            if (list.size() == 1) {
                list.get(0).addProperty("channelName", field(request, "deviceName"));
            }
            return list.isEmpty() ? fail("20018", "device not found") : DeviceEndpoints.reply("200", "success", null);
        });
        server.on("/api/device/camera/name/modify", request -> {
            JsonObject camera = state.devices.get(field(request, "deviceSerial") + "-" + field(request, "channelNo"));
            if (camera == null) {
                return fail("20018", "device not found");
            }
            camera.addProperty("channelName", field(request, "channelName"));
            return DeviceEndpoints.reply("200", "success", null);
        });
        server.on("/api/device/delete", request -> {
            String serial = field(request, "deviceSerial");
            if (!state.devices.values().removeIf(c -> serial.equals(str(c, "deviceSerial")))) {
                return fail("20018", "device not found");
            }
            return DeviceEndpoints.reply("200", "success", null);
        });
        server.on("/api/open/device/capacity", request -> {
            JsonObject capacity = state.capacities.get(field(request, "deviceSerial"));
            return capacity == null ? fail("20018", "device not found") : DeviceEndpoints.reply("200", "success", capacity);
        });
        server.on("/api/open/device/devconfig/get", request -> {
            String value = state.devConfigs.get(field(request, "deviceSerial") + "/" + field(request, "channelNo") + "/" + field(request, "key"));
            if (value == null) {
                return fail("60020", "not supported");
            }
            JsonObject config = new JsonObject();
            config.addProperty("valueInfo", value);
            return DeviceEndpoints.reply("200", "success", new com.google.gson.JsonPrimitive("NightVision_Model".equals(field(request, "key")) ? config.toString() : value));
        });
        server.on("/api/open/device/devconfig/set", request -> {
            String key = field(request, "deviceSerial") + "/" + field(request, "channelNo") + "/" + field(request, "key");
            if (!state.devConfigs.containsKey(key)) {
                return fail("60020", "not supported");
            }
            state.devConfigs.put(key, field(request, "value"));
            return DeviceEndpoints.reply("200", "success", null);
        });
        server.on("/api/open/device/sensitivity/get", request -> {
            Integer value = state.sensitivities.get(field(request, "deviceSerial"));
            com.google.gson.JsonArray list = new com.google.gson.JsonArray();
            if (value != null) {
                JsonObject dto = new JsonObject();
                dto.addProperty("value", value);
                list.add(dto);
            }
            return DeviceEndpoints.reply("200", "success", list);
        });
        server.on("/api/open/device/sensitivity/set", request -> {
            String serial = field(request, "deviceSerial");
            int value = Integer.parseInt(field(request, "value"));
            if (!state.sensitivities.containsKey(serial) || value < 0 || value > 6) {
                return fail("60020", "not supported");
            }
            state.sensitivities.put(serial, value);
            return DeviceEndpoints.reply("200", "success", new com.google.gson.JsonPrimitive(true));
        });
        server.on("/api/open/device/fullday/record/status", request -> {
            JsonObject data = new JsonObject();
            data.addProperty("status", Boolean.TRUE.equals(state.fulldayRecord.get(field(request, "deviceSerial"))) ? 1 : 0);
            return DeviceEndpoints.reply("200", "success", data);
        });
        server.on("/api/device/sdvideo/switch", request -> {
            state.fulldayRecord.put(field(request, "deviceSerial"), "1".equals(field(request, "status")));
            return DeviceEndpoints.reply("200", "success", null);
        });
    }

    private static java.util.List<JsonObject> channels(State state, String serial) {
        java.util.List<JsonObject> list = new java.util.ArrayList<>();
        for (JsonObject c : state.devices.values()) {
            if (serial.equals(str(c, "deviceSerial"))) {
                list.add(c);
            }
        }
        return list;
    }

    private static String field(BackendServer.Request request, String name) {
        JsonObject body = request.json().getAsJsonObject();
        return body.has(name) && !body.get(name).isJsonNull() ? body.get(name).getAsString() : "";
    }

    private static BackendServer.Reply fail(String code, String msg) {
        return DeviceEndpoints.reply(code, msg, null);
    }
}
