// Stand-in for the vendor video SDK (com.videogo.openapi.EZOpenSDK): holds the app key and access token, makes
// players and answers device queries for a plain simulated camera (one channel, three stream qualities, continuous
// recording); PTZ and quality settings are accepted and kept.
package com.videogo.openapi;

import android.app.Application;
import android.util.Log;

import com.videogo.exception.BaseException;
import com.videogo.openapi.bean.EZCameraInfo;
import com.videogo.openapi.bean.EZCloudRecordFile;
import com.videogo.openapi.bean.EZDeviceInfo;
import com.videogo.openapi.bean.EZDeviceRecordFile;
import com.videogo.openapi.bean.EZVideoQualityInfo;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EZOpenSDK {
    public static final String WEB_URL = "https://openauth.ys7.com";
    private static final EZOpenSDK INSTANCE = new EZOpenSDK();
    private static boolean showLog;

    private Application application;
    private String appKey;
    private String accessToken;
    private final Map<String, Integer> videoLevels = new HashMap<String, Integer>();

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

    private void checkToken() throws BaseException {
        if (!isLogin()) {
            throw new BaseException("accessToken missing", EZPlayer.ERROR_NO_TOKEN);
        }
    }

    public boolean controlPTZ(String deviceSerial, int cameraNo, EZConstants.EZPTZCommand command,
                              EZConstants.EZPTZAction action, int speed) throws BaseException {
        checkToken();
        log("PTZ " + deviceSerial + "/" + cameraNo + " " + command + " " + action + " " + speed);
        return true;
    }

    public boolean setVideoLevel(String deviceSerial, int cameraNo, int videoLevel) throws BaseException {
        checkToken();
        videoLevels.put(deviceSerial + "/" + cameraNo, videoLevel);
        return true;
    }

    public EZDeviceInfo getDeviceInfo(String deviceSerial) throws BaseException {
        checkToken();
        List<EZVideoQualityInfo> qualities = new ArrayList<EZVideoQualityInfo>();
        qualities.add(new EZVideoQualityInfo(0, "流畅"));
        qualities.add(new EZVideoQualityInfo(1, "均衡"));
        qualities.add(new EZVideoQualityInfo(2, "高清"));
        Integer level = videoLevels.get(deviceSerial + "/1");
        EZCameraInfo camera = new EZCameraInfo(deviceSerial, 1, level == null ? 1 : level, qualities);
        return new EZDeviceInfo(deviceSerial, deviceSerial, Collections.singletonList(camera));
    }

    /** The camera records continuously: one file covering the part of [start, end] already past. */
    public List<EZCloudRecordFile> searchRecordFileFromCloud(String deviceSerial, int cameraNo,
                                                             Calendar startTime, Calendar endTime) throws BaseException {
        checkToken();
        List<EZCloudRecordFile> files = new ArrayList<EZCloudRecordFile>();
        Calendar stop = recordedUntil(startTime, endTime);
        if (stop != null) {
            EZCloudRecordFile file = new EZCloudRecordFile();
            file.setFileId(deviceSerial + "-" + cameraNo + "-" + startTime.getTimeInMillis());
            file.setStartTime((Calendar) startTime.clone());
            file.setStopTime(stop);
            files.add(file);
        }
        return files;
    }

    public List<EZDeviceRecordFile> searchRecordFileFromDevice(String deviceSerial, int cameraNo,
                                                               Calendar startTime, Calendar endTime) throws BaseException {
        checkToken();
        List<EZDeviceRecordFile> files = new ArrayList<EZDeviceRecordFile>();
        Calendar stop = recordedUntil(startTime, endTime);
        if (stop != null) {
            EZDeviceRecordFile file = new EZDeviceRecordFile();
            file.setStartTime((Calendar) startTime.clone());
            file.setStopTime(stop);
            files.add(file);
        }
        return files;
    }

    private static Calendar recordedUntil(Calendar startTime, Calendar endTime) {
        Calendar now = Calendar.getInstance();
        if (startTime == null || endTime == null || !startTime.before(now) || !startTime.before(endTime)) {
            return null;
        }
        return (Calendar) (endTime.before(now) ? endTime : now).clone();
    }
}
