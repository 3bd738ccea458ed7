/*
 * Bridge module named "UI". It shows dialogs and pickers on the React context's current activity
 * and answers through the JS callback. Options come from the nested param map when there is one,
 * else from the top-level params. Loading, hiding and toast reply at once. Dialogs reply only when
 * the user acts, with a JSON string: a confirm flag, a quoted input text, the chosen index, or an
 * array of picked values.
 */
package com.videogo.ysmp.core.module;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.EditText;
import android.widget.Toast;

import com.facebook.react.bridge.BaseJavaModule;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.videogo.ysmp.util.CallHelper;
import com.videogo.ysmp.util.ParamUtil;
import com.videogo.ysmp.widget.EzLoading;
import com.videogo.ysmp.widget.EzToast;
import com.videogo.ysmp.widget.SelectMenuDialog;
import com.videogo.ysmp.widget.selector.CityData;
import com.videogo.ysmp.widget.selector.SelectCityDialog;
import com.videogo.ysmp.widget.selector.SelectDateDialog;
import com.videogo.ysmp.widget.selector.SelectTimeDialog;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * "UI": loading, toast, alert, input, action sheet and the date / time / city pickers. A picked
 * value is answered as JSON; a cancel as {"cancel":true}.
 */
public class YsmpUiModule extends BaseJavaModule {
    private final ReactApplicationContext reactContext;

    public YsmpUiModule(ReactApplicationContext reactContext) {
        this.reactContext = reactContext;
    }

    @Override
    public String getName() {
        return "UI";
    }

    /**
     * Lets callers pass options either wrapped in the nested param map or flat. When
     * ParamUtil.getParam gives null, the whole map is used.
     */
    private static ReadableMap args(ReadableMap params) {
        ReadableMap param = ParamUtil.getParam(params);
        return param != null ? param : params;
    }

    private Activity activity() {
        return reactContext.getCurrentActivity();
    }

    /**
     * A null callback means no answer is sent. A null data is passed on as the content of a plain
     * success reply.
     */
    private static void reply(Callback callback, String data) {
        if (callback != null) {
            CallHelper.callSucceed(data, callback);
        }
    }

    /**
     * Reads a string array under the key, so {"items":["A","B"]} gives {"A","B"}. A missing key or
     * a null value gives null, which actionSheet treats as zero items and the pickers receive as
     * their selected value.
     */
    private static String[] strings(ReadableMap map, String key) {
        if (map == null || !map.hasKey(key) || map.isNull(key)) {
            return null;
        }
        ReadableArray array = map.getArray(key);
        String[] result = new String[array.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = array.getString(i);
        }
        return result;
    }

    /**
     * Reply used on cancel by input, actionSheet and the three pickers. alert answers
     * {"confirm":false} instead.
     */
    private static final String CANCELED = "{\"cancel\":true}";

    public void showLoading(ReadableMap params, Callback callback) {
        // The loading view is shown on the UI thread, while the reply is sent right away without
        // waiting for it to appear.
        activity().runOnUiThread(() -> EzLoading.show(activity()));
        reply(callback, null);
    }

    public void hideLoading(ReadableMap params, Callback callback) {
        // Dismissed straight from the calling thread, unlike showLoading.
        EzLoading.dismiss();
        reply(callback, null);
    }

    public void toast(ReadableMap params, Callback callback) {
        // A missing message shows an empty short toast.
        EzToast.show(reactContext, ParamUtil.getStringWithDefaultValue(args(params), "message", ""), Toast.LENGTH_SHORT);
        reply(callback, null);
    }

    public void alert(ReadableMap params, Callback callback) {
        ReadableMap p = args(params);
        // The positive button replies {"confirm":true} and the negative one {"confirm":false}.
        // Button texts come from confirmText and cancelText, with fixed defaults when they are
        // absent. Closing the dialog any other way sends nothing.
        new AlertDialog.Builder(activity())
                .setTitle(ParamUtil.getStringWithDefaultValue(p, "title", null))
                .setMessage(ParamUtil.getStringWithDefaultValue(p, "message", null))
                .setNegativeButton(ParamUtil.getStringWithDefaultValue(p, "cancelText", "取消"), (d, w) -> reply(callback, "{\"confirm\":false}"))
                .setPositiveButton(ParamUtil.getStringWithDefaultValue(p, "confirmText", "确定"), (d, w) -> reply(callback, "{\"confirm\":true}"))
                .show();
    }

