/*
 * Holds a device's feature definitions and current values as JSON, and answers lookups for
 * properties, actions and events addressed by "resource#domain#identifier" keys. The constructor
 * parses the definition into per-kind caches under that key form, plus a resource-to-category map
 * and a table of capacity-support values. getProperty joins a cached definition with the value
 * stored under index, category and domain. Factory hands out models per device serial and profile
 * strings through soft references. update writes into the values JSON and then drops this model
 * from the Factory cache.
 */
package com.videogo.ysmp.eib;

import android.util.Log;
import android.util.SparseArray;

import androidx.annotation.Nullable;

import com.videogo.ysmp.api.DeviceInterface;
import com.videogo.ysmp.api.YsmpConfig;

import java.lang.ref.SoftReference;
import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FeatureModel {
    /**
     * The Factory cache key this model was stored under; update uses it to evict the entry.
     */
    private String key;

    /**
     * Wraps an event definition; unlike ActionItem and PropertyItem, it does not implement
     * FeatureItem.
     */
    public static class EventItem {

        String key;
        String localIndex;
        JSONObject rawData;

        EventItem(JSONObject rawData, String key, String localIndex) {
            this.localIndex = localIndex;
            this.key = key;
            // A key missing from the cache gives a null definition, which is replaced by an empty
            // object so getRawData and toJson never see null.
            if (rawData == null) {
                rawData = new JSONObject();
            }
            this.rawData = rawData;
        }

        public String getKey() {
            return key;
        }

        /**
         * The key must have three '#' parts. For "r#d#a" this returns "a", while a shorter key
         * throws ArrayIndexOutOfBoundsException.
         */
        public String getActionIdentifier() {
            return getKey().split("[#]")[2];
        }

        public String getDomainIdentifier() {
            return getKey().split("[#]")[1];
        }

        public String getResourceIdentifier() {
            return getKey().split("[#]")[0];
        }

        public String getLocalIndex() {
            return localIndex;
        }

        public JSONObject getRawData() {
            return rawData;
        }

        public String toJson() {
            return rawData.toString();
        }
    }

    /**
     * Wraps an action definition. Its input type comes from "input.schema.type", and the value,
     * property and timestamp accessors carry no data.
     */
    public static class ActionItem implements FeatureItem {
        String key;
        String localIndex;
        JSONObject rawData;

        ActionItem(JSONObject rawData, String key, String localIndex) {
            this.localIndex = localIndex;
            this.key = key;
            if (rawData == null) {
                rawData = new JSONObject();
            }
            this.rawData = rawData;
        }

        @Override
        public String getKey() {
            return key;
        }

        @Override
        public String getActionIdentifier() {
            return getKey().split("[#]")[2];
        }

        @Override
        public String getDomainIdentifier() {
            return getKey().split("[#]")[1];
        }

        @Override
        public String getResourceIdentifier() {
            return getKey().split("[#]")[0];
        }

        @Override
        public String getLocalIndex() {
            return localIndex;
        }

        public JSONObject getRawData() {
            return rawData;
        }

        public String toJson() {
            return rawData.toString();
        }

        /**
         * Returns null, not "unknown", when the definition has no input schema, unlike
         * PropertyItem.
         */
        @Override
        public String getDataType() {
            if (!rawData.isNull("input")) {
                JSONObject inputObj = rawData.optJSONObject("input");
                if (!inputObj.isNull("schema")) {
                    JSONObject schemaObj = inputObj.optJSONObject("schema");
                    return schemaObj.optString("type");
                }
            }
            return null;
        }

        @Override
        public Object getDataValue() {
            return null;
        }

        @Override
        public String getPropertyIdentifier() {
            return null;
        }

        @Override
        public long getTimeStamp() {
            return 0;
        }

        @Override
        public boolean isEnum() {
            if (!rawData.isNull("input")) {
                JSONObject inputObj = rawData.optJSONObject("input");
                if (!inputObj.isNull("schema")) {
                    JSONObject schemaObj = inputObj.optJSONObject("schema");

                    return schemaObj.has("enum");
                }
            }
            return false;
        }
    }

    /**
     * Wraps a copy of a property definition, which getProperty may enrich with "value" and
     * "timestamp" entries.
     */
    public static class PropertyItem implements FeatureItem {
        String key;
        String localIndex;
        JSONObject rawData;

        PropertyItem(JSONObject rawData, String key, String localIndex) {
            this.localIndex = localIndex;
            this.key = key;
            if (rawData == null) {
                rawData = new JSONObject();
            }
            this.rawData = rawData;
        }

        @Override
        public String getKey() {
            return key;
        }

        /**
         * Properties have no action part, so this is null; for a property the third key part is
         * read by getPropertyIdentifier instead.
         */
        @Override
        public String getActionIdentifier() {
            return null;
        }

        @Override
        public String getDomainIdentifier() {
            return getKey().split("[#]")[1];
        }

        @Override
        public String getResourceIdentifier() {
            return getKey().split("[#]")[0];
        }

        @Override
        public String getLocalIndex() {
            return localIndex;
        }

        public JSONObject getRawData() {
            return rawData;
        }

        public String toJson() {
            return rawData.toString();
        }

        @Override
        public String getDataType() {
            if (rawData.has("schema")) {
                JSONObject schemaObj = rawData.optJSONObject("schema");
                if (schemaObj.has("type")) {
                    return schemaObj.optString("type");
                }
            }
            // "unknown" stands for a definition without a schema type.
            return "unknown";
        }

        @Override
        @Nullable
        public Object getDataValue() {
            Object value = rawData.opt("value");
            // JSON numbers can arrive as Double. For an "integer" property a value of 3.0 comes
            // back as Integer 3, and 3.7 is truncated to 3.
            return "integer".equals(getDataType()) && value instanceof Double ? ((Double) value).intValue() : value;
        }

        @Override
        public String getPropertyIdentifier() {
            return getKey().split("[#]")[2];
        }

        @Override
        public long getTimeStamp() {
            // optLong gives 0 when no timestamp was merged in; hasTimeStamp tells that case apart
            // from a real 0.
            return rawData.optLong("timestamp");
        }

        public boolean hasTimeStamp() {
            return rawData.has("timestamp");
        }

        @Override
        public boolean isEnum() {
            if (rawData.has("schema")) {
                JSONObject schemaObj = rawData.optJSONObject("schema");
                return schemaObj.has("enum");
            }
            return false;
        }
    }

    /**
     * Maps each resource identifier to its "resourceCategory", which is the second level of the
     * values JSON.
     */
    private HashMap<String, String> resourceIdentifierToCategoryMap;
    /**
     * featureCache = {
     * "resourceIdentifier#domainIdentifier#propertyIdentifier": "featureDefinitionItem"
     * }
     */
    private HashMap<String, JSONObject> featureCache;
    /**
     * Uses the same key scheme as featureCache, here for action definitions; eventCache does the
     * same for events.
     */
    private HashMap<String, JSONObject> actionCache;
    private HashMap<String, JSONObject> eventCache;
    /**
     * Support values by integer id, filled only from the capacity_support domain of global
     * resources.
     */
    private SparseArray<String> capacitySupportCache;
    private JSONObject featureDefJsonObj;
    /**
     * Timestamps sit next to their value in the same domain object, under
     * "<propertyIdentifier>&timestamp".
     */
    public static final String AND_TIMESTAMP_SUFFIX = "&timestamp";
    /**
     * featureValueJsonObj = {
     * "index": {
     * "resourceCategory": {
     * "domainIdentifier": {
     * "propertyIdentifier": value
     * }
     * }
     * }
     * }
     */
    private JSONObject featureValueJsonObj;
    public static final String CAPACITY_SUPPORT = "capacity_support";
    public static final String SCHEMA = "schema";
    public static final String TIMESTAMP_SUFFIX = "timestamp";
    private static final String IDENTIFIER = "identifier";

    /**
     * Joins three parts with '#': ("r", "d", "p") gives "r#d#p". Every cache and every split in
     * this class relies on this key form.
     */
    @NotNull
    private String getDefUnionKey(String s, String s1, String s2) {
        return s + "#" + s1 + "#" + s2;
    }

    /**
     * Walks resources, then domains, then each domain's props, actions and events, caching each
     * under its union key; a later duplicate key replaces the earlier one. A missing resources or
     * domains array throws, and the constructor logs it while keeping whatever was cached before
     * the failure.
     */
    private void initCacheMap() {
        // Null when the definition string failed to parse in the constructor, which leaves every
        // cache empty.
        if (featureDefJsonObj == null) {
            return;
        }

        JSONArray resourceInfos = featureDefJsonObj.optJSONArray("resources");
        for (int i = 0; i < resourceInfos.length(); i++) {
            JSONObject resourceInfo = resourceInfos.optJSONObject(i);
            final boolean global = resourceInfo.optBoolean("global");
            JSONArray domainInfos = resourceInfo.optJSONArray("domains");
            String resourceIdentifier = resourceInfo.optString(IDENTIFIER);
            String category = resourceInfo.optString("resourceCategory");
            resourceIdentifierToCategoryMap.put(resourceIdentifier, category);
            for (int j = 0; j < domainInfos.length(); j++) {
                JSONObject domainInfo = domainInfos.optJSONObject(j);
                String domainIdentifier = domainInfo.optString(IDENTIFIER);
                final boolean isCapacitySupport = CAPACITY_SUPPORT.equals(domainIdentifier);
                JSONArray propertyItems = domainInfo.optJSONArray("props");
                if (propertyItems != null) {
                    for (int k = 0; k < propertyItems.length(); k++) {
                        JSONObject propertyItem = propertyItems.optJSONObject(k);
                        // Only a property whose schema has format "support" adds an entry, taken
                        // from the id and value of its "const" object.
                        if (global && isCapacitySupport) {
                            final JSONObject schema = propertyItem.optJSONObject(SCHEMA);
                            if ("support".equals(schema.optString("format"))) {
                                JSONObject constObj = schema.optJSONObject("const");
                                capacitySupportCache.put(constObj.optInt("id"), constObj.optString("value"));
                            }
                        }
                        String propertyIdentifier = propertyItem.optString(IDENTIFIER);

                        featureCache.put(getDefUnionKey(resourceIdentifier, domainIdentifier, propertyIdentifier), propertyItem);
                    }
                }
                JSONArray actionItems = domainInfo.optJSONArray("actions");
                if (actionItems != null) {
                    for (int l = 0; l < actionItems.length(); l++) {
                        JSONObject actionItem = actionItems.optJSONObject(l);
                        String actionIdentifier = actionItem.optString(IDENTIFIER);
                        actionCache.put(getDefUnionKey(resourceIdentifier, domainIdentifier, actionIdentifier), actionItem);
                    }
                }
                JSONArray eventItems = domainInfo.optJSONArray("events");
                if (eventItems != null) {
                    for (int l = 0; l < eventItems.length(); l++) {
                        JSONObject eventItem = eventItems.optJSONObject(l);
                        String eventIdentifier = eventItem.optString(IDENTIFIER);
                        eventCache.put(getDefUnionKey(resourceIdentifier, domainIdentifier, eventIdentifier), eventItem);
                    }
                }
            }
        }
    }


    /**
     * Always returns an item; an unknown key gives an empty definition.
     */
    public ActionItem getAction(String actionKey, String localIndex) {
        JSONObject actionItem = actionCache.get(actionKey);
        return new ActionItem(actionItem, actionKey, localIndex);
    }

    /**
     * Collects every property whose key starts with "resourceIdentifier#", each merged with its
     * value for localIndex and keyed by its full union key. The iteration order of the map is
     * unspecified.
     */
    public JSONObject getAllProperties(String resourceIdentifier, String localIndex) {
        try {
            JSONObject resultJson = new JSONObject();
            String prefix = resourceIdentifier + "#";
            for (String key : featureCache.keySet()) {
                if (key.startsWith(prefix)) {
                    PropertyItem item = getProperty(key, localIndex);
                    String title = item.getKey();
                    JSONObject propertyJson = item.getRawData();
                    resultJson.put(title, propertyJson);
                }
            }
            return resultJson;
        } catch (JSONException e) {
            e.printStackTrace();
            return new JSONObject();
        }
    }

    public EventItem getEvent(String eventKey, String localIndex) {
        JSONObject eventItem = eventCache.get(eventKey);
        return new EventItem(eventItem, eventKey, localIndex);
    }

    public FeatureItem getFeatureItem(String key, String localIndex, boolean isAction) {
        if (isAction) {
            return getAction(key, localIndex);
        } else {
            return getProperty(key, localIndex);
        }
    }


    /**
     * The key must have three '#' parts, or the split indexing throws before the try block is
     * reached.
     */
    public PropertyItem getProperty(String propertyKey, String localIndex) {
        String[] keyArr =  propertyKey.split("[#]");
        String resourceIdentifier = keyArr[0];
        String category = resourceIdentifierToCategoryMap.get(resourceIdentifier);
        String domainIdentifier = keyArr[1];
        String propertyIdentifier = keyArr[2];

        PropertyItem item = null;
        try {
            JSONObject cachedItem = featureCache.get(propertyKey);
            // Copying through a string keeps the merged value and timestamp out of the shared
            // cached definition.
            JSONObject propertyItem = cachedItem == null ? new JSONObject() : new JSONObject(cachedItem.toString());
            item = new PropertyItem(propertyItem, propertyKey, localIndex);
            // With no values stored for localIndex, the bare definition is returned.
            if (!featureValueJsonObj.has(localIndex)) {
                return item;
            }
            // A missing category or domain level throws JSONException, which is caught below, so
            // the item comes back without a value.
            JSONObject valueJson = featureValueJsonObj.getJSONObject(localIndex).getJSONObject(category).getJSONObject(domainIdentifier);

            if (valueJson.has(propertyIdentifier)) {
                propertyItem.put("value", valueJson.get(propertyIdentifier));
            }
            // For property "p", the timestamp is read from "p&timestamp" in the same domain object
            // and stored as "timestamp".
            String key = propertyIdentifier + AND_TIMESTAMP_SUFFIX;
            if (valueJson.has(key)) {
                propertyItem.put("timestamp", valueJson.get(key));
            }
            return item;
        } catch (JSONException e) {
            return item;
        }
    }


    /**
     * Null for any id that no support entry declared.
     */
    public String getSupportValue(int index) {
        return capacitySupportCache.get(index);
    }

    public static class Factory {
        /**
         * Soft references let the runtime reclaim models under memory pressure; a cleared
         * reference is treated as a cache miss.
         */
        private static HashMap<String, SoftReference<FeatureModel>> featureModelCacheMap = new HashMap<>();

        /**
         * The profile and values from the local profile must be non-null. The key concatenates the
         * serial with the hash codes of both strings: serial "S" with hashes 12 and -5 gives
         * "S12-5", so changed profile strings select a different entry.
         */
        public static FeatureModel obtain(String deviceSerial) {
            DeviceInterface.LocalProfile localProfile = YsmpConfig.getInstance().getDeviceInterface().getLocalProfile(deviceSerial);
            String values = localProfile.values;
            String defStr = localProfile.profile;
            final String key = deviceSerial + defStr.hashCode() + values.hashCode();
            final SoftReference<FeatureModel> featureModelSoftReference = featureModelCacheMap.get(key);

            final FeatureModel cachedModel = featureModelSoftReference != null ? featureModelSoftReference.get() : null;
            if (cachedModel != null) {
                return cachedModel;
            } else {
                featureModelCacheMap.remove(key);
            }
            final FeatureModel featureModel = new FeatureModel(key, values, defStr);
            featureModelCacheMap.put(key, new SoftReference<>(featureModel));
            return featureModel;
        }

        /**
         * Removing the entry means the next obtain with the same strings builds a new model from
         * them rather than returning this updated one.
         */
        private static void updateCache(FeatureModel featureModel) {
            featureModelCacheMap.remove(featureModel.key);
        }
    }

    public String update(String resourceIdentifier, String domainIdentifier, String propertyIdentifier, String localIndex, Object value) {
        return update(getDefUnionKey(resourceIdentifier, domainIdentifier, propertyIdentifier), localIndex, value);
    }

    private FeatureModel(String key, String values, String defStr) {
        this.key = key;
        this.resourceIdentifierToCategoryMap = new HashMap<>();
        this.featureCache = new HashMap<>();
        this.actionCache = new HashMap<>();
        this.eventCache = new HashMap<>();
        this.capacitySupportCache = new SparseArray<>();

        try {
            featureDefJsonObj = new JSONObject(defStr);
            featureValueJsonObj = new JSONObject(values);
        } catch (Exception e) {
            // If the definition fails to parse, the values are reset to empty as well and
            // initCacheMap does nothing. If only the values fail, the definitions still load with
            // empty values.
            featureValueJsonObj = new JSONObject();
            Log.e(FeatureModel.class.getName(), Log.getStackTraceString(e));
        }
        // Errors inside the definition structure are logged rather than thrown, so construction
        // always completes.
        try {
            initCacheMap();
        } catch (Exception e) {
            Log.e(FeatureModel.class.getName(), Log.getStackTraceString(e));
        }
    }

    /**
     * Passes no timestamp, so only the value is written.
     */
    public String update(String propKey, String localIndex, Object value) {
        return update(propKey, localIndex, value, null);
    }

    /**
     * Creates any missing localIndex, category and domain levels, then writes the value and, if
     * timeStamp is given, "<propertyKey>&timestamp". Always returns the whole values JSON, even
     * after a failure.
     */
    public String update(String propKey, String localIndex, Object value, Long timeStamp) {
        try {
            // A key with fewer than three parts throws here and is logged, and the unchanged
            // values JSON is still returned.
            String[] keys = propKey.split("[#]");
            String resourceIdentifier = keys[0];
            // The level under localIndex is the category, not the resource identifier, which
            // matches what getProperty reads.
            String resourceIdentifierCategory = resourceIdentifierToCategoryMap.get(resourceIdentifier);
            String domainKey = keys[1];
            String propertyKey = keys[2];

            if (featureValueJsonObj.optJSONObject(localIndex) == null) {
                featureValueJsonObj.put(localIndex, new JSONObject());
            }
            if (featureValueJsonObj.optJSONObject(localIndex).optJSONObject(resourceIdentifierCategory) == null) {
                featureValueJsonObj.optJSONObject(localIndex).put(resourceIdentifierCategory, new JSONObject());
            }
            if (featureValueJsonObj.optJSONObject(localIndex).optJSONObject(resourceIdentifierCategory).optJSONObject(domainKey) == null) {
                featureValueJsonObj.optJSONObject(localIndex).optJSONObject(resourceIdentifierCategory).put(domainKey, new JSONObject());
            }
            featureValueJsonObj.optJSONObject(localIndex).optJSONObject(resourceIdentifierCategory).optJSONObject(domainKey).put(propertyKey, value);
            if (timeStamp != null) {
                featureValueJsonObj.optJSONObject(localIndex).optJSONObject(resourceIdentifierCategory).optJSONObject(domainKey).put(propertyKey+AND_TIMESTAMP_SUFFIX, timeStamp);
            }
            // Evicting after the write stops Factory.obtain from handing out this in-memory model
            // for its old key.
            Factory.updateCache(this);
        } catch (Exception e) {
            Log.e(FeatureModel.class.getName(), Log.getStackTraceString(e));
        }
        return featureValueJsonObj.toString();
    }
}
