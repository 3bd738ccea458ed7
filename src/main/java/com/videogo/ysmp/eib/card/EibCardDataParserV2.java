/*
 * Turns a card's JSON configuration into display state on a CardInfoImpl, covering the icon,
 * status color and text, status icons, action button and extra data, and handles taps on that
 * button by working out a value and sending it to the device. setupCardInfo runs the setup steps
 * in a fixed order. Each step tests condition groups against the card's resourceInfo and
 * featureModel through meetAnyConditionGroup, and the results pick icons, colors, texts and button
 * variants. performBtnClick relies on the actionBtn, btnFeatureItemDto and writeOnlyValue that
 * setupActionBtn stored; it picks one submit strategy, and each strategy ends in postValue, which
 * calls DeviceApi and reports back through the CardAdapter. Values of "object" features are read
 * and written by a dotted objectPath through getData and getPostData.
 */
package com.videogo.ysmp.eib.card;

import android.graphics.Color;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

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
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only static members and keeps no state of its own; everything it computes is written into
 * the CardInfoImpl passed in.
 */
public class EibCardDataParserV2 {
    /**
     * Formats timestamps that fall on the current day. The leading space separates the time from
     * the localized "today" text it is appended to in setupStatus.
     */
    public static final SimpleDateFormat TODAY_SDF = new SimpleDateFormat(" HH:mm");
    /**
     * Values of inputConfig.type read in performBtnClick: CIRCULATE steps through an enum list on
     * each tap, and BOTTOM_MENU opens a menu of enum choices.
     */
    public static final String INTERACT_TYPE_CIRCULATE = "CIRCULATE";
    public static final String INTERACT_TYPE_BOTTOM_MENU = "BOTTOM_MENU";