    public void input(ReadableMap params, Callback callback) {
        ReadableMap p = args(params);
        EditText editText = new EditText(activity());
        // The field is prefilled from "value". On confirm the text is replied as a JSON string
        // literal through JSONObject.quote, so ab"c becomes "ab\"c".
        editText.setText(ParamUtil.getStringWithDefaultValue(p, "value", ""));
        new AlertDialog.Builder(activity())
                .setTitle(ParamUtil.getStringWithDefaultValue(p, "title", null))
                .setView(editText)
                .setNegativeButton("取消", (d, w) -> reply(callback, CANCELED))
                .setPositiveButton("确定", (d, w) -> reply(callback, JSONObject.quote(editText.getText().toString())))
                .show();
    }

    public void actionSheet(ReadableMap params, Callback callback) {
        // Each item gets its position as its id ("0", "1", ...), and the reply is the index the
        // dialog reports, as a plain number string. A missing items array gives an empty menu.
        String[] texts = strings(args(params), "items");
        SelectMenuDialog.Item[] items = new SelectMenuDialog.Item[texts == null ? 0 : texts.length];
        for (int i = 0; i < items.length; i++) {
            items[i] = new SelectMenuDialog.Item(String.valueOf(i), texts[i], "#333333");
        }
        SelectMenuDialog dialog = new SelectMenuDialog(activity(), true, ParamUtil.getStringWithDefaultValue(args(params), "title", null),
                items, new SelectMenuDialog.Item("cancel", "取消", "#999999"), (d, index) -> reply(callback, String.valueOf(index)));
        // Cancelling the sheet without a choice answers the cancel JSON.
        dialog.setOnCancelListener(d -> reply(callback, CANCELED));
        dialog.show();
    }

    public void picker(ReadableMap params, Callback callback) {
        ReadableMap p = args(params);
        // startYear and endYear default to 1900 and 2100 when absent. selected is passed through
        // as a string array, or null when it is absent.
        new SelectDateDialog(activity(), ParamUtil.getStringWithDefaultValue(p, "title", null),
                ParamUtil.getStringWithDefaultValue(p, "subTitle", null), strings(p, "selected"),
                ParamUtil.getIntWithDefaultValue(p, "startYear", 1900), ParamUtil.getIntWithDefaultValue(p, "endYear", 2100),
                new SelectDateDialog.OnDateSelectListener() {
                    @Override
                    public void onSelect(SelectDateDialog dialog, String[] selected) {
                        // The listener dismisses the dialog itself, then replies with the picked
                        // strings as a JSON array in the order given.
                        dialog.dismiss();
                        reply(callback, new JSONArray(java.util.Arrays.asList(selected)).toString());
                    }

                    @Override
                    public void onCanceled() {
                        reply(callback, CANCELED);
                    }
                }).show();
    }

    public void timePicker(ReadableMap params, Callback callback) {
        ReadableMap p = args(params);
        // timeType is passed through as given, or 0 when absent.
        new SelectTimeDialog(activity(), ParamUtil.getStringWithDefaultValue(p, "title", null), strings(p, "selected"),
                ParamUtil.getIntWithDefaultValue(p, "timeType", 0), new SelectTimeDialog.OnTimeSelectListener() {
            @Override
            public void onSelect(SelectTimeDialog dialog, String[] selected) {
                dialog.dismiss();
                reply(callback, new JSONArray(java.util.Arrays.asList(selected)).toString());
            }

            @Override
            public void onCanceled() {
                reply(callback, CANCELED);
            }
        }).show();
    }

    public void cityPicker(ReadableMap params, Callback callback) {
        ReadableMap p = args(params);
        // showDistrict is true unless the key is present with a false value.
        new SelectCityDialog(activity(), ParamUtil.getStringWithDefaultValue(p, "title", null), strings(p, "selected"),
                ParamUtil.getBoolean(p, "showLocation"), !p.hasKey("showDistrict") || ParamUtil.getBoolean(p, "showDistrict"),
                new SelectCityDialog.OnSelectListener() {
                    @Override
                    public void onSelect(SelectCityDialog dialog, CityData province, CityData city, CityData district) {
                        // Null levels are skipped, so a pick without a district replies a two-name
                        // array such as ["P","C"].
                        JSONArray result = new JSONArray();
                        for (CityData data : new CityData[]{province, city, district}) {
                            if (data != null) {
                                result.put(data.getName());
                            }
                        }
                        reply(callback, result.toString());
                    }

                    @Override
                    public void onCanceled() {
                        reply(callback, CANCELED);
                    }
                }).show();
    }
}
