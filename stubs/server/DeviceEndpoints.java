package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Devices and organizations (linking part). State.devices holds the company's channels (key
 * "serial-channelNo") in the shape of DeviceBean, plus "deviceName", "model" and "orgId";
 * State.organizations holds OrganizationBean objects plus "parentId" (0: a top organization);
 * State.cloudDevices holds the devices the cloud knows (key: serial) with "model", "displayName",
 * "online", "registered" (ever on line), "owner" ("other": added by another account), "channels",
 * "highRisk", "highRiskPermitted" and "supportWifi"/"supportAp"/"supportSoundWave"/"supportWired".
 */
class DeviceEndpoints {

    static void register(final BackendServer server) {
        final State state = server.state;

        // The devices (not channels) of an organization (0: all), by name or serial, paged.
        server.on("/api/device/list", request -> {
            JsonObject body = request.json().getAsJsonObject();
            long orgId = body.has("orgId") ? body.get("orgId").getAsLong() : 0;
            String keyword = body.has("channelName") ? body.get("channelName").getAsString().toLowerCase(Locale.ROOT) : "";
            Map<String, JsonObject> devices = new LinkedHashMap<>();
            for (JsonObject channel : sorted(state.devices.values())) {
                String serial = channel.get("deviceSerial").getAsString();
                String name = str(channel, "deviceName");
                if ((orgId != 0 && channel.get("orgId").getAsLong() != orgId)
                        || !(serial.toLowerCase(Locale.ROOT).contains(keyword) || name.toLowerCase(Locale.ROOT).contains(keyword))) {
                    continue;
                }
                JsonObject device = devices.get(serial);
                if (device == null) {
                    device = new JsonObject();
                    device.addProperty("deviceSerial", serial);
                    device.addProperty("deviceName", name);
                    device.add("model", channel.get("model"));
                    device.add("serviceStatus", channel.get("serviceStatus"));
                    device.add("isNvr", channel.get("isNvr"));
                    devices.put(serial, device);
                }
            }
            return page(new ArrayList<>(devices.values()), body);
        });

        // The child organizations of orgId (0: the top ones), with their device counts.
        server.on("/api/user/org/nodes", request -> {
            JsonObject body = request.json().getAsJsonObject();
            long orgId = body.has("orgId") && !body.get("orgId").isJsonNull() ? body.get("orgId").getAsLong() : 0;
            JsonArray nodes = new JsonArray();
            for (JsonObject org : sorted(state.organizations.values())) {
                if (org.has("parentId") ? org.get("parentId").getAsLong() != orgId : orgId > 0) {
                    continue;
                }
                JsonObject node = org.deepCopy();
                long id = org.get("id").getAsLong();
                int all = 0;
                int online = 0;
                for (JsonObject channel : state.devices.values()) {
                    if (channel.get("orgId").getAsLong() == id) {
                        all++;
                        online += channel.get("status").getAsInt();
                    }
                }
                boolean parent = false;
                for (JsonObject other : state.organizations.values()) {
                    parent |= other.has("parentId") && other.get("parentId").getAsLong() == id;
                }
                node.addProperty("isParent", parent ? 1 : 0);
                node.addProperty("dvcCnt", all);
                node.addProperty("dvcNums", all);
                node.addProperty("onlineDvcCnt", online);
                node.addProperty("onDvcNums", online);
                nodes.add(node);
            }
            return reply("200", "success", nodes);
        });

        // Whether the cloud device can be added, with its model and name.
        server.on("/api/open/device/probe", request -> {
            String serial = field(request, "deviceSerial");
            JsonObject cloud = state.cloudDevices.get(serial);
            if (cloud == null) {
                return reply("20013", "设备不存在", null);
            }
            JsonObject data = new JsonObject();
            data.add("displayName", cloud.get("displayName"));
            data.add("model", cloud.get("model"));
            for (String key : new String[]{"supportWifi", "supportAp", "supportSoundWave", "supportWired"}) {
                data.add(key, cloud.get(key));
            }
            String code;
            if (hasDevice(state, serial)) {
                code = "20017";
            } else if ("other".equals(str(cloud, "owner"))) {
                code = "20022";
            } else if (!cloud.get("registered").getAsBoolean()) {
                code = "20002";
            } else if (!cloud.get("online").getAsBoolean()) {
                code = "20023";
            } else {
                code = "200";
            }
            return reply(code, "200".equals(code) ? "success" : "code " + code, data);
        });

        server.on("/api/device/auth/check", request -> hasDevice(state, field(request, "deviceSerial"))
                ? reply("200", "success", null) : reply("60026", "无权限", null));

        // Adds the cloud device's channels to the organization.
        server.on("/api/device/add", request -> {
            JsonObject body = request.json().getAsJsonObject();
            String serial = body.get("deviceSerial").getAsString();
            String name = body.has("deviceName") && !body.get("deviceName").isJsonNull() ? body.get("deviceName").getAsString().trim() : "";
            JsonObject cloud = state.cloudDevices.get(serial);
            if (cloud == null) {
                return reply("20013", "设备不存在", null);
            }
            if (name.isEmpty() || name.length() > 50) {
                return reply("20010", "设备名称不合法", null);
            }
            if (hasDevice(state, serial)) {
                return reply("20017", "设备已添加", null);
            }
            long count = state.devices.values().stream().map(d -> d.get("deviceSerial").getAsString()).distinct().count();
            if (count >= state.deviceLimit) {
                return reply("60045", "设备数已达上限", null);
            }
            if (cloud.get("highRisk").getAsBoolean() && !cloud.get("highRiskPermitted").getAsBoolean()) {
                return reply("60058", "高危设备需启用", null);
            }
            int channels = cloud.has("channels") ? cloud.get("channels").getAsInt() : 1;
            JsonArray added = new JsonArray();
            for (int no = 1; no <= channels; no++) {
                JsonObject channel = new JsonObject();
                channel.addProperty("id", state.devices.size() + 1);
                channel.addProperty("deviceSerial", serial);
                channel.addProperty("channelNo", no);
                channel.addProperty("channelName", channels > 1 ? name + "-" + no : name);
                channel.addProperty("status", cloud.get("online").getAsBoolean() ? 1 : 0);
                channel.addProperty("serviceStatus", 1);
                channel.addProperty("isNvr", channels > 1 ? 1 : 0);
                channel.addProperty("deviceName", name);
                channel.add("model", cloud.get("model"));
                channel.addProperty("orgId", body.get("orgId").getAsLong());
                state.devices.put(serial + "-" + no, channel);
                added.add(channel);
            }
            return reply("200", "success", added);
        });

        // High-risk devices: permitted once taken off line and back on line (each confirm answers
        // "2023" until the device is in that state).
        server.on("/api/device/highrisk/permission", request -> {
            JsonObject cloud = state.cloudDevices.get(field(request, "deviceSerial"));
            return cloud != null && cloud.get("highRiskPermitted").getAsBoolean()
                    ? reply("200", "success", null) : reply("60058", "高危设备需启用", null);
        });
        server.on("/api/device/highrisk/offline/confirm", request -> {
            JsonObject cloud = state.cloudDevices.get(field(request, "deviceSerial"));
            if (cloud == null || cloud.get("online").getAsBoolean()) {
                return reply("2023", "设备仍在线", null);
            }
            cloud.addProperty("wentOffline", true);
            return reply("200", "success", null);
        });
        server.on("/api/device/highrisk/online/confirm", request -> {
            JsonObject cloud = state.cloudDevices.get(field(request, "deviceSerial"));
            if (cloud == null || !cloud.has("wentOffline") || !cloud.get("online").getAsBoolean()) {
                return reply("2023", "设备未上线", null);
            }
            cloud.addProperty("highRiskPermitted", true);
            return reply("200", "success", null);
        });

        server.on("/api/open/camera/list", request -> {
            String serial = field(request, "deviceSerial");
            JsonArray channels = new JsonArray();
            for (JsonObject channel : sorted(state.devices.values())) {
                if (channel.get("deviceSerial").getAsString().equals(serial)) {
                    channels.add(channel);
                }
            }
            return reply("200", "success", channels);
        });
        server.on("/api/open/device/info", request -> {
            String serial = field(request, "deviceSerial");
            for (JsonObject channel : state.devices.values()) {
                if (channel.get("deviceSerial").getAsString().equals(serial)) {
                    JsonObject info = new JsonObject();
                    info.addProperty("deviceSerial", serial);
                    info.add("deviceName", channel.get("deviceName"));
                    info.add("model", channel.get("model"));
                    info.add("serviceStatus", channel.get("serviceStatus"));
                    info.add("isNvr", channel.get("isNvr"));
                    return reply("200", "success", info);
                }
            }
            return reply("20018", "设备不存在", null);
        });
        // The network configuration guide of a model: [{key, value}].
        server.on("/api/open/device/config/steps", request -> {
            JsonArray steps = state.configSteps.get(field(request, "model"));
            return reply("200", "success", steps == null ? new JsonArray() : steps);
        });
    }

