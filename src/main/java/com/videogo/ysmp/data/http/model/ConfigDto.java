package com.videogo.ysmp.data.http.model;

/**
 * A product's EIB and LANG configs as the config endpoints return them.
 */
public class ConfigDto {
    public String productId;
    public String version;
    public Item EIB;
    public Item LANG;

    public static class Item {
        public String md5;
        public String value;
    }
}
