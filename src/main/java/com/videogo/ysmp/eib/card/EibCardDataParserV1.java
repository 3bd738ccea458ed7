/*
 * Turns a version-one card configuration (the "cardConfig" JSON) plus a device's live property
 * values into the icon link, status text, status color and action-button fields of a CardInfoImpl,
 * and handles taps on that button. setupCardInfo runs setupIcon, setupStatus and setupActionBtn in
 * that order; all three read resourceInfo and featureModel, which the caller must set first.
 * performBtnClick reads the fields setupActionBtn stored (btnFeatureItemDto, btnValueMap,
 * writeOnlyValue) and either toggles a boolean, sends a fixed value or opens a choice dialog.
 * postValue then sends the chosen value through DeviceApi.putFeature and reports back to the
 * CardAdapter.
 */
package com.videogo.ysmp.eib.card;

import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;

import com.videogo.ysmp.R;
import com.videogo.ysmp.api.DeviceApi;
import com.videogo.ysmp.api.YsmpConfig;
import com.videogo.ysmp.data.http.Callback;
import com.videogo.ysmp.data.http.model.DataWrapper;
import com.videogo.ysmp.eib.FeatureItem;
import com.videogo.ysmp.eib.FeatureModel;
import com.videogo.ysmp.eib.ResourceInfo;
import com.videogo.ysmp.util.DebugToast;
import com.videogo.ysmp.util.ParamUtil;
import com.videogo.ysmp.widget.EzToast;
import com.videogo.ysmp.widget.SelectMenuDialog;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public class EibCardDataParserV1 {

    /**
     * Formats today's timestamps in setupStatus as a fixed literal prefix followed by hour and
     * minute; SimpleDateFormat keeps mutable state, so this shared instance should be used from
     * one thread at a time.
     */
    public static final SimpleDateFormat SDF = new SimpleDateFormat("今天HH:mm");

    /**
     * 临时禁用 view 的点击，防止快速多次点击情况
     *
     * @param view v
     */
    private static void disableClickTemporarily(View view) {
        view.setClickable(false);
        // Re-enables the view after 250 ms on its message queue; a second tap inside that window
        // is ignored because the view is not clickable.
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                view.setClickable(true);
            }
        }, 250);
    }

    /**
     * Follows parses as a path of keys, one level per recursion starting at index, e.g.
     * {"a":{"b":5}} with ["a","b"] returns "5". The last key yields its value as a string, or null
     * when it is missing or JSON null; an empty path returns null.
     */
    private static Object getValueStr(JSONObject jsonObject, String[] parses, int index) {
        if (index < parses.length) {
            String key = parses[index];
            if (index == parses.length - 1) {
                if (!jsonObject.isNull(key)) {
                    return String.valueOf(jsonObject.opt(key));
                } else {
                    return null;
                }
            } else {
                return getValueStr(jsonObject.optJSONObject(key), parses, index + 1);
            }
        }
        return null;
    }

    /**
     * Entry point for a tap on the action button; the CardInfo must be a CardInfoImpl prepared by
     * setupActionBtn, otherwise the cast or a later step throws and the exception is only printed.
     */
    public static void performBtnClick(View view, CardInfo cardInfo, CardAdapter cardAdapter) {
        // 快速多次点击候的禁用
        disableClickTemporarily(view);

        try {
            CardInfoImpl cardInfoImpl = (CardInfoImpl) cardInfo;
            FeatureItem featureItemDto = cardInfoImpl.btnFeatureItemDto;
            // 如果获取不到该功能点的信息，提示用户
            if (featureItemDto == null) {
                DebugToast.show("功能点不存在，请完善配置");
                return;
            }

            // A configured writeOnly value takes priority over the data type: it is sent as-is on
            // every tap and no dialog is shown.
            if (cardInfoImpl.writeOnlyValue != null) {
                postValue(view, cardAdapter, cardInfoImpl, cardInfoImpl.writeOnlyValue);
                return;
            }

            // For boolean features the stored value is cast to boolean and its inverse is posted,
            // e.g. current true sends false; the card only learns the new value through
            // cardAdapter.onSuccess.
            if (featureItemDto.getDataType().equals("boolean")) {
                // Boolean类型 获取当前值取反
                boolean targetVal = !(boolean) featureItemDto.getDataValue();

                // 提交到云端，根据功能定义唯一标识符
                postValue(view, cardAdapter, cardInfoImpl, targetVal);
            } else if (featureItemDto.isEnum()) {
                // 枚举类型弹出选择列表
                JSONObject valueMap = cardInfoImpl.btnValueMap;
                // One menu entry per key in valueData, filled in the key iterator's order, so the
                // array sizes match valueMap.length().
                final SelectMenuDialog.Item[] items = new SelectMenuDialog.Item[valueMap.length()];
                final String[] keys = new String[items.length];
                Iterator<String> iterator = valueMap.keys();
                for (int i = 0; i < items.length; i++) {
                    String key = iterator.next();
                    // Colors become "#RRGGBB" strings by dropping the first two hex digits (the
                    // alpha byte), e.g. 0xff336699 gives "ff336699" and then "#336699".
                    String selectedColor = "#" + Integer.toHexString(view.getContext().getResources().getColor(R.color.ysmp_brand_color_primary)).substring(2);
                    String color = "#" + Integer.toHexString(view.getContext().getResources().getColor(R.color.ysmp_label_color_primary)).substring(2);
                    // The entry whose key equals the current value's string form gets the brand
                    // color to mark the present choice; the others use the label color.
                    items[i] = new SelectMenuDialog.Item(key, valueMap.getJSONObject(key).getString("name"), key.equals(String.valueOf(featureItemDto.getDataValue())) ? selectedColor : color);
                    keys[i] = key;
                }

                // Sorted by displayed name; the click handler reads items[selectIndex].key from
                // this sorted array, so the chosen index still maps to the right key.
                Arrays.sort(items, (o1, o2) -> o1.text.compareTo(o2.text));

                SelectMenuDialog.Item cancelItem = new SelectMenuDialog.Item(
                        "cancel", YsmpConfig.getInstance().getApplication().getString(R.string.ysmp_cancel), "#333333");

                // The selected key is converted to the feature's declared type before posting,
                // e.g. key "2" becomes Integer 2 for an integer feature or 2.0 for a number
                // feature; any other type posts the key string.
                SelectMenuDialog dialog = new SelectMenuDialog(view.getContext(), true, null, items, cancelItem, (dialog1, selectIndex) -> {
                    String select = items[selectIndex].key;

                    // 提交到云端
                    if ("integer".equals(featureItemDto.getDataType())) {     // integer 整型
                        postValue(view, cardAdapter, cardInfoImpl, Integer.parseInt(select));
                    } else if ("number".equals(featureItemDto.getDataType())) {   // number 浮点数
                        postValue(view, cardAdapter, cardInfoImpl, Double.parseDouble(select));
                    } else {   // string 字符串
                        postValue(view, cardAdapter, cardInfoImpl, select);
                    }
                });
                dialog.show();
            } else {
                DebugToast.show("该类型不支持快捷配置");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Brackets the request with onStartRequest and onEndRequest, calling onEndRequest in both
     * callbacks so the adapter's pending state closes whether the call succeeds or fails. Device
     * serial, resource identifier and local index come from resourceInfo; domain and property
     * identifiers come from the feature item.
     */
    private static void postValue(View view, CardAdapter cardAdapter, CardInfoImpl cardInfoImpl, Object targetVal) {
        cardAdapter.onStartRequest();
        FeatureItem featureItemDto = cardInfoImpl.btnFeatureItemDto;
        ResourceInfo resourceInfo = cardInfoImpl.resourceInfo;

        DeviceApi.putFeature(resourceInfo.getDeviceSerial(), resourceInfo.getResourceIdentifier(), resourceInfo
                .getLocalIndex(), featureItemDto.getDomainIdentifier(), featureItemDto.getPropertyIdentifier(), targetVal, new Callback<DataWrapper>() {
            @Override
            public void onSuccess(DataWrapper data) {
                cardAdapter.onEndRequest();
                cardAdapter.onSuccess(featureItemDto, targetVal);
            }

            @Override
            public void onFail(DataWrapper data) {
                cardAdapter.onEndRequest();
                String errorMessage;
                // The server message is preferred; the fixed text is used when meta is missing or
                // its message is empty, and either is shown for 1000 ms.
                if (data.meta != null && !TextUtils.isEmpty(data.meta.message)) {
                    errorMessage = data.meta.message;
                } else {
                    errorMessage = "设置失败";
                }
                EzToast.show(view.getContext(), errorMessage, 1000);
            }
        });

    }

    /**
     * Fills the button fields only for an online resource that has a "btn" object; otherwise
     * showActionBtn, the icon link and the rest keep whatever values they had.
     */
    private static void setupActionBtn(CardInfoImpl cardInfo, JSONObject rawEib) {
        try {
            if (cardInfo.resourceInfo.isOnline()) {
                if (!rawEib.isNull("btn")) {
                    JSONObject btnJsonObj = rawEib.getJSONObject("btn");
                    // 判断功能点为writeOnly时的处理
                    if (!btnJsonObj.isNull("writeOnly")) {
                        // 获取配置的writeOnly值
                        cardInfo.writeOnlyValue = btnJsonObj.opt("writeOnly");
                    } else {
                        cardInfo.writeOnlyValue = null;
                    }
                    // 获取按钮功能点ID和取值配置
                    String featureId = btnJsonObj.getString("id");
                    // A missing "id" or "valueData" throws JSONException, caught below, before
                    // showActionBtn is set, so no button appears.
                    cardInfo.btnValueMap = btnJsonObj.getJSONObject("valueData");
                    // 根据功能点取得设备当前状态值
                    cardInfo.btnFeatureItemDto = cardInfo.featureModel.getProperty(featureId, cardInfo.resourceInfo.getLocalIndex());

                    // The button shows only when the device reports a current value for the
                    // feature; that value's string form looks up its icon entry, e.g. true looks
                    // up key "true" and 1 looks up "1".
                    if (cardInfo.btnFeatureItemDto.getDataValue() != null) {
                        // 根据状态获取配置的Icon链接
                        String btnKey = String.valueOf(cardInfo.btnFeatureItemDto.getDataValue());
                        if (cardInfo.btnValueMap != null && !cardInfo.btnValueMap.isNull(btnKey)) {
                            if (YsmpConfig.getInstance().getConfigInterface().isDarkMode()) {
                                cardInfo.btnIconLink = cardInfo.btnValueMap.getJSONObject(btnKey).optString("iconDark");
                            } else {
                                cardInfo.btnIconLink = cardInfo.btnValueMap.getJSONObject(btnKey).optString("icon");
                            }
                        }
                        // Set even when no icon entry matched the value, in which case btnIconLink
                        // keeps its earlier value.
                        cardInfo.showActionBtn = true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The three steps fill separate fields of cardInfo. setupStatus and setupActionBtn catch their
     * own exceptions, so a failure there does not stop the next step, but an exception from
     * setupIcon is caught here and skips both.
     */
    public static void setupCardInfo(CardInfoImpl cardInfo, JSONObject rawEib) {
        try {
            setupIcon(cardInfo, rawEib);
            setupStatus(cardInfo, rawEib);
            setupActionBtn(cardInfo, rawEib);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //设置小卡片Icon
    private static void setupIcon(CardInfoImpl cardInfo, JSONObject rawEib) {
        // Offline resources use "iconOffline" in both light and dark mode; optString returns its
        // default for a missing key instead of throwing.
        if (!cardInfo.resourceInfo.isOnline()) {
            cardInfo.iconLink = rawEib.optString("iconOffline");
        } else {
            //设置图片
            if (YsmpConfig.getInstance().getConfigInterface().isDarkMode()) {
                cardInfo.iconLink = rawEib.optString("iconDark");
            } else {
                cardInfo.iconLink = rawEib.optString("icon");
            }
        }
    }

    //设置设备状态
    private static void setupStatus(CardInfoImpl cardInfo, JSONObject rawEib) {
        // Builds one status line by concatenating the text of each shown entry in array order,
        // with no separator, and sets statusColor from whether any entry was active. When "status"
        // is absent or empty, statusText and statusColor are left untouched.
        try {
            ResourceInfo resourceInfo = cardInfo.resourceInfo;
            //有可能状态不返回
            if (!rawEib.isNull("status")) {
                //设置状态
                JSONArray statusArray = rawEib.optJSONArray("status");
                if (statusArray == null || statusArray.length() == 0) {
                    return;
                }
                String statusText = "";
                boolean active = false;
                for (int i = 0; i < statusArray.length(); i++) {
                    JSONObject status = statusArray.getJSONObject(i);
                    //是否展示该Feature
                    if (showFeature(status, cardInfo) && resourceInfo.isOnline() && !status.isNull("id")) {
                        String feature = status.getString("id");
                        FeatureModel.PropertyItem p = cardInfo.featureModel.getProperty(feature, cardInfo.resourceInfo.getLocalIndex());
                        String prefix = "";
                        if (!status.isNull("prefix")) {
                            prefix = status.getString("prefix");
                        }
                        String suffix = "";
                        if (!status.isNull("suffix")) {
                            suffix = status.getString("suffix");
                        }
                        String time = "";
                        boolean hasTimeFormat = !status.isNull("timeFormat");

                        //时间的DataType
                        if (hasTimeFormat && p.getTimeStamp() != 0) {
                            // Timestamps from today use the shared SDF pattern and older ones the
                            // entry's own timeFormat pattern, wrapped in prefix and suffix; a zero
                            // timestamp leaves time empty.
                            if (DateUtils.isToday(p.getTimeStamp())) {
                                time = prefix + SDF.format(p.getTimeStamp()) + suffix;
                            } else {
                                SimpleDateFormat timeFormat = new SimpleDateFormat(status.getString("timeFormat"));
                                time = prefix + timeFormat.format(p.getTimeStamp()) + suffix;
                            }
                        }

                        //状态值
                        Object dataValue = p.getDataValue();
                        if (dataValue != null) {
                            try {
                                JSONObject valueData = status.optJSONObject("valueData");
                                // This continue also skips the default fallback below, so array
                                // features add nothing at all.
                                if ("array".equalsIgnoreCase(p.getDataType())) {
                                    // 数组类型不参与状态展示
                                    continue;
                                } else if ("object".equalsIgnoreCase(p.getDataType())) {
                                    // jsonParse is a dotted path, e.g. "a.b". A null result is
                                    // thrown on purpose to reach the catch below, with dataValue
                                    // null, so "default" applies. An exception from a missing
                                    // middle key leaves dataValue set, so that entry shows nothing.
                                    dataValue = getValueStr((JSONObject) dataValue, status.getString("jsonParse").split("[.]"), 0);
                                    if (dataValue == null) {
                                        throw new NullPointerException();
                                    }
                                    dataValue = String.valueOf(dataValue);
                                    if (status.has("scale")) {
                                        try {
                                            dataValue = String.format("%." + status.getInt("scale") + "f", Double.parseDouble(String.valueOf(dataValue)));
                                        } catch (NumberFormatException e) {
                                            e.printStackTrace();
                                        }
                                    }

                                } else if ("number".equalsIgnoreCase(p.getDataType()) && status.has("scale")) {
                                    // scale sets the number of decimal places, e.g. 23.456 with
                                    // scale 1 becomes "23.5"; String.format uses the default
                                    // locale, which decides the decimal separator.
                                    dataValue = String.format("%." + status.getInt("scale") + "f", Double.parseDouble(String.valueOf(dataValue)));
                                } else {
                                    dataValue = String.valueOf(dataValue);
                                }

                                // The value's string form selects a valueData entry, e.g. value 1
                                // uses the "name" of valueData["1"]; when timeFormat is present
                                // the time text is used instead of the name.
                                if (valueData != null && !valueData.isNull(String.valueOf(dataValue))) {
                                    if (hasTimeFormat) {
                                        statusText += time;
                                    } else {
                                        statusText += valueData.getJSONObject(String.valueOf(dataValue)).getString("name");
                                    }
                                    //只要有一个Active那么就是Active
                                    if (!active) {
                                        active = valueData.getJSONObject(String.valueOf(dataValue)).optBoolean("isActive");
                                    }
                                } else {
                                    if (hasTimeFormat) {
                                        statusText += time;
                                    } else {
                                        // Without a matching valueData entry the raw value is
                                        // wrapped, e.g. prefix "T " and suffix " C" with value
                                        // "23.5" give "T 23.5 C".
                                        statusText += prefix + dataValue + suffix;
                                    }
                                }
                            } catch (NullPointerException e) {
                                //表示该状态不妥 不显示
                            }

                        }
                        //为空 尝试取default
                        if (dataValue == null && !status.isNull("default")) {
                            //与上面略有冲突，就不判断"valueData"了
                            //不需要增加prefix suffix
                            statusText += status.optString("default");
                            if (status.optBoolean("defActive")) {
                                active = true;
                            }
                        }
                    }
                }
                cardInfo.statusText = statusText;

                //如果是激活的状态 那么就设置为激活色 否则为普通色
                if (active) {
                    // In dark mode the active color falls back from "statusActiveDarkColor" to
                    // "statusActiveColor" when the dark key is absent; each parseColor call also
                    // passes a fixed default.
                    if (YsmpConfig.getInstance().getConfigInterface().isDarkMode()) {
                        if (!rawEib.isNull("statusActiveDarkColor")) {
                            cardInfo.statusColor = ParamUtil.parseColor(rawEib.optString("statusActiveDarkColor"), 0xffbd2228);
                        } else {
                            cardInfo.statusColor = ParamUtil.parseColor(rawEib.optString("statusActiveColor"), 0xffbd2228);
                        }
                    } else {
                        cardInfo.statusColor = ParamUtil.parseColor(rawEib.optString("statusActiveColor"), 0xffbd2228);
                    }
                } else {
                    if (YsmpConfig.getInstance().getConfigInterface().isDarkMode()) {
                        cardInfo.statusColor = ParamUtil.parseColor(rawEib.optString("statusDarkColor"), 0x3febebf5);
                    } else {
                        cardInfo.statusColor = ParamUtil.parseColor(rawEib.optString("statusColor"), 0xff999999);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Decides visibility from the first element of "linkage" only. Its "condition" array is OR-ed,
     * and each condition object is AND-ed over its keys, e.g. [{"power":true},{"mode":2}] matches
     * when power is true or mode is 2. A match returns effect.isShow and no match returns its
     * inverse; a missing or empty linkage, or any exception, shows the entry.
     */
    private static boolean showFeature(JSONObject status, CardInfoImpl cardInfo) {
        try {
            if (!status.isNull("linkage") && status.getJSONArray("linkage").length() >= 1) {
                ResourceInfo resourceInfo = cardInfo.resourceInfo;
                JSONArray linkage = status.getJSONArray("linkage");
                JSONObject linkageJsonObj1 = linkage.getJSONObject(0);
                JSONArray conditionArray = linkageJsonObj1.getJSONArray("condition");
                JSONObject effect = linkageJsonObj1.getJSONObject("effect");
                boolean isShow = effect.getBoolean("isShow");
                boolean result = false;
                for (int n = 0; n < conditionArray.length(); n++) {
                    JSONObject jsonObject = conditionArray.getJSONObject(n);
                    boolean c = true;
                    Iterator it = jsonObject.keys();
                    while (it.hasNext()) {
                        String key = (String) it.next();
                        //获取属性状态值
                        FeatureModel.PropertyItem property = cardInfo.featureModel.getProperty(key, resourceInfo.getLocalIndex());
                        switch (property.getDataType()) {
                            case "integer":
                            case "number":
                                // Enum values compare as strings, so 2 and "2" are equal; non-enum
                                // values need a [min, max] array whose first two elements are the
                                // bounds.
                                if (property.isEnum()) {
                                    //枚举类型
                                    c &= String.valueOf(property.getDataValue()).equals(String.valueOf(jsonObject.get(key)));
                                } else {
                                    //范围判断
                                    JSONArray array = jsonObject.getJSONArray(key);
                                    double min = array.getDouble(0);
                                    double max = array.getDouble(1);

                                    // The value must be a Number. Any other type throws
                                    // ClassCastException, and the entry is then shown. Bounds are
                                    // inclusive: [10,20] matches both 10 and 20.
                                    double value = ((Number) property.getDataValue()).doubleValue();
                                    c &= (value >= min && value <= max);
                                }
                                break;
                            case "boolean":
                            case "string":
                                // Compared as strings, so a stored true matches a configured true
                                // or "true".
                                c &= String.valueOf(property.getDataValue()).equals(String.valueOf(jsonObject.get(key)));
                                break;
                            default:
                                // An unsupported type only shows a debug toast and leaves c
                                // unchanged, so that key does not block a match.
                                DebugToast.show("联动配置的功能点值的类型不支持：" + property.getDataType());
                                break;
                        }

                    }
                    result |= c;
                    //当前条件匹配了原返回就行了 剩余条件略过
                    if (result) {
                        break;
                    }
                }
                //当前board满足了 返回isShow 反向就返回！isShow
                if (result) {
                    return isShow;
                } else {
                    return !isShow;
                }
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }
}