    private static boolean hasDevice(State state, String serial) {
        for (JsonObject channel : state.devices.values()) {
            if (channel.get("deviceSerial").getAsString().equals(serial)) {
                return true;
            }
        }
        return false;
    }

    private static List<JsonObject> sorted(Iterable<JsonObject> values) {
        List<JsonObject> list = new ArrayList<>();
        values.forEach(list::add);
        list.sort(Comparator.comparingLong(o -> o.has("id") ? o.get("id").getAsLong() : 0));
        return list;
    }

    static BackendServer.Reply page(List<JsonObject> all, JsonObject body) {
        int pageNo = Math.max(1, body.has("pageNo") ? body.get("pageNo").getAsInt() : 1);
        int pageSize = body.has("pageSize") && body.get("pageSize").getAsInt() > 0 ? body.get("pageSize").getAsInt() : all.size();
        JsonArray data = new JsonArray();
        for (int i = (pageNo - 1) * pageSize; i < Math.min(all.size(), pageNo * pageSize); i++) {
            data.add(all.get(i));
        }
        JsonObject page = new JsonObject();
        page.addProperty("total", all.size());
        JsonObject out = envelope("200", "success", data);
        out.add("page", page);
        return new BackendServer.Reply(200, out.toString());
    }

    private static String field(BackendServer.Request request, String name) {
        JsonObject body = request.json().getAsJsonObject();
        return body.has(name) ? body.get(name).getAsString() : null;
    }

    static String str(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : "";
    }

    private static JsonObject envelope(String code, String msg, JsonElement data) {
        JsonObject out = new JsonObject();
        out.addProperty("code", code);
        out.addProperty("msg", msg);
        if (data != null) {
            out.add("data", data);
        }
        return out;
    }

    static BackendServer.Reply reply(String code, String msg, JsonElement data) {
        return new BackendServer.Reply(200, envelope(code, msg, data).toString());
    }
}