    /**
     * Builds a value object from a schema's "properties" map. Each "object" entry recurses, and
     * every other entry copies its "default" if it has one. Example: {a:{type:number,default:1},
     * b:{type:object,properties:{c:{type:boolean,default:false}}}, d:{type:string}} gives
     * {a:1,b:{c:false}}, and d is left out. Throws JSONException if the schema or a nested object
     * has no "properties", or if an entry has no "type".
     */
    public static JSONObject createDefaultValue(JSONObject schema) throws JSONException
    {
        JSONObject defaultValue = new JSONObject();
        JSONObject properties = schema.getJSONObject("properties");
        Iterator<String> keys = properties.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            JSONObject item = properties.getJSONObject(key);
            if("object".equals(item.getString("type"))){
                defaultValue.put(key, createDefaultValue(item));
            }else {
                // isNull is true for a missing key and for JSON null, so neither case writes the
                // key.
                if(!item.isNull("default")){
                    defaultValue.put(key, item.get("default"));
                }
            }
        }
        return defaultValue;
    }

    /**
     * Stops repeated taps by making the view unclickable and re-enabling it 250 ms later through
     * the view's own message queue.
     */
    private static void disableClickForMoment(View view) {
        view.setClickable(false);
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                view.setClickable(true);
            }
        },250L);
    }

    /**
     * Walks path from index i and returns the value at the last segment, or null when that field
     * is missing or JSON null, or when the path is empty. Each earlier segment must name a nested
     * object. Example: ["a","b"] on {a:{b:3}} returns 3.
     */
    private static Object getData(JSONObject data,String[] path,int i){
        if(i<path.length){
            String field = path[i];
            if(i == path.length-1){
                if(!data.isNull(field)){
                    return data.opt(field);
                }
                return null;
            }else{
                return getData(data.optJSONObject(field), path,i+1);
            }
        }
        return null;
    }
    /**
     * Only "object" data is looked into by objectPath. For any other data type, or a null value,
     * the whole value is returned and objectPath is ignored.
     */
    private static Object getFeatureData(FeatureItem featureItem,String objectPath){
        Object data = featureItem.getDataValue();
        if(data!=null){
            if(featureItem.getDataType().equals("object")){
                // The character class makes the dot literal, so "mode.level" splits into
                // ["mode","level"]. An empty objectPath gives [""], which looks up the key "".
                String[] paths = objectPath.split("[.]");
                return getData((JSONObject) data, paths,0);
            }

        }
        return data;
    }

    /**
     * Returns the text of the matching linkage entry, or null when no entry matches or there is no
     * array. There is no break, so when several entries match, the last one wins.
     */
    private static String getLinkageText(JSONArray linkageArray,CardInfoImpl cardInfo) throws JSONException {
        String text = null;
        if(linkageArray!=null){
            for (int i = 0; i <linkageArray.length() ; i++) {
                JSONObject linkageItem = linkageArray.getJSONObject(i);
                JSONArray condition = linkageItem.getJSONArray("condition");
                if(meetAnyConditionGroup(condition,cardInfo)){
                    text = linkageItem.getString("text");
                }
            }
        }
        return text;
    }
    /**
     * Entry point for one card. The steps read different top-level keys, and the steps that can
     * fail catch their own exceptions, so one bad section still leaves the others filled.
     * setupActionBtn must run before performBtnClick can work, because it stores the button's
     * JSON, feature item and value.
     */
    public static void setupCardInfo(CardInfoImpl cardInfo, JSONObject jsonObject) {
        try {
            cardInfo.isNewEibCard = true;
            setupIcon(cardInfo, jsonObject);
            setupStatus(cardInfo, jsonObject);
            setupActionBtn(cardInfo, jsonObject);
            setupStatusIcons(cardInfo, jsonObject);
            setupExtra(cardInfo, jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes inputData at the dotted objectPath inside basePostData and creates any missing
     * intermediate objects. The object passed in is changed in place and returned, or a new one is
     * made when it is null. Example: base {mode:{a:1}}, path "mode.b", value 2 gives
     * {mode:{a:1,b:2}}. putOpt does nothing when inputData is null.
     */
    private static Object getPostData(JSONObject basePostData,String objectPath,Object inputData) throws JSONException {
        if(basePostData==null){
            basePostData = new JSONObject();
        }
        String[] pathArray= objectPath.split("[.]");
        if(pathArray.length==1){
            basePostData.putOpt(pathArray[0],inputData);
        }else{
            JSONObject tempJSONObject = basePostData ;
            for (int i = 0; i < pathArray.length-1; i++) {
                // Only missing or JSON-null segments get a fresh object. An existing value is
                // kept, so the walk continues into whatever object is already there.
                if(tempJSONObject.isNull(pathArray[i])){
                    tempJSONObject.put(pathArray[i], new JSONObject());
                }
                tempJSONObject = tempJSONObject.optJSONObject(pathArray[i]);
            }
            tempJSONObject.putOpt(pathArray[pathArray.length-1],inputData);
        }
        return basePostData;
    }

    /**
     * Supplies values for "inner" condition keys from the card's resource. An unknown key gives
     * null, which the "!" operator matches and "!=" matches against any non-null data.
     */
    private static Object getPreDefinedConditionData(String key, CardInfoImpl cardInfo) {
        ResourceInfo resourceInfo = cardInfo.resourceInfo;
        switch (key) {
            case "isGroupDevice":
                return resourceInfo.getDeviceSerial().startsWith("GROUP");
            case "isOffLine":
                return !resourceInfo.isOnline();
            case "isBleOnline":
                return resourceInfo.isBleOnline();
        }
        return null;
    }

    private static void getPropertyText(JSONObject statusProperty,ResourceInfo resourceInfo){
        try {

            String key = statusProperty.getString("key");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Groups are OR-ed: the first group that is met returns true, and an empty
     * array returns false. Each element is either a keyed object or a list of conditions; any
     * other element type throws ClassCastException to the caller.
     */
    private static boolean meetAnyConditionGroup(JSONArray conditionGroups,CardInfoImpl cardInfo) throws JSONException {
        for (int i = 0; i <conditionGroups.length() ; i++) {
            Object conditionGroup = conditionGroups.get(i);
            if(conditionGroup instanceof JSONObject){
                if(meetConditionGroupConditions((JSONObject) conditionGroup,cardInfo)){
                    return true;
                }
            }else{
                if(meetConditionGroupConditions((JSONArray) conditionGroup,cardInfo)){
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Compares realData with the condition's "data" using "operator". An unknown operator gives
     * false, and a missing "operator" throws JSONException. A null realData fails every numeric
     * comparison and the range test without casting. Numeric operators cast both sides to Number,
     * so a non-numeric value throws ClassCastException, which the group evaluators count as unmet.
     */
    private static boolean meetCondition(JSONObject condition,Object realData) throws JSONException {
        String operator = condition.getString("operator");
        Object inputData = condition.opt("data");
        boolean meet = false;
        switch (operator) {
            // Objects.equals also compares types, so Integer 1 and Double 1.0 are not equal, and
            // neither are the string "1" and the number 1.
            case "=":
                meet = Objects.equals(realData, inputData);
                break;
            case "!=":
                meet = !Objects.equals(realData, inputData);
                break;
            // "!" tests that the value is absent and ignores "data"; "/" further down tests that
            // it is present.
            case "!":
                meet = realData==null;
                break;
            case ">":
                if(realData!=null)
                meet = ((Number) realData).doubleValue() > ((Number) inputData).doubleValue();
                break;
            case "<":
                if(realData!=null)
                meet = ((Number) realData).doubleValue() < ((Number) inputData).doubleValue();
                break;
            case ">=":
                if(realData!=null)
                meet = ((Number) realData).doubleValue() >= ((Number) inputData).doubleValue();
                break;
            case "<=":
                if(realData!=null)
                meet = ((Number) realData).doubleValue() <= ((Number) inputData).doubleValue();
                break;
            // Inclusive range given as a two-element array [min,max]. Example: data [10,20]
            // matches 10, 15 and 20, but not 21.
            case "[]":
                if(realData!=null){
                    JSONArray arrayData = (JSONArray) inputData;
                    Double min = arrayData.getDouble(0);
                    Double max = arrayData.getDouble(1);
                    meet = ((Number) realData).doubleValue()>=min && ((Number) realData).doubleValue()<=max;
                }
                break;
            case "/":
                meet = realData!=null;
        }
        return meet;
    }

    /**
     * Combines the conditions with AND: the first condition that is evaluated and not met returns
     * false at once. An empty array gives true. Each element carries a "type": "inner" reads
     * resource values or asks the host app, and "feature" reads a feature property.
     */
    private static boolean meetConditionGroupConditions(JSONArray conditions, CardInfoImpl cardInfo) {
        // a condition that fails to parse makes the group unmet, the remaining ones are still evaluated
        boolean meet = true;
        for (int i = 0; i <conditions.length() ; i++) {
            try {
                // Stays null for an unrecognized type, so meetCondition then tests null, and only
                // operators like "!" or "!=" can pass.
                Object realData = null;
                JSONObject condition = conditions.getJSONObject(i);
                String conditionType = condition.getString("type");
                if("inner".equals(conditionType)){
                    String key = condition.getString("key");
                    // The "extension" key hands the check to the host's device interface together
                    // with the condition's "data" string. On true, the loop skips meetCondition
                    // and moves to the next condition.
                    if(key.equals("extension")){
                        String data = condition.optString("data");
                        ResourceInfo resourceInfo = cardInfo.resourceInfo;
                        if(!YsmpConfig.getInstance().getDeviceInterface().extendCondition(resourceInfo.getDeviceSerial(),resourceInfo.getResourceIdentifier(),resourceInfo.getLocalIndex(),data)){
                            return false;
                        }
                        continue;
                    }
                    realData = getPreDefinedConditionData(key, cardInfo);
                } else  if("feature".equals(conditionType)) {
                    String conditionObjectPath = condition.optString("objectPath");
                    String localIndex = cardInfo.resourceInfo.getLocalIndex();
                    // An explicit localIndex lets a condition test a property on another channel
                    // of the same device; otherwise the card's own localIndex is used.
                    if(!condition.isNull("localIndex")){
                        localIndex = condition.getString("localIndex");
                    }
                    String identifier = condition.getString("identifier");
                    FeatureItem featureItem = cardInfo.featureModel.getProperty(identifier,localIndex);
                    realData = getFeatureData(featureItem, conditionObjectPath);
                }
                if(!meetCondition(condition,realData)){
                    return false;
                }
            } catch (Exception e) {
                e.printStackTrace();
                meet = false;
            }

        }
        return meet;
    }
    /**
     * Object form of a condition group: each key names what to test, and its value is the
     * condition object, all combined with AND. "isOffLine" is compared with the resource's offline
     * state. Any other key is a property identifier looked up at the card's own localIndex. An
     * empty object gives true.
     */
    private static boolean meetConditionGroupConditions(JSONObject conditionGroup, CardInfoImpl cardInfo) {
        // isOfflineOrOnline holds the online flag and offline is its negation; only offline is
        // used below.
        boolean isOfflineOrOnline = cardInfo.resourceInfo.isOnline();
        boolean offline = !isOfflineOrOnline;
        boolean meet = true;

        Iterator<String> keys = conditionGroup.keys();
        while (keys.hasNext()) {
            try {
                String key = keys.next();
                JSONObject condition = conditionGroup.getJSONObject(key);
                if("isOffLine".equals(key)){
                    if (!meetCondition(condition, offline)){
                        return false;
                    }
                }else {
                    String conditionObjectPath = condition.optString("objectPath");
                    FeatureItem featureItem = cardInfo.featureModel.getProperty(key,cardInfo.resourceInfo.getLocalIndex());
                    Object realData = getFeatureData(featureItem,conditionObjectPath);
                    if (!meetCondition(condition, realData)) {
                        return false;
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
                meet = false;
            }
        }
        return meet;
    }

    /**
     * optJSONObject gives null when "extra" is not an object, so extra is then cleared.
     */
    private static void setupExtra(CardInfoImpl cardInfo, JSONObject jsonObject) {
        if(!jsonObject.isNull("extra")){
            cardInfo.extra = jsonObject.optJSONObject("extra");
        }
    }

    /**
     * Unlike the icon and status, every status icon whose condition matches is kept, in array
     * order. Each pick uses the "dark" or "default" link depending on dark mode. If an entry
     * fails, the icons added before it stay and the rest are skipped.
     */
    private static void setupStatusIcons(CardInfoImpl cardInfo, JSONObject jsonObject) {
        if(jsonObject.isNull("statusIconInfo")){
            return;
        }
        try {
            boolean darkMode = YsmpConfig.getInstance().getConfigInterface().isDarkMode();
            // A new list replaces any icons from an earlier call, but only when statusIconInfo is
            // present; without it the old list is left as it was.
            cardInfo.statusIcons = new ArrayList<>(1);
            JSONArray statusIconInfo = jsonObject.getJSONArray("statusIconInfo");
            for (int i = 0; i < statusIconInfo.length(); i++) {
                JSONObject iconInfo = statusIconInfo.getJSONObject(i);
                JSONArray condition = iconInfo.getJSONArray("condition");
                if(meetAnyConditionGroup(condition,cardInfo)){
                    String iconLink ;
                    if(darkMode){
                        iconLink = iconInfo.getJSONObject("icon").getString("dark");
                    }else {
                        iconLink = iconInfo.getJSONObject("icon").getString("default");
                    }
                    cardInfo.statusIcons.add(iconLink);
                }
            }
        } catch (Exception e) {
            DebugToast.show(Log.getStackTraceString(e));
            e.printStackTrace();
        }
    }

    /**
     * Sets the status color and builds the status text. A missing activeCondition counts as
     * inactive. Active or inactive, together with dark mode, chooses among four color keys, and
     * black is used when there is no color block. The text joins one piece per property, in order.
     * statusText is written only after the whole list succeeds, so a failure or a missing property
     * list leaves the previous text in place, while the color may already be updated.
     */
    static void setupStatus(CardInfoImpl cardInfo, JSONObject jsonObject) {
        ResourceInfo resourceInfo = cardInfo.resourceInfo;
        try {
            if(jsonObject.isNull("statusInfo")){
                return;
            }
            JSONObject statusInfo = jsonObject.getJSONObject("statusInfo");
            boolean active = false;
            if (!statusInfo.isNull("activeCondition")) {
                JSONArray activeCondition = statusInfo.getJSONArray("activeCondition");
                active = meetAnyConditionGroup(activeCondition, cardInfo);
            }
            boolean darkMode = YsmpConfig.getInstance().getConfigInterface().isDarkMode();
            if(!statusInfo.isNull("color")){
                JSONObject color = statusInfo.getJSONObject("color");
                if(active){
                    //激活状态
                    if(darkMode){
                        cardInfo.statusColor = ParamUtil.parseColor(color.optString("activeDark"));
                    }else {
                        cardInfo.statusColor = ParamUtil.parseColor(color.optString("activeDefault"));
                    }
                }else {
                    if(darkMode){
                        cardInfo.statusColor = ParamUtil.parseColor(color.optString("dark"));
                    }else {
                        cardInfo.statusColor = ParamUtil.parseColor(color.optString("default"));
                    }
                }
            }else{
                cardInfo.statusColor = Color.BLACK;
            }
            JSONArray statusPropertyList = statusInfo.optJSONArray("property");
            if(statusPropertyList==null){
                return;
            }
            String statusText = "";
            for (int i = 0; i < statusPropertyList.length(); i++) {
                JSONObject statusProperty = statusPropertyList.getJSONObject(i);
                // A matching linkage text takes priority over the live value. The value branch
                // runs only when no linkage matched and a key is given.
                String linkageText = getLinkageText(statusProperty.optJSONArray("linkage"), cardInfo);
                String key = statusProperty.optString("key");
                if(linkageText==null&&!TextUtils.isEmpty(key)){
                    String localIndex = resourceInfo.getLocalIndex();
                    if(!statusProperty.isNull("localIndex")){
                        localIndex = statusProperty.getString("localIndex");
                    }
                    FeatureModel.PropertyItem propertyItem = cardInfo.featureModel.getProperty(key,localIndex);
                    Object propertyValue = getFeatureData(propertyItem, statusProperty.optString("objectPath"));
                    String prefix = statusProperty.isNull("prefix") ? "" : statusProperty.getString("prefix");
                    String suffix = statusProperty.isNull("suffix") ? "" : statusProperty.getString("suffix");
                    //设置状态text属性值
                    if(!statusProperty.isNull("format")&&propertyItem.getTimeStamp()!=0L){
                        if(DateUtils.isToday(propertyItem.getTimeStamp())){
                            statusText += prefix +
                                    YsmpConfig.getInstance().getApplication().getString(R.string.ysmp_today)
                                    + TODAY_SDF.format(propertyItem.getTimeStamp()) + suffix;
                        }else {
                            SimpleDateFormat formatter = new SimpleDateFormat(statusProperty.getString("format"));
                            statusText += prefix + formatter.format(propertyItem.getTimeStamp()) + suffix;
                        }
                    }else {
                        // A null value adds nothing, not even its prefix or suffix.
                        if(propertyValue!=null){
                            if(!statusProperty.isNull("scale")){
                                // "scale" sets the number of decimals through String.format.
                                // Example: scale 1 turns 23.456 into "23.5". A value that is not
                                // numeric throws NumberFormatException and stops the whole status
                                // text.
                                propertyValue = String.format("%." + statusProperty.getInt("scale") + "f", Double.parseDouble(String.valueOf(propertyValue)));
                            }
                            statusText += prefix + propertyValue + suffix;
                        }
                    }
                }else  if(linkageText != null){
                    statusText += linkageText;
                }
            }
            cardInfo.statusText = statusText;
        } catch (Exception e) {
            DebugToast.show(Log.getStackTraceString(e));
            e.printStackTrace();
        }
    }

    static void setupIcon(CardInfoImpl cardInfo, JSONObject jsonObject) {
        try {
            if(jsonObject.isNull("iconInfo")){
                return;
            }
            JSONObject iconInfo = jsonObject.getJSONObject("iconInfo");

            // True when the resource is offline. It is worked out once and used for the base icon
            // and for every linkage icon.
            boolean isOfflineOrOnline = !cardInfo.resourceInfo.isOnline();
            //图标信息
            boolean darkMode = YsmpConfig.getInstance().getConfigInterface().isDarkMode();
            setupCardIconInfo( isOfflineOrOnline, darkMode, cardInfo, iconInfo);
            // Linkage entries are applied in order over the base icon, so the last matching entry
            // decides the final icon.
            if(!iconInfo.isNull("linkage")){
                JSONArray iconLinkage = iconInfo.optJSONArray("linkage");
                for (int i = 0; i <iconLinkage.length() ; i++) {
                    JSONObject iconLink = iconLinkage.getJSONObject(i);
                    JSONArray condition = iconLink.getJSONArray("condition");
                    if(meetAnyConditionGroup(condition,cardInfo)){
                        setupCardIconInfo( isOfflineOrOnline, darkMode, cardInfo, iconLink.getJSONObject("icon"));
                    }
                }
            }
        } catch (Exception e) {
            DebugToast.show(Log.getStackTraceString(e));
            e.printStackTrace();
        }
    }

    /**
     * When offline, picks "offlineDark" or "offline" and falls back to the current iconLink, so a
     * missing key keeps the earlier icon and no image is set. When online, picks "dark" or
     * "default", where a missing key gives an empty string, and also sets an image from "darkUrl"
     * or "defaultUrl" if present. That image needs both "url" and "type", or getString throws to
     * the caller.
     */
    private static void setupCardIconInfo(boolean isOfflineOrOnline, boolean darkMode, CardInfoImpl cardInfo, JSONObject imageIconJSONObject) throws Exception {
        //图标信息
        if(isOfflineOrOnline){
            if (darkMode){
                cardInfo.iconLink = imageIconJSONObject.optString("offlineDark",cardInfo.iconLink);
            }else {
                cardInfo.iconLink = imageIconJSONObject.optString("offline",cardInfo.iconLink);
            }
        }else {
            if (darkMode) {
                cardInfo.iconLink = imageIconJSONObject.optString("dark");
                if(!imageIconJSONObject.isNull("darkUrl")){
                    JSONObject image = imageIconJSONObject.getJSONObject("darkUrl");
                    cardInfo.setImage(image.getString("url"),image.getString("type"));
                }

            } else {
                cardInfo.iconLink = imageIconJSONObject.optString("default");
                if(!imageIconJSONObject.isNull("defaultUrl")){
                    JSONObject image = imageIconJSONObject.getJSONObject("defaultUrl");
                    cardInfo.setImage(image.getString("url"),image.getString("type"));
                }
            }
        }
    }

    /**
     * Sets up the card's action button from actionBtnInfo. A missing or empty base "key" means no
     * button is configured. The chosen action's fields are written back into the same btnInfo
     * object, which is kept as cardInfo.actionBtn, so the input JSON is changed. The button is
     * then shown, and matching linkage entries can hide it or swap its icon.
     */
    static void setupActionBtn(CardInfoImpl cardInfo, JSONObject jsonObject) {
        try {
            if(jsonObject.isNull("actionBtnInfo")){
                return;
            }
            JSONObject btnInfo = jsonObject.optJSONObject("actionBtnInfo");
            if (btnInfo != null) {
                boolean darkMode = YsmpConfig.getInstance().getConfigInterface().isDarkMode();
                String btnKey = btnInfo.optString("key");
                if(TextUtils.isEmpty(btnKey)){
                    return;
                }
                if(!btnInfo.isNull("actions")){
                    JSONArray actions = btnInfo.getJSONArray("actions");
                    // The scan runs from last to first and stops at the first match, so when
                    // several actions match, the one listed last wins. Example: actions [A,B] that
                    // both match use B.
                    for (int i = actions.length() - 1; i >= 0; i--) {
                        JSONObject conditionGroup = actions.getJSONObject(i);
                        JSONArray condition = conditionGroup.getJSONArray("condition");
                        if(meetAnyConditionGroup(condition,cardInfo)){
                            btnKey = conditionGroup.optString("key");
                            // With org.json, putting a null value removes the key, so an action
                            // without "value", "type" or "toastResult" clears the base button's
                            // entry.
                            btnInfo.put("key",btnKey);
                            btnInfo.put("value",conditionGroup.opt("value"));
                            btnInfo.put("type",conditionGroup.opt("type"));
                            btnInfo.put("toastResult",conditionGroup.opt("toastResult"));
                            break;
                        }
                    }
                }

                String localIndex = cardInfo.resourceInfo.getLocalIndex();
                if(!btnInfo.isNull("localIndex")){
                    localIndex = btnInfo.getString("localIndex");
                }
                // The "type" after the action override decides whether the feature model looks up
                // an action or a property for btnKey.
                boolean isAction = "action".equals(btnInfo.opt("type"));
                FeatureItem featureItem = cardInfo.featureModel.getFeatureItem(btnKey,localIndex,isAction);
                cardInfo.showActionBtn = true;
                cardInfo.btnFeatureItemDto = featureItem;
                // writeOnlyValue is set only when a value is present; otherwise it keeps what it
                // held before.
                if(!btnInfo.isNull("value")){
                    cardInfo.writeOnlyValue = btnInfo.opt("value");
                }
                cardInfo.actionBtn = btnInfo;

                if(darkMode){
                    cardInfo.btnIconLink = btnInfo.optString("darkIcon");
                }else{
                    cardInfo.btnIconLink = btnInfo.optString("defaultIcon");
                }

                JSONArray linkages = btnInfo.optJSONArray("linkage");

                if(linkages != null){
                    for (int i = 0; i < linkages.length(); i++) {
                        JSONObject linkage = linkages.getJSONObject(i);
                        JSONArray condition = linkage.getJSONArray("condition");
                        if(meetAnyConditionGroup(condition,cardInfo)){
                            // Any non-null "hide" value hides the button, whatever its content.
                            // Later matching entries can change the icon but never show the button
                            // again.
                            if(!linkage.isNull("hide")){
                                cardInfo.showActionBtn = false;
                            }
                            if(!linkage.isNull("icon")){
                                if(darkMode){
                                    cardInfo.btnIconLink =linkage.getJSONObject("icon").getString("dark");
                                }else {
                                    cardInfo.btnIconLink =linkage.getJSONObject("icon").getString("default");
                                }
                            }
                        }
                    }
                }

            }
        } catch (Exception e) {
            DebugToast.show(Log.getStackTraceString(e));
            e.printStackTrace();
        }
    }

    /**
     * Handles a tap on the card's action button. A property with a configured value sends that
     * value, and an action without inputConfig sends writeOnlyValue as is. A property without
     * inputConfig toggles a boolean. With inputConfig, BOTTOM_MENU opens a choice menu and
     * CIRCULATE sends the next enum value; any other type sends nothing. Exceptions are caught
     * here, so a failed setup sends nothing.
     */
    public static void performBtnClick(final View clickView, CardInfo info, CardAdapter cardAdapter){
        // Runs before any check, so even a tap that ends in an error is debounced.
        disableClickForMoment(clickView);
        try {
            CardInfoImpl cardInfo = (CardInfoImpl) info;
            JSONObject inputConfig = cardInfo.actionBtn.optJSONObject("inputConfig");
            FeatureItem featureItem = cardInfo.btnFeatureItemDto;
            if(featureItem==null){
                DebugToast.show("功能点不存在，请完善配置");
                return;
            }
            boolean isProperty = featureItem instanceof FeatureModel.PropertyItem;
            boolean isAction = !isProperty;
            boolean directMode = isProperty && cardInfo.writeOnlyValue != null;
            boolean singleInput = (isAction && inputConfig==null)?true:false;
            if(directMode || singleInput){
                submitFixedTargetValue(clickView, cardAdapter, cardInfo, featureItem, isProperty, cardInfo.writeOnlyValue);
            }else{
                Object realData = featureItem.getDataValue();
                if(isProperty && inputConfig==null){
                    submitRevertedBoolValue(clickView, cardAdapter, cardInfo, featureItem, realData);
                }else if (inputConfig != null) {
                    String inputConfigType = inputConfig.optString("type");
                    String objectPath = cardInfo.actionBtn.optString("objectPath");
                    // For an action, the "current" value used to highlight or step the enum is the
                    // configured writeOnlyValue; for a property it is the live value at
                    // objectPath.
                    Object inputData = isAction ? cardInfo.writeOnlyValue : getFeatureData(featureItem, objectPath);
                    JSONObject dataDeclare = inputConfig.getJSONObject("config");
                    if (INTERACT_TYPE_BOTTOM_MENU.equals(inputConfigType)) {
                        submitEnumData(clickView, cardAdapter, cardInfo, featureItem, isProperty, isAction, realData, objectPath, inputData, dataDeclare);
                    } else if (INTERACT_TYPE_CIRCULATE.equals(inputConfig.optString("type"))) {
                        // The arguments line up by position: the property's whole value is the
                        // base object for writing, and inputData becomes the value compared
                        // against the enum.
                        submitCirculateValuesInOrder(clickView, cardAdapter, cardInfo, (JSONObject) realData, objectPath, inputData, dataDeclare);
                    }
                }else{
                    DebugToast.show("该类型不支持快捷配置");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the enum entry after the current value. Example: enum [0,1,2] with current 1 sends 2,
     * with current 2 it wraps to 0, and with a value not in the list it sends 0. An empty enum
     * throws JSONException at get(0).
     */
    private static void submitCirculateValuesInOrder(View clickView, CardAdapter cardAdapter, CardInfoImpl cardInfo, JSONObject basePostData, String objectPath, Object realData, JSONObject config) throws JSONException {
        JSONArray enum_array = config.getJSONArray("enum");
        int nextValIndex = 0;
        for (int i = 0; i < enum_array.length(); i++) {
            Object enumVal = enum_array.get(i);
            // There is no break, so if a value appears twice, the last occurrence decides the next
            // index.
            if (Objects.equals(enumVal, realData)) {
                nextValIndex = i + 1;
                if (nextValIndex == enum_array.length()) {
                    //下一个值和第一个值相同
                    nextValIndex = 0;
                }
            }
        }
        Object nextVal = enum_array.get(nextValIndex);
        // Only when actionBtn has a real "objectPath" is the chosen value written into the base
        // object at that path, or into a new object when the base is null; otherwise the bare
        // value is sent.
        if(!cardInfo.actionBtn.isNull("objectPath")){
            nextVal = getPostData(basePostData, objectPath, nextVal);
        }
        postValue(clickView, cardAdapter, cardInfo, nextVal);
    }

    /**
     * Shows a menu with one item per enum entry {text,value}, keyed by its index. The entry equal
     * to inputData is shown in the brand color and the rest in the label color, followed by a
     * cancel item. Choosing an item sends its value, and for an objectPath it is first written
     * into a base object.
     */
    private static void submitEnumData(View clickView, CardAdapter cardAdapter, CardInfoImpl cardInfo, FeatureItem featureItem, boolean isProperty, boolean isAction, Object realData, String objectPath, Object inputData, JSONObject config) throws JSONException {
        JSONArray enum_array = config.getJSONArray("enum");
        SelectMenuDialog.Item[] itemList = new SelectMenuDialog.Item[enum_array.length()];
        for (int i = 0; i < itemList.length; i++) {
            String dialog_index = i + "";
            // Integer.toHexString of an opaque ARGB color gives eight digits, and substring(2)
            // drops the alpha byte. Example: 0xFF1A2B3C becomes "#1a2b3c".
            String dialog_btn_text_color = "#" + Integer.toHexString(clickView.getContext().getResources().getColor(R.color.ysmp_brand_color_primary)).substring(2);
            String dialog_btn_text_color_normal = "#" + Integer.toHexString(clickView.getContext().getResources().getColor(R.color.ysmp_label_color_primary)).substring(2);
            JSONObject enum_item = enum_array.getJSONObject(i);
            String dialog_btn_text = enum_item.getString("text");
            Object enumVal = enum_array.getJSONObject(i).get("value");
            if (!Objects.equals(enumVal, inputData))
                dialog_btn_text_color = dialog_btn_text_color_normal;
            itemList[i] = new SelectMenuDialog.Item(dialog_index, dialog_btn_text, dialog_btn_text_color);
        }
        SelectMenuDialog.Item cancelBtn = new SelectMenuDialog.Item("cancel", YsmpConfig.getInstance().getApplication().getString(R.string.ysmp_cancel), "#333333");
        new SelectMenuDialog(clickView.getContext(), true, null
                , itemList, cancelBtn, (dialog, which) -> {
            try {
                // The item key is the index string set above, so it maps back to the enum entry.
                Object nextVal = ((JSONObject) enum_array.get(Integer.parseInt(itemList[which].key))).get("value");
                if(!cardInfo.actionBtn.isNull("objectPath")){
                    if(isProperty){
                        JSONObject basePostData = (JSONObject) realData;
                        // A property with no current value is built from its schema defaults, so
                        // the value sent keeps the other fields filled rather than holding only
                        // the edited path.
                        basePostData = basePostData == null ? createDefaultValue(((FeatureModel.PropertyItem) featureItem).getRawData().optJSONObject("schema")) : basePostData;
                        nextVal = getPostData(basePostData, objectPath, nextVal);
                    }else if(isAction){
                        // For an action, the configured writeOnlyValue is the base object; it is
                        // changed in place by getPostData.
                        JSONObject basePostData = (JSONObject) cardInfo.writeOnlyValue;
                        nextVal = getPostData(basePostData, objectPath, nextVal);
                    }
                }
                postValue(clickView, cardAdapter, cardInfo, nextVal);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }).show();
    }

    /**
     * Sends configValue. For an "object" property with an objectPath, the value is first written
     * into the current object, or into the schema defaults when that is null. Example: current
     * {power:false,level:3}, path "power", value true sends {power:true,level:3}. Actions and
     * non-object properties send configValue unchanged.
     */
    private static void submitFixedTargetValue(View clickView, CardAdapter cardAdapter, CardInfoImpl cardInfo, FeatureItem featureItem, boolean isProperty, Object configValue) throws JSONException {
        if("object".equals(featureItem.getDataType())){
            String objectPath = cardInfo.actionBtn.optString("objectPath");
            if(isProperty&&!TextUtils.isEmpty(objectPath)){
                JSONObject basePostData = (JSONObject) featureItem.getDataValue();
                basePostData = basePostData == null ? createDefaultValue(((FeatureModel.PropertyItem) featureItem).getRawData().optJSONObject("schema")) : basePostData;
                configValue = getPostData(basePostData, objectPath, configValue);
            }
        }
        postValue(clickView, cardAdapter, cardInfo, configValue);
    }

    /**
     * Toggles a boolean and sends the result. For "object" data, it reads the boolean at
     * objectPath and writes the inverse into the current object, or into the schema defaults when
     * the object is null. A missing current value becomes true. A non-Boolean value throws
     * ClassCastException, which performBtnClick catches, and nothing is sent.
     */
    private static void submitRevertedBoolValue(View clickView, CardAdapter cardAdapter, CardInfoImpl cardInfo, FeatureItem featureItem, Object realData) throws JSONException {
        Object nextVal;
        if(featureItem.getDataType().equals("object")){
            JSONObject basePostData = (JSONObject) featureItem.getDataValue();
            if(basePostData==null){
                if(featureItem instanceof FeatureModel.PropertyItem){
                    basePostData = createDefaultValue(((FeatureModel.PropertyItem) featureItem).getRawData().optJSONObject("schema"));
                }
            }
            String objectPath = cardInfo.actionBtn.optString("objectPath");
            Boolean realBoolData = (Boolean) getFeatureData(featureItem, objectPath);
            boolean nextBool = true;
            if(realBoolData != null){
                nextBool = !realBoolData;
            }
            nextVal = getPostData(basePostData,objectPath,nextBool);

        }else {
            // With no current value, the first tap turns the switch on.
            nextVal = true;
            if(realData!=null){
                nextVal = !(boolean) realData;
            }
        }
        postValue(clickView, cardAdapter, cardInfo, nextVal);
    }

    /**
     * Sends nextVal to the device: an action goes through setAction with the action identifier,
     * and anything else through putFeature with the property identifier. The adapter's
     * onStartRequest is called before the request, and onEndRequest on both success and failure.
     * Only a successful property write calls cardAdapter.onSuccess with the sent value. Actions
     * show a result toast instead.
     */
    private static void postValue(View clickView, CardAdapter cardAdapter, CardInfoImpl cardInfo, Object nextVal) {
        boolean isActionType = "action".equals(cardInfo.actionBtn.optString("type"));
        cardAdapter.onStartRequest();
        FeatureItem featureItem = cardInfo.btnFeatureItemDto;
        ResourceInfo resourceInfo = cardInfo.resourceInfo;
        Callback<DataWrapper> operateCallback = new Callback<DataWrapper>() {
            @Override
            public void onSuccess(DataWrapper value) {
                cardAdapter.onEndRequest();
                if (isActionType) {
                    try {
                        // The response's "data" field is turned into a string and used as the key
                        // into toastResult. Example: data 0 looks up "0". A missing mapping or a
                        // parse error falls to the generic success toast, which adds the raw data
                        // in debug builds.
                        String data = String.valueOf(new JSONObject(value.raw).opt("data"));
                        JSONObject jsonObject = cardInfo.actionBtn.getJSONObject("toastResult");
                        String ret = jsonObject.getString(data);
                        EzToast.show(clickView.getContext(),ret, Toast.LENGTH_LONG);
                    }catch (Exception e){
                        String text = YsmpConfig.getInstance().getApplication().getString(R.string.ysmp_operation_succeed);
                        if(YsmpConfig.getInstance().isDebug()){
                            text += "(调试信息:" + value.data + ")";
                        }
                        EzToast.show(clickView.getContext(),text, Toast.LENGTH_LONG);
                    }
                } else {
                    cardAdapter.onSuccess(featureItem, nextVal);
                }
            }


            @Override
            public void onFail(DataWrapper wrapper) {
                cardAdapter.onEndRequest();
                // Stays empty unless the failure carries a meta message, so by default only the
                // generic failure text is shown.
                String error = "";
                if (wrapper.meta != null && !TextUtils.isEmpty(wrapper.meta.message)) {
                    try {
                        error = (String) wrapper.meta.moreInfo.get("msgDetail");
                        // Keeps the text between the first "$" and the next ";" and wraps it in
                        // parentheses. Example: "x$timeout;y" becomes "(timeout)".
                        error = error.split("[$]")[1];
                        error = "(" + error.split("[;]")[0] + ")";
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                String text = YsmpConfig.getInstance().getApplication().getString(R.string.ysmp_operation_fail) + error;
                EzToast.show(clickView.getContext(),text, Toast.LENGTH_LONG);
            }

        };
        if (isActionType) {
            DeviceApi.setAction(resourceInfo.getDeviceSerial(), featureItem.getResourceIdentifier(), featureItem.getLocalIndex(), featureItem.getDomainIdentifier(), featureItem.getActionIdentifier(), nextVal, operateCallback);
        } else {
            DeviceApi.putFeature(resourceInfo.getDeviceSerial(), featureItem.getResourceIdentifier(), featureItem.getLocalIndex(), featureItem.getDomainIdentifier(), featureItem.getPropertyIdentifier(), nextVal, operateCallback);
        }
    }

}
