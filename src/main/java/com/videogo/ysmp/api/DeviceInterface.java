/*
 * Host-side device contract that the mini-program layer calls into. Methods returning String or
 * JSONObject give a value directly, while the void ones taking a Callback or SuccessCallback hand
 * back their result only through it. Several names are overloaded by arity, so getFeatureValue,
 * getGroupInfo, getResourceInfoFromLocal and editResourceName each have more than one form, and
 * implementers must provide all of them.
 */
package com.videogo.ysmp.api;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableMap;
import com.videogo.ysmp.data.http.Callback;
import com.videogo.ysmp.data.http.SuccessCallback;
import com.videogo.ysmp.data.model.EntryConfigInfo;
import com.videogo.ysmp.eib.PreivewResourceInfo;

import org.json.JSONObject;

/**
 * Device data and state the host app offers to the mini-programs.
 */
public interface DeviceInterface {
    void addDevice(String s);

    void editResourceName(String s, String s1, String s2, String s3, Callback<Boolean> block);

    JSONObject getAction(String s, String s1, String s2);

    JSONObject getActions(String s, String s1);

    String getDeviceInfoFromLocal(String deviceSerial);

    void getDeviceInfoFromServer(String s, Callback<String> block);

    EntryConfigInfo getEntryConfigInfo(String deviceSerial);

    JSONObject getEvent(String s, String s1, String s2);

    JSONObject getEvents(String s, String s1);

    JSONObject getFeatureValue(String s, String s1);

    /**
     * This int-taking form and the two-String form differ only in the second parameter's type, so
     * a call with a String second argument picks the other one.
     */
    String getGroupInfo(String s, int i);

    String getGroups();

    LocalProfile getLocalProfile(String deviceSerial);

    void getResourceForPreviewEIb(String s, String s1, String s2, SuccessCallback<PreivewResourceInfo> block);

    String getResourceInfoFromLocal(String deviceSerial, String localIndex);

    void getResourceInfoList(String s, Callback<String> block);

    String getResourceInfoListFromLocal(String deviceSerial);

    /**
     * DeviceSettingsInterface is obtained here, with the React application context as the only
     * argument.
     */
    DeviceSettingsInterface getSettingInterface(ReactApplicationContext reactApplicationContext);

    void getSubDevicesList(String s, Callback<String> block);

    void reloadGroup(ReadableMap readableMap);

    void saveDeviceInfoToLocal(String s);

    void shareDevice(String s, String s1);

    void updateFeatureValue(String deviceSerial, String catagory, String featureCode, Object data);

    JSONObject getFeatureValue(String deviceSerial, String itemKey, String localIndex);

    String getGroupInfo(String groupId, String paramId);

    String getGroupInfo(String deviceSerial, String localIndex, String filed);

    String getResourceInfoFromLocal(String deviceSerial, String resourceIdentifier, String localIndex);

    void editResourceName(String s, String s1, String s2, Callback<Boolean> block);

    boolean extendCondition(String deviceSerial, String itemKey, String matchKey, String targetValue);

    boolean isBleConnected(String deviceSerial);

    boolean isWifiConnected(String deviceSerial);

    /**
     * The device's profile and current values, both JSON text.
     */
    class LocalProfile {
        public String values;
        public String profile;

        /**
         * Arguments come as profile then values, the reverse of the field order, so callers must
         * not pass them by field position.
         */
        public LocalProfile(String profile, String values) {
            this.profile = profile;
            this.values = values;
        }
    }
}
