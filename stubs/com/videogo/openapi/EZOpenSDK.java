// Stand-in for the vendor video SDK (com.videogo.openapi.EZOpenSDK): holds the app key and access token, makes
// players; the device side (camera facts, PTZ, video level, lens cover, recordings) is answered by the open platform at
// EzvizAPI's address.
package com.videogo.openapi;

import android.app.Application;
import android.util.Log;

import com.videogo.exception.BaseException;
import com.videogo.openapi.bean.EZCameraInfo;
import com.videogo.openapi.bean.EZCloudRecordFile;
import com.videogo.openapi.bean.EZDeviceInfo;
import com.videogo.openapi.bean.EZDeviceRecordFile;
import com.videogo.openapi.bean.EZVideoQualityInfo;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class EZOpenSDK {
    public static final String WEB_URL = "https://openauth.videocloud.example";
    private static final EZOpenSDK INSTANCE = new EZOpenSDK();
    private static boolean showLog;

    private Application application;
    private String appKey;
    private String accessToken;
    
    /**
     * Only stores the application and key here, while the vendor SDK's initLib also loads its
     * native libraries.
     */
    public static boolean initLib(Application application, String appKey) {
        if (application == null || appKey == null || appKey.length() == 0) {
            return false;
        }
        INSTANCE.application = application;
        INSTANCE.appKey = appKey;
        return true;
    }

    public static EZOpenSDK getInstance() {
        return INSTANCE;
    }

    public static void showSDKLog(boolean show) {
        showLog = show;
    }

    /**
     * Only logs here, while the vendor SDK turns P2P streaming on or off.
     */
    public static void enableP2P(boolean enable) {
        log("enableP2P " + enable);
    }

    static void log(String msg) {
        if (showLog) {
            Log.d("EZOpenSDK", msg);
        }
    }

    public String getAppKey() {
        return appKey;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public boolean isLogin() {
        return accessToken != null && accessToken.length() > 0;
    }

    public void logout() {
        accessToken = null;
    }

    public EZPlayer createPlayer(String deviceSerial, int cameraNo) {
        return new EZPlayer(this, deviceSerial, cameraNo);
    }

    // Device side: the camera's facts (online, encryption and its verify code, talk, PTZ, qualities), PTZ
    // moves, video level and recordings are answered by the open platform at EzvizAPI's address.

    /** Posts to the open platform; a reply code other than 200 is thrown as the SDK's error. */
    JsonObject call(String path, JsonObject body) throws BaseException {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(EzvizAPI.getInstance().getApiUrl() + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            body.addProperty("accessToken", accessToken);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            JsonObject reply;
            try (Reader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
                reply = JsonParser.parseReader(in).getAsJsonObject();
            }
            String code = reply.get("code").getAsString();
            if (!"200".equals(code)) {
                throw new BaseException(reply.has("msg") ? reply.get("msg").getAsString() : code, Integer.parseInt(code));
            }
            return reply;
        } catch (BaseException e) {
            throw e;
        } catch (Exception e) {
            throw new BaseException(String.valueOf(e.getMessage()), 400002);
        }
    }

    JsonObject camera(String deviceSerial, int channelNo) throws BaseException {
        JsonObject body = new JsonObject();
        body.addProperty("deviceSerial", deviceSerial);
        body.addProperty("channelNo", channelNo);
        return call("/api/lapp/camera/info", body).getAsJsonObject("data");
    }

    public EZDeviceInfo getDeviceInfo(String deviceSerial, int channelNo) throws BaseException {
        JsonObject camera = camera(deviceSerial, channelNo);
        List<EZVideoQualityInfo> qualities = new ArrayList<>();
        for (JsonElement q : camera.getAsJsonArray("videoQualityInfos")) {
            qualities.add(new EZVideoQualityInfo(q.getAsJsonObject().get("videoLevel").getAsInt(),
                    q.getAsJsonObject().get("videoQualityName").getAsString()));
        }
        List<EZCameraInfo> cameras = new ArrayList<>();
        cameras.add(new EZCameraInfo(camera.get("videoLevel").getAsInt(), qualities));
        return new EZDeviceInfo(camera.get("deviceName").getAsString(), camera.get("supportTalk").getAsBoolean(),
                camera.get("supportPtz").getAsBoolean(), cameras);
    }

    /**
     * The speed argument is ignored here, while the vendor SDK uses it for the speed of the move.
     */
    public boolean controlPTZ(String deviceSerial, int channelNo, EZConstants.EZPTZCommand command,
                              EZConstants.EZPTZAction action, int speed) throws BaseException {
        JsonObject body = new JsonObject();
        body.addProperty("deviceSerial", deviceSerial);
        body.addProperty("channelNo", channelNo);
        body.addProperty("command", command == null ? "" : command.name());
        body.addProperty("action", action.name());
        call("/api/lapp/device/ptz", body);
        return true;
    }

    public boolean setVideoLevel(String deviceSerial, int channelNo, int videoLevel) throws BaseException {
        JsonObject body = new JsonObject();
        body.addProperty("deviceSerial", deviceSerial);
        body.addProperty("channelNo", channelNo);
        body.addProperty("videoLevel", videoLevel);
        call("/api/lapp/device/video/level", body);
        return true;
    }

    /** Closes (privacy on) or opens the camera's lens; the camera keeps it. */
    public boolean setLensClosed(String deviceSerial, int channelNo, boolean closed) throws BaseException {
        JsonObject body = new JsonObject();
        body.addProperty("deviceSerial", deviceSerial);
        body.addProperty("channelNo", channelNo);
        body.addProperty("enable", closed ? 1 : 0);
        call("/api/lapp/device/scene/switch/set", body);
        return true;
    }

    public boolean isLensClosed(String deviceSerial, int channelNo) throws BaseException {
        JsonObject body = new JsonObject();
        body.addProperty("deviceSerial", deviceSerial);
        body.addProperty("channelNo", channelNo);
        return call("/api/lapp/device/scene/switch/status", body).getAsJsonObject("data").get("enable").getAsInt() == 1;
    }

    private JsonArray records(String type, String deviceSerial, int channelNo, Calendar start, Calendar end) throws BaseException {
        JsonObject body = new JsonObject();
        body.addProperty("deviceSerial", deviceSerial);
        body.addProperty("channelNo", channelNo);
        body.addProperty("recType", type);
        body.addProperty("startTime", start.getTimeInMillis());
        body.addProperty("endTime", end.getTimeInMillis());
        return call("/api/lapp/video/by/time", body).getAsJsonArray("data");
    }

    private static Calendar at(JsonObject o, String key) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(o.get(key).getAsLong());
        return c;
    }

    public List<EZCloudRecordFile> searchRecordFileFromCloud(String deviceSerial, int channelNo, Calendar start, Calendar end) throws BaseException {
        List<EZCloudRecordFile> files = new ArrayList<>();
        for (JsonElement e : records("cloud", deviceSerial, channelNo, start, end)) {
            JsonObject o = e.getAsJsonObject();
            files.add(new EZCloudRecordFile(o.get("fileId").getAsString(), at(o, "startTime"), at(o, "endTime")));
        }
        return files;
    }

    public List<EZDeviceRecordFile> searchRecordFileFromDevice(String deviceSerial, int channelNo, Calendar start, Calendar end) throws BaseException {
        List<EZDeviceRecordFile> files = new ArrayList<>();
        for (JsonElement e : records("local", deviceSerial, channelNo, start, end)) {
            JsonObject o = e.getAsJsonObject();
            files.add(new EZDeviceRecordFile(at(o, "startTime"), at(o, "endTime")));
        }
        return files;
    }
}
