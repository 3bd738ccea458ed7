package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static server.UserEndpoints.ok;

/**
 * The video home: device lists by organization or group (paged, status filter, search by name),
 * organization nodes and search, push status, service reminders, permissions and the cloud trial.
 */
class VideoAppEndpoints {

    static void register(final BackendServer server) {
        final State state = server.state;
        server.on("/api/device/camera/list", request -> {
            JsonObject body = request.json().getAsJsonObject();
            long orgId = body.has("orgId") ? body.get("orgId").getAsLong() : 0;
            String name = str(body, "channelName");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject device : state.devices.values()) {
                if ((orgId <= 0 || (device.has("orgId") && device.get("orgId").getAsLong() == orgId))
                        && (name == null || str(device, "channelName") != null && str(device, "channelName").contains(name))
                        && statusMatches(body, device)) {
                    found.add(device);
                }
            }
            return page(found, body);
        });
        server.on("/api/device/group/camera/list", request -> {
            JsonObject body = request.json().getAsJsonObject();
            String group = str(body, "groupSerial");
            String key = str(body, "deviceSerialOrName");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject device : state.devices.values()) {
                if (group != null && group.equals(str(device, "groupSerial")) && statusMatches(body, device)
                        && (key == null || key.equals(str(device, "deviceSerial"))
                        || str(device, "channelName") != null && str(device, "channelName").contains(key))) {
                    found.add(device);
                }
            }
            return page(found, body);
        });
        server.on("/api/user/org/search", request -> {
            JsonObject body = request.json().getAsJsonObject();
            String name = str(body, "name");
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject org : state.organizations.values()) {
                if (name != null && str(org, "name") != null && str(org, "name").contains(name)) {
                    found.add(org);
                }
            }
            return page(found, body);
        });
        server.on("/api/message/push/status/get", request -> {
            JsonObject data = new JsonObject();
            data.addProperty("isFree", state.pushFree);
            return ok(data);
        });
        server.on("/api/message/push/status/set", request -> {
            state.pushFree = request.json().getAsJsonObject().get("isFree").getAsInt();
            return ok(null);
        });
        server.on("/api/user/serviceremind/expire/list", request -> {
            JsonArray list = new JsonArray();
            synchronized (state.serviceReminds) {
                state.serviceReminds.forEach(list::add);
            }
            return ok(list);
        });
        server.on("/api/user/serviceremind/expire/stop", request -> {
            int id = request.json().getAsJsonObject().get("id").getAsInt();
            state.serviceReminds.removeIf(r -> r.get("id").getAsInt() == id);
            return ok(null);
        });
        server.on("/api/user/member/app/menu/info", request -> {
            JsonArray codes = new JsonArray();
            synchronized (state.permissions) {
                state.permissions.forEach(codes::add);
            }
            return ok(codes);
        });
        // A camera's trial is granted once, and only for a device the server holds.
        server.on("/api/device/cloud/trial", request -> {
            JsonObject body = request.json().getAsJsonObject();
            String serial = str(body, "deviceSerial");
            String key = serial + "_" + body.get("channelNo").getAsInt();
            boolean known = false;
            for (JsonObject device : state.devices.values()) {
                known |= serial != null && serial.equals(str(device, "deviceSerial"));
            }
            if (!known || state.cloudTrials.contains(key)) {
                return new BackendServer.Reply(200, "{\"code\":\"60020\",\"msg\":\"trial not available\"}");
            }
            state.cloudTrials.add(key);
            return ok(null);
        });
    }

    private static boolean statusMatches(JsonObject body, JsonObject device) {
        return !body.has("status") || body.get("status").isJsonNull()
                || body.get("status").getAsInt() == device.get("status").getAsInt();
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    /** One page (pageNo from 1, pageSize) of the list, sorted by channelName/name, with the total. */
    private static BackendServer.Reply page(List<JsonObject> all, JsonObject body) {
        all.sort((a, b) -> String.valueOf(str(a, a.has("channelName") ? "channelName" : "name"))
                .compareTo(String.valueOf(str(b, b.has("channelName") ? "channelName" : "name"))));
        return DeviceEndpoints.page(all, body);
    }
}
