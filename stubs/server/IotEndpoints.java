package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * The IoT back end: device resources (/api/v3/devices/resources/{serial}), product configs (EIB, LANG),
 * device features and actions, the mini-program bundle check and download, and the frequently used
 * mini-programs. Answers of the /v3 APIs are {"meta":{"code":200,"message":""},"data":...}.
 */
public class IotEndpoints {

    static void register(final BackendServer server) {
        final State state = server.state;
        putBundle(state, "MiniBusiness", "1.0.0", "console.log('MiniBusiness 1.0.0');");

        server.on("/api/v3/devices/resources/*", request -> {
            JsonObject resources = state.iotDeviceResources.get(last(request.path));
            return resources == null ? new BackendServer.Reply(404, "{\"message\":\"no such device\"}")
                    : new BackendServer.Reply(200, resources.toString());
        });

        server.on("/v3/iot-feature/product/config", request -> {
            JsonObject config = state.iotConfigs.get(request.query.get("productId") + "|" + request.query.get("version"));
            return config == null ? meta(404, "no such product config", JsonNull.INSTANCE) : meta(200, "", config);
        });

        server.on("/v3/iot-feature/product/configs", request -> {
            JsonElement body = request.json();
            if (!body.isJsonObject() || !body.getAsJsonObject().has("paramList")) {
                return meta(400, "paramList expected", JsonNull.INSTANCE);
            }
            JsonArray found = new JsonArray();
            for (JsonElement param : body.getAsJsonObject().getAsJsonArray("paramList")) {
                JsonObject p = param.getAsJsonObject();
                JsonObject config = state.iotConfigs.get(p.get("productId").getAsString() + "|" + p.get("version").getAsString());
                if (config != null) {
                    found.add(config);
                }
            }
            return meta(200, "", found);
        });

        // /v3/iot-feature/feature/{serial}/{productId}/{serviceCode}/{featureCode}/{itemKey}
        server.on("/v3/iot-feature/feature/*", request -> {
            String key = request.path.substring("/v3/iot-feature/feature/".length());
            if (key.split("/").length != 5) {
                return meta(400, "five path segments expected", JsonNull.INSTANCE);
            }
            if ("PUT".equals(request.method)) {
                JsonElement value = request.json().getAsJsonObject().get("value");
                if (value == null) {
                    return meta(400, "value expected", JsonNull.INSTANCE);
                }
                state.iotFeatureValues.put(key, value);
                return meta(200, "", JsonNull.INSTANCE);
            }
            JsonElement value = state.iotFeatureValues.get(key);
            return value == null ? meta(404, "no value", JsonNull.INSTANCE) : meta(200, "", value);
        });

        server.on("/v3/iot-feature/action/*", request -> {
            String key = request.path.substring("/v3/iot-feature/action/".length());
            return key.split("/").length == 5 ? meta(200, "", JsonNull.INSTANCE) : meta(400, "five path segments expected", JsonNull.INSTANCE);
        });

        // bundle check: a newer version than the app's gives flag 1 and where to download it
        server.on("/nodeupdate/iot/v2/rn/check", request -> {
            String bid = request.query.get("bid");
            Object[] bundle = state.iotBundles.get(String.valueOf(bid));
            if (bundle == null) {
                return meta(404, "no such bundle", JsonNull.INSTANCE);
            }
            JsonObject info = new JsonObject();
            info.addProperty("bid", bid);
            info.addProperty("version", (String) bundle[0]);
            info.addProperty("flag", bundle[0].equals(request.query.get("version")) ? 0 : 1);
            info.addProperty("downloadUrl", server.url() + "/bundle/" + bid + ".zip");
            info.addProperty("fileHash", (String) bundle[2]);
            info.addProperty("isIncrement", 0);
            info.addProperty("expireTime", System.currentTimeMillis() + 60_000);
            return meta(200, "", info);
        });

        server.on("/v3/miniprogram/frequentlyUsed", request -> {
            JsonArray list = new JsonArray();
            synchronized (state.miniPrograms) {
                state.miniPrograms.forEach(list::add);
            }
            return meta(200, "", list);
        });

        server.on("/bundle/*", request -> {
            Object[] bundle = state.iotBundles.get(last(request.path).replace(".zip", ""));
            return bundle == null ? new BackendServer.Reply(404, "") : new BackendServer.Reply((byte[]) bundle[1]);
        });
    }

    /**
     * A bundle zip built in memory: <bid>/bundle.json and <bid>/index.android.bundle; kept with its MD5.
     */
    public static void putBundle(State state, String bid, String version, String js) {
        try {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(buffer)) {
                JsonObject json = new JsonObject();
                json.addProperty("name", bid);
                json.addProperty("fileName", "index.android.bundle");
                json.addProperty("fileMD5", md5(js.getBytes(StandardCharsets.UTF_8)));
                json.addProperty("version", version);
                zip.putNextEntry(new ZipEntry(bid + "/bundle.json"));
                zip.write(json.toString().getBytes(StandardCharsets.UTF_8));
                zip.putNextEntry(new ZipEntry(bid + "/index.android.bundle"));
                zip.write(js.getBytes(StandardCharsets.UTF_8));
            }
            byte[] bytes = buffer.toByteArray();
            state.iotBundles.put(bid, new Object[]{version, bytes, md5(bytes)});
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String md5(byte[] bytes) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    private static String last(String path) {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    private static BackendServer.Reply meta(int code, String message, JsonElement data) {
        JsonObject meta = new JsonObject();
        meta.addProperty("code", code);
        meta.addProperty("message", message);
        JsonObject body = new JsonObject();
        body.add("meta", meta);
        body.add("data", data);
        return new BackendServer.Reply(200, body.toString());
    }
}
