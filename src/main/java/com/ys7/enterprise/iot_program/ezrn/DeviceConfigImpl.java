/*
 * Answers device queries from the React Native side of the hybrid SDK. Most lookups read the
 * device list cached in AcrossProcessRepository and return it as JSON strings built by Gson or by
 * hand. Group queries use the first cached resource. updateFeatureValue is the one write path: it
 * changes a feature through FeatureModel and stores the result back into the cache. Many methods
 * only log at error level and return null or never call their callback; the BLE, Wi-Fi and extend
 * checks delegate to DeviceTestUtil with this object.
 */
package com.ys7.enterprise.iot_program.ezrn;

import android.util.Log;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableMap;
import com.google.gson.Gson;
import com.videogo.ysmp.api.DeviceInterface;
import com.videogo.ysmp.api.DeviceSettingsInterface;
import com.videogo.ysmp.api.DeviceTestUtil;
import com.videogo.ysmp.data.http.Callback;
import com.videogo.ysmp.data.http.SuccessCallback;
import com.videogo.ysmp.data.model.EntryConfigInfo;
import com.videogo.ysmp.eib.PreivewResourceInfo;
import com.videogo.ysmp.eib.FeatureModel;
import com.videogo.ysmp.util.ToastUtil;
import com.ys7.enterprise.iot_program.data.DeviceInfo;
import com.ys7.enterprise.iot_program.data.DeviceListResp;
import com.ys7.enterprise.iot_program.data.EibResourceInfo;
import com.ys7.enterprise.iot_program.data.ProductInfo;
import com.ys7.enterprise.iot_program.process.AcrossProcessRepository;

import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

import java.util.List;

public class DeviceConfigImpl implements DeviceInterface {
    String logTag = "EZEibDeviceConfig";

    @Override
    public void addDevice(String s) {
        Log.e(logTag, "addDevice");
    }

    @Override
    public void editResourceName(String s, String s1, String s2, String s3, Callback<Boolean> block) {
        ToastUtil.showToast("暂不支持");
        block.onFail(true);
        Log.e(logTag, "editResourceName1  deviceSerial:" + s + " resourceIdentifier:" + s1 + " localIndex:" + s2 + " name:" + s3);
    }

    @Override
    public JSONObject getAction(String s, String s1, String s2) {
        Log.e(logTag, "getAction");
        return null;
    }

    @Override
    public JSONObject getActions(String s, String s1) {
        Log.e(logTag, "getActions");
        return null;
    }

    @Override
    public String getDeviceInfoFromLocal(String deviceSerial) {
        DeviceInfo deviceInfo = AcrossProcessRepository.getDeviceInfo(deviceSerial);
        Gson gson = new Gson();
        return gson.toJson(deviceInfo);
    }

    @Override
    public void getDeviceInfoFromServer(String s, Callback<String> block) {
        Log.e(logTag, "getDeviceInfoFromServer ");
    }

    @Override
    public EntryConfigInfo getEntryConfigInfo(String deviceSerial) {
        DeviceInfo deviceInfo = AcrossProcessRepository.getDeviceInfo(deviceSerial);
        if (deviceInfo == null)
            return null;
        // The device type serves as the product id. With deviceType "A1" and version "2.0", the
        // key becomes "PV(productId=A1, version=2.0)".
        String productId = deviceInfo.deviceType;
        String version = deviceInfo.version;
        // productInfos is keyed by the device's product id and version
        String key = "PV(productId=" + productId + ", version=" + version + ")";
        ProductInfo productInfo = AcrossProcessRepository.getDeviceListResp().productInfos.get(key);
        String rnPackage = productInfo.rnPackage;
        return EntryConfigInfo.parse(rnPackage);
    }

    @Override
    public JSONObject getEvent(String s, String s1, String s2) {
        Log.e(logTag, "getEvent");
        return null;
    }

    @Override
    public JSONObject getEvents(String s, String s1) {
        Log.e(logTag, "getEvents");
        return null;
    }

    @Override
    public JSONObject getFeatureValue(String s, String s1) {
        Log.e(logTag, "getFeatureValue 1");
        return null;
    }

    @Override
    public String getGroupInfo(String s, int i) {
        Log.e(logTag, "getGroupInfo ");
        return null;
    }

    @Override
    public String getGroups() {
        DeviceListResp deviceListResp = AcrossProcessRepository.getDeviceListResp();
        if (deviceListResp == null ||
                deviceListResp.resources.size() == 0)
            return null;
        EibResourceInfo eibResourceInfo = deviceListResp.resources.get(0);
        String groupId = eibResourceInfo.groupId;
        String groupName = eibResourceInfo.groupName;
        // groupId is written without quotes, so it lands as a bare JSON token. groupId 12 and
        // groupName Hall give [{"groupId":12,"groupName":"Hall"}].
        String res = "[{\"groupId\":" + groupId + ",\"groupName\":\"" + groupName + "\"}]";
        Log.e(logTag, "getGroups" + res);
        return res;
    }

