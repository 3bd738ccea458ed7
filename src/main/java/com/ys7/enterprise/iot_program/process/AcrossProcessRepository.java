/*
 * Reads and writes data held by the provider at this app's iot_program authority by calling named
 * methods through the ContentResolver and reading the returned Bundles. The device list travels as
 * Gson JSON. cacheDeviceListResp pushes the list and then asks Ysmp to resolve mini-program
 * configs for it. Each lookup method pulls and parses a fresh copy of the list and scans it.
 * updateDeviceInfo reads the list, changes one device and pushes the whole list back. Session id,
 * token and host are fetched from the provider on each call and are not kept here.
 */
package com.ys7.enterprise.iot_program.process;

import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.videogo.ysmp.api.Ysmp;
import com.videogo.ysmp.data.http.model.ConfigRequestParamModel;
import com.ys7.enterprise.core.util.FileUtil;
import com.ys7.enterprise.iot_program.IotProgram;
import com.ys7.enterprise.iot_program.data.DeviceInfo;
import com.ys7.enterprise.iot_program.data.DeviceListResp;
import com.ys7.enterprise.iot_program.data.EibResourceInfo;
import com.ys7.enterprise.iot_program.data.MiniProgramConfigDto;
import com.ys7.enterprise.iot_program.data.ProductInfo;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * ysmp 需要从 core 获取的数据统一在该类中实现
 */

public class AcrossProcessRepository {

  /**
   * Built lazily by callProvider with double-checked locking; volatile makes the published Uri
   * visible to other threads.
   */
  private static volatile Uri authorityUri;
  /**
   * Shared Gson used to encode and decode the device list.
   */
  private static final Gson gson = new Gson();


  /**
   * 缓存 DeviceListResp
   *
   * @param deviceListResp
   */
  public static void cacheDeviceListResp(DeviceListResp deviceListResp) {
    // The provider is updated first; a failure while resolving configs is caught there and does
    // not undo the push.
    pushDeviceListResp(deviceListResp);
    resolveMiniProgramConfigs(deviceListResp);
  }

  /**
   * 更改 DeviceListResp
   *
   * @param deviceListResp
   */
  private static void pushDeviceListResp(DeviceListResp deviceListResp) {
    // The class lock serialises pushes from this process; callProvider takes the same lock again,
    // which Java allows because the lock is reentrant.
    synchronized (AcrossProcessRepository.class) {
      // The JSON travels as the call's arg string; the provider keeps it, and getDeviceListResp
      // later returns the same text.
      AcrossProcessRepository.callProvider("setDeviceListResp", AcrossProcessRepository.gson.toJson(deviceListResp), null);
    }
  }

  /**
   * 获取 token
   *
   * @return
   */
  public static String getSessionId() {
    Bundle result = AcrossProcessRepository.callProvider("getSessionId", null, null);
    // The value the provider's getAccessToken picked, which is "" when neither token is set.
    return result.getString("sessionId");
  }

  public static String getToken() {
    Bundle result = AcrossProcessRepository.callProvider("getToken", null, null);
    return result.getString("token");
  }

