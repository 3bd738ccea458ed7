package com.ys7.enterprise.video.util;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/** A device's capabilities from its short support string (the capacity JSON, {"support_x":"1",...}). */
public class CapacityManager {
    private final JsonObject capacity;

    private CapacityManager(JsonObject capacity) {
        this.capacity = capacity;
    }

    public static CapacityManager from(String supportExtShort) {
        return new CapacityManager(supportExtShort == null || supportExtShort.isEmpty()
                ? new JsonObject() : JsonParser.parseString(supportExtShort).getAsJsonObject());
    }

    /** 1 when the device records all day on its SD card (and can switch to alarm recording), else 0. */
    public int supportFulldayRecord() {
        return capacity.has("support_fullday_record") ? capacity.get("support_fullday_record").getAsInt() : 0;
    }
}