    @Override
    public LocalProfile getLocalProfile(String deviceSerial) {
        String profileJson = AcrossProcessRepository.getFeatureInfo(deviceSerial);
        Log.e(logTag, "featureValues:" + profileJson);
        com.google.gson.Gson gson = new com.google.gson.Gson();
        String deviceProfileJson = gson.toJson(AcrossProcessRepository.getProductInfoByDeviceSerial(deviceSerial).profile);
        Log.e(logTag, "profile:" + deviceProfileJson);
        return new LocalProfile(deviceProfileJson, profileJson);
    }


    @Override
    public void getResourceForPreviewEIb(String s, String s1, @Nullable String s2, SuccessCallback<PreivewResourceInfo> block) {
        Log.e(logTag, "getResourceForPreviewEIb");
    }

    @Override
    public String getResourceInfoFromLocal(String deviceSerial, String localIndex) {
        EibResourceInfo resourceInfo = AcrossProcessRepository.getResourceByLocalIndex(deviceSerial, localIndex);
        return new Gson().toJson(resourceInfo);
    }

    @Override
    public void getResourceInfoList(String s, Callback<String> block) {
        Log.e(logTag, "getResourceInfoList");
    }

    @Override
    public String getResourceInfoListFromLocal(String deviceSerial) {
        List<EibResourceInfo> resources = AcrossProcessRepository.getResourcesByDeviceSerial(deviceSerial);
        Gson gson = new Gson();
        return gson.toJson(resources);
    }

    @Override
    public DeviceSettingsInterface getSettingInterface(ReactApplicationContext reactApplicationContext) {
        Log.e(logTag, "getSettingInterface");
        return new DeviceSettingsImpl(reactApplicationContext);
    }

    @Override
    public void getSubDevicesList(String s, Callback<String> block) {
        Log.e(logTag, "getSubDevicesList ");
    }

    @Override
    public void reloadGroup(ReadableMap readableMap) {
        Log.e(logTag, "reloadGroup");
    }

    @Override
    public void saveDeviceInfoToLocal(String s) {
        Log.e(logTag, "saveDeviceInfoToLocal ");
        AcrossProcessRepository.updateDeviceInfo(s);
    }

    @Override
    public void shareDevice(String s, String s1) {
        Log.e(logTag, "shareDevice");
    }

    @Override
    public void updateFeatureValue(String deviceSerial, String catagory, String featureCode, Object data) {
        try {
            FeatureModel featureModel = FeatureModel.Factory.obtain(deviceSerial);
            // The category packs three parts split on '#': "12#prop#e1" gives id "12", itemType
            // "prop", eig "e1". Fewer parts throw and end in the catch below.
            String[] params = catagory.split("[#]");
            String id = params[0];
            String itemType = params[1];
            String eig = params[2];
            String updateProfile = featureModel.update(id, itemType, eig, featureCode, data);
            // The updated profile string replaces the serial's feature entry, and the whole
            // response is cached again so later reads see the change.
            DeviceListResp deviceListResp = AcrossProcessRepository.getDeviceListResp();
            deviceListResp.featureInfos.put(deviceSerial, updateProfile);
            AcrossProcessRepository.cacheDeviceListResp(deviceListResp);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public JSONObject getFeatureValue(String deviceSerial, String itemKey, String localIndex) {
        Log.e(logTag, "getFeatureValue 2 deviceSerial:" + deviceSerial + " itemKey:" + itemKey + " localIndex:" + localIndex);
        return FeatureModel.Factory.obtain(deviceSerial).getProperty(itemKey, localIndex).getRawData();
    }

    @Override
    public String getGroupInfo(String groupId, String paramId) {
        Log.e(logTag, "getGroupInfo 1");
        return null;
    }

    @Override
    public String getGroupInfo(String deviceSerial, String localIndex, String filed) {
        DeviceListResp deviceListResp = AcrossProcessRepository.getDeviceListResp();
        if (deviceListResp == null ||
                deviceListResp.resources.size() == 0)
            return null;
        EibResourceInfo eibResourceInfo = deviceListResp.resources.get(0);
        return "{\"groupId\":\"" + eibResourceInfo.groupId + "\",\"groupName\":\"" + eibResourceInfo.groupName + "\"}";
    }

    @Override
    public String getResourceInfoFromLocal(String deviceSerial, String resourceIdentifier, String localIndex) {
        EibResourceInfo resourceInfo = AcrossProcessRepository.getResourceByIdentifier(deviceSerial, resourceIdentifier, localIndex);
        return new Gson().toJson(resourceInfo);
    }

    @Override
    public void editResourceName(String s, String s1, String s2, Callback<Boolean> block) {
        Log.e(logTag, "editResourceName2  deviceSerial:" + s + " localIndex:" + s1 + " name:" + s2);
    }

    @Override
    public boolean extendCondition(String deviceSerial, String itemKey, String matchKey, String targetValue) {
        return DeviceTestUtil.isEibTestOnly(this, deviceSerial, itemKey, matchKey, targetValue);
    }

    @Override
    public boolean isBleConnected(String deviceSerial) {
        return DeviceTestUtil.isDeviceDisabled(this, deviceSerial);
    }

    @Override
    public boolean isWifiConnected(String deviceSerial) {
        return DeviceTestUtil.isDeviceEnabled(this, deviceSerial);
    }


}