  private static DeviceListResp readDeviceListFromFile() {
    FileInputStream fileInputStream = null;
    try {
      // Reads eib.txt in the app root directory; any failure, such as a missing file or bad JSON,
      // is logged and gives null.
      fileInputStream = new FileInputStream(FileUtil.getAppRootDir() + "/eib.txt");
      String eibStr = readStreamAsString(fileInputStream);
      return AcrossProcessRepository.gson.fromJson(eibStr, new TypeToken<DeviceListResp>() {
      }.getType());
    } catch (Exception e) {
      e.printStackTrace();
      return null;
    } finally {
      if (fileInputStream != null) {
        try {
          fileInputStream.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    }

  }

  private static void writeDeviceListToFile(String deviceListRespStr) {
    FileOutputStream fileOutputStream = null;
    try {
      // Append mode false truncates the file, so each write replaces the earlier content.
      fileOutputStream = new FileOutputStream(FileUtil.getAppRootDir() + "/eib.txt", false);
      fileOutputStream.write(deviceListRespStr.getBytes());
      fileOutputStream.close();
    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      if (fileOutputStream != null) {
        try {
          fileOutputStream.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    }
  }

  /**
   * 从 core 获取 DeviceListResp
   *
   * @return
   */
  public static DeviceListResp getDeviceListResp() {
    Bundle result = AcrossProcessRepository.callProvider("getDeviceListResp", null, null);
    // If nothing has been pushed yet, the provider puts null under this key, and Gson returns null
    // for a null string.
    String deviceListResp =  result.getString("DeviceListResp");
    return AcrossProcessRepository.gson.fromJson(deviceListResp, new TypeToken<DeviceListResp>() {
    }.getType());
  }

  /**
   * config 数据获取
   *
   * @param deviceListResp
   */
  private static void resolveMiniProgramConfigs(DeviceListResp deviceListResp) {
    try {
      List<ConfigRequestParamModel> modelList = new ArrayList<>();
      // Adds one request model per config version of each product, so a product with three config
      // versions adds three entries; any exception while building or resolving is only logged.
      for (ProductInfo product : deviceListResp.productInfos.values()) {
        for (MiniProgramConfigDto dto : product.configVersions) {
          ConfigRequestParamModel model = new ConfigRequestParamModel(product.productId, product.version, dto.md5,
              dto.type);
          modelList.add(model);
        }
      }
      Ysmp.resolveMiniProgramConfigs(modelList);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public static List<EibResourceInfo> getResourcesByDeviceSerial(String deviceSerial) {
    List<EibResourceInfo> resources = new ArrayList<>();
    // Fetches and parses the whole list on each call, then keeps the resources whose serial equals
    // the argument, in list order; no match gives an empty list.
    for (EibResourceInfo res : AcrossProcessRepository.getDeviceListResp().resources) {
      if (res.deviceSerial.equals(deviceSerial)) {
        resources.add(res);
      }
    }
    return resources;
  }

  public static String getHost() {
    Bundle result = AcrossProcessRepository.callProvider("getHost", null, null);
    return result.getString("host");
  }

  public static String getFeatureInfo(String ezvzSubDomain) {
    try {
      // The map is re-serialised with Gson and parsed as a JSONObject so the entry for the
      // subdomain comes back as JSON text.
      LinkedHashMap<String, Object> featureInfos = AcrossProcessRepository.getDeviceListResp().featureInfos;
      if (featureInfos == null) {
        return null;
      }
      String jsonStr = new Gson().toJson(featureInfos);
      JSONObject jsonObject = new JSONObject(jsonStr);
      Object dataObj = jsonObject.opt(ezvzSubDomain);
      // A missing key gives "{}", not null. For example, featureInfos {"a":{"x":1}} gives {"x":1}
      // for "a" and {} for "b". Null is returned only when featureInfos is absent or parsing
      // fails.
      if (dataObj == null) {
        dataObj = "{}";
      }
      return dataObj.toString();
    } catch (JSONException e) {
      e.printStackTrace();
    }
    return null;
  }

  /**
   * access core Provider
   *
   * @param method
   * @param arg
   * @param extras
   * @return
   */
  private static Bundle callProvider(@NonNull String method, @Nullable String arg, @Nullable Bundle extras) {
    if (AcrossProcessRepository.authorityUri == null) {
      synchronized (AcrossProcessRepository.class) {
        if (AcrossProcessRepository.authorityUri == null) {
          AcrossProcessRepository.authorityUri = Uri.parse("content://" + IotProgram.application.getPackageName() + ".iot_program.authorities");
        }
      }
    }
    // The method name must match a branch in YsCoreProvider.call; any other name goes to the
    // ContentProvider default, which returns null.
    return IotProgram.application.getContentResolver().call(AcrossProcessRepository.authorityUri, method, arg, extras);
  }

  /**
   * 根据 deviceSerial 获取 productInfo
   *
   * @param deviceSerial
   * @return
   */
  public static ProductInfo getProductInfoByDeviceSerial(String deviceSerial) {
    // 确定 productId
    DeviceInfo deviceInfo = AcrossProcessRepository.getDeviceInfo(deviceSerial);
    // Must equal the string key of the product map. For example, deviceType X1 and version 2 give
    // "PV(productId=X1, version=2)"; any other form makes get return null.
    String pvKey = "PV(productId=" + deviceInfo.deviceType + ", version=" + deviceInfo.version + ")";
    DeviceListResp deviceListResp = AcrossProcessRepository.getDeviceListResp();
    return deviceListResp.productInfos.get(pvKey);
  }

  /**
   * 更新 deviceInfo
   *
   * @param deviceInfoStr
   */
  public static void updateDeviceInfo(String deviceInfoStr) {
    // The name is copied explicitly and the other fields through setDeviceInfo; matching is by
    // deviceSerial.
    DeviceInfo newDeviceInfo = new Gson().fromJson(deviceInfoStr, DeviceInfo.class);
    DeviceListResp deviceListResp = AcrossProcessRepository.getDeviceListResp();
    for (DeviceInfo deviceInfo : deviceListResp.deviceInfos) {
      if (newDeviceInfo.deviceSerial.equals(deviceInfo.deviceSerial)) {
        deviceInfo.name = newDeviceInfo.name;
        deviceInfo.setDeviceInfo(newDeviceInfo);
        // Only the first device with a matching serial changes, and the whole list is pushed back;
        // with no match nothing is sent.
        AcrossProcessRepository.pushDeviceListResp(deviceListResp);
        break;
      }
    }
  }

  /**
   * Appends "\n" after every line, so non-empty text always ends with a newline. A read error is
   * logged and the text read so far is returned. The stream is not closed here.
   */
  public static String readStreamAsString(InputStream is) {
    BufferedReader in = new BufferedReader(new InputStreamReader(is));
    StringBuffer buffer = new StringBuffer();
    String line = "";
    try {
      while ((line = in.readLine()) != null) {
        buffer.append(line);
        buffer.append("\n");
      }
    } catch (IOException e) {
      e.printStackTrace();
    }
    return buffer.toString();
  }

  public static DeviceInfo getDeviceInfo(String deviceSerial) {
    DeviceListResp deviceListResp = AcrossProcessRepository.getDeviceListResp();
    for (DeviceInfo deviceInfo : deviceListResp.deviceInfos) {
      // The first device with a matching serial wins; otherwise the method returns null.
      if (deviceInfo.deviceSerial.equals(deviceSerial)) {
        return deviceInfo;
      }
    }
    return null;
  }

  public static EibResourceInfo getResourceByLocalIndex(String deviceSerial, String localIndex) {
    DeviceListResp deviceListResp = AcrossProcessRepository.getDeviceListResp();
    for (EibResourceInfo res : deviceListResp.resources) {
      // Both serial and localIndex must match; the first such resource wins, otherwise the method
      // returns null.
      if (res.deviceSerial.equals(deviceSerial) && res.localIndex.equals(localIndex)) {
        return res;
      }
    }
    return null;
  }

  public static EibResourceInfo getResourceByIdentifier(String deviceSerial, String identifier, String localIndex) {
    DeviceListResp deviceListResp = AcrossProcessRepository.getDeviceListResp();
    for (EibResourceInfo res : deviceListResp.resources) {
      // Also requires the resource identifier to match; note the argument order is serial,
      // identifier, then localIndex.
      if (res.deviceSerial.equals(deviceSerial) && res.resourceIdentifier.equals(identifier) && res.localIndex.equals(localIndex)) {
        return res;
      }
    }
    return null;
  }

}
