package server;

import com.google.gson.JsonObject;

/**
 * IoT Wi-Fi set-up and device settings (issue 11). The device info of the IoT set-up answers from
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
                    return UserEndpoints.ok(info);
                }
            }
            JsonObject body = new JsonObject();
            body.addProperty("code", "2009");
            body.addProperty("msg", "device not online");
            return new BackendServer.Reply(200, body.toString());
        });
    }
}
