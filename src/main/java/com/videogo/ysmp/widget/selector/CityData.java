package com.videogo.ysmp.widget.selector;

/**
 * A province, city or district of the asset lists.
 */
public class CityData {
    private String name;
    private String code;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }
}
