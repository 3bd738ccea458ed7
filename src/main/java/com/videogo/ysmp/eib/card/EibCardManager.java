/*
 * Builds CardInfo objects for devices from their EIB configuration text and routes button taps to
 * the matching parser. getEib returns the EIB text from the config cache keyed by the resource's
 * EIB MD5, or requests it by device type and version. The callers then take the resource's
 * "cardConfig" object and hand it to EibCardDataParserV1 or EibCardDataParserV2. Parsing and the
 * result callback run inside the getEib callback, so results arrive before the call returns on a
 * cache hit and later after a fetch.
 */
package com.videogo.ysmp.eib.card;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.videogo.ysmp.api.Ysmp;
import com.videogo.ysmp.api.YsmpConfig;
import com.videogo.ysmp.data.http.Callback;
import com.videogo.ysmp.data.http.SuccessCallback;
import com.videogo.ysmp.eib.FeatureModel;
import com.videogo.ysmp.eib.ResourceInfo;
import com.videogo.ysmp.util.LogUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class EibCardManager {

    public static final String CONDITION_DARK_MODE = "isDarkMode";
    public static final String CONDITION_OFFLINE = "isOffLine";

    public static void getCardInfo(final ResourceInfo resourceInfo, final SuccessCallback<CardInfo> cardInfoCallback) {
        try {
            // The log buffer exists only in debug mode; every later use of it is guarded by the
            // same isDebug check.
            final StringBuilder logSb = YsmpConfig.getInstance().isDebug() ? new StringBuilder() : null ;
            if (YsmpConfig.getInstance().isDebug()) {
                logSb.append("getCardInfo: start")
                        .append("   EibMd5:").append(resourceInfo.getEibMd5()).append("\n")
                        .append("   DeviceType:").append(resourceInfo.getDeviceType()).append("\n")
                        .append("   DeviceVersion").append(resourceInfo.getVersion()).append("\n");
                logSb.toString();
            }
            getEib(resourceInfo.getEibMd5(), resourceInfo.getDeviceType(), resourceInfo.getVersion(), new Callback<String>() {
                @Override
                public void onSuccess(String data) {
                    try {
                        JSONObject eibJson = new JSONObject(data);
                        JSONObject eibDataJsonObj;
                        // Accepts two layouts: a wrapper with "packageInfo" whose cards sit under
                        // "eibData", or the card map at the top level. Either way the resource
                        // identifier picks the entry, and its "cardConfig" must exist or
                        // JSONException ends parsing.
                        if (eibJson.has("packageInfo")) {
                            eibDataJsonObj = eibJson.getJSONObject("eibData");
                        } else {
                            eibDataJsonObj = eibJson;
                        }
                        CardInfoImpl cardInfo = new CardInfoImpl();
                        cardInfo.resourceInfo = resourceInfo;
                        cardInfo.featureModel = FeatureModel.Factory.obtain(resourceInfo.getDeviceSerial());
                        JSONObject rawEib = eibDataJsonObj.getJSONObject(resourceInfo.getResourceIdentifier()).getJSONObject("cardConfig");
                        cardInfo.rawEib = rawEib;
                        cardInfo.version = rawEib.optInt("versionCode");
                        // versionCode selects the parser: any positive value uses V2, while zero,
                        // a negative value or a missing key (optInt returns 0) uses V1.
                        if(cardInfo.version > 0) {
                            EibCardDataParserV2.setupCardInfo(cardInfo, rawEib);
                        } else {
                            EibCardDataParserV1.setupCardInfo(cardInfo, rawEib);
                        }
                        if (YsmpConfig.getInstance().isDebug()) {
                            logSb.append("getCardInfo: callback")
                                    .append("   icon:").append(cardInfo.iconLink).append("\n")
                                    .append("   status:").append(cardInfo.statusText).append("\n")
                                    .append("   btnLink:").append(cardInfo.btnIconLink).append("\n")
                                    .append("   statusIcons:").append(Arrays.toString(cardInfo.getStatusIcons().toArray())).append("\n")
                                    .append("   extra:").append(cardInfo.extra).append("   showActionBtn:").append(cardInfo.showActionBtn).toString();
                            LogUtil.toFile(logSb.toString(), "eib.log",YsmpConfig.getInstance().getApplication());
                            LogUtil.i(EibCardManager.class.getSimpleName(), logSb.toString());
                        }
                        // cardInfoCallback is invoked only here; a parse failure or a failed fetch
                        // only logs in debug mode, and the caller receives no call.
                        cardInfoCallback.onSuccess(cardInfo);
                    } catch (Exception e) {
                        if (YsmpConfig.getInstance().isDebug()) {
                            logSb.append(Log.getStackTraceString(e));
                            LogUtil.i(EibCardManager.class.getSimpleName(), logSb.toString());
                        }
                    }
                }

                @Override
                public void onFail(String msg) {
                    if (YsmpConfig.getInstance().isDebug()) {
                        logSb.append(msg);
                        LogUtil.i(EibCardManager.class.getSimpleName(), logSb.toString());
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void getCardInfoList(final List<ResourceInfo> resourceInfoList, final SuccessCallback<List<CardInfo>> cardInfoCallback) {
        try {
            // All resources share one EIB fetch keyed by the first element's MD5, device type and
            // version; an empty list throws here and the exception is only printed.
            ResourceInfo resourceInfo = resourceInfoList.get(0);
            getEib(resourceInfo.getEibMd5(), resourceInfo.getDeviceType(), resourceInfo.getVersion(), new Callback<String>() {
                @Override
                public void onSuccess(String data) {
                    List<CardInfo> cardInfos = new ArrayList<>(resourceInfoList.size());
                    for (ResourceInfo info : resourceInfoList) {
                        try {
                            CardInfoImpl cardInfo = new CardInfoImpl();
                            // Each card is added before parsing, so the result keeps the input
                            // order and size even when one resource's config fails to parse.
                            cardInfos.add(cardInfo);
                            cardInfo.resourceInfo = info;
                            cardInfo.featureModel = FeatureModel.Factory.obtain(info.getDeviceSerial());
                            JSONObject dataJsonObj = new JSONObject(data);
                            // Unlike getCardInfo, this path requires the "eibData" wrapper and
                            // always uses the V2 parser.
                            JSONObject eibDataJsonObj = dataJsonObj.getJSONObject("eibData");
                            JSONObject resJsonObj = eibDataJsonObj.getJSONObject(info.getResourceIdentifier());
                            JSONObject rawEib = resJsonObj.getJSONObject("cardConfig");
                            cardInfo.rawEib = rawEib;

                            EibCardDataParserV2.setupCardInfo(cardInfo, rawEib);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    cardInfoCallback.onSuccess(cardInfos);
                }

                @Override
                public void onFail(String message) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 查看内存是否有 EIB 缓存, 如果有直接回调, 否则从服务获取
     *
     * @param eibMd5                 EIB 缓存标志, 当 EIB 修改时, 会刷新该值
     * @param deviceType             dt
     * @param currentDeviceVersion cv
     * @param callback               请求结果回调
     */
    private static void getEib(String eibMd5, String deviceType, String currentDeviceVersion, final Callback<String> callback) {
        // A cache hit calls back before getEib returns; an empty or missing cache entry triggers a
        // request for config type "EIB", whose results are passed straight through to callback.
        String eib = Ysmp.getConfig(eibMd5);
        if (TextUtils.isEmpty(eib)) {
            Ysmp.getConfig(deviceType, currentDeviceVersion, "EIB", new Callback<String>() {
                @Override
                public void onFail(String message) {
                    callback.onFail(message);
                }

                @Override
                public void onSuccess(String data) {
                    callback.onSuccess(data);
                }
            });
        } else {
            if (YsmpConfig.getInstance().isDebug()) {
                LogUtil.toFile(EibCardManager.class.getSimpleName() + ".getEib\n" +
                        "EIB获取到内存缓存，MD5" + eibMd5 + " PID：" + deviceType + " Version:" + currentDeviceVersion, "eib.log",
                        YsmpConfig.getInstance().getApplication());
            }
            callback.onSuccess(eib);
        }
    }

    /**
     * 预览
     *
     * @param resourceInfo         resourceInfo
     * @param eib                  eib
     */
    public static CardInfo getPreviewCardInfo(ResourceInfo resourceInfo, JSONObject eib) {
        try {
            CardInfoImpl cardInfo = new CardInfoImpl();
            cardInfo.resourceInfo = resourceInfo;
            cardInfo.featureModel = FeatureModel.Factory.obtain(resourceInfo.getDeviceSerial());
            // Parses a string copy of "cardConfig", so cardInfo shares no JSON objects with the
            // caller's eib.
            JSONObject rawEib = new JSONObject(eib.getJSONObject("cardConfig").toString());
            // Marks the card so performBtnClick routes its taps to the V2 parser.
            cardInfo.isNewEibCard = true;
            EibCardDataParserV2.setupCardInfo(cardInfo, rawEib);
            return cardInfo;
        } catch (JSONException e) {
        }
        // Reached when JSON handling fails, e.g. eib has no "cardConfig" object.
        return null;
    }

    public static void performBtnClick(View view, CardInfo cardInfo, CardAdapter cardAdapter) {
        // The cast requires a CardInfoImpl; cards whose isNewEibCard flag is unset go to the V1
        // handler.
        if(((CardInfoImpl) cardInfo).isNewEibCard) {
            EibCardDataParserV2.performBtnClick(view, cardInfo, cardAdapter);
        } else {
            EibCardDataParserV1.performBtnClick(view, cardInfo, cardAdapter);
        }
    }
}
