package com.ys7.enterprise.linking.ui.adapter.cat;

/** A device category tile: its picture and name. */
public class CategoryBean {
    public String icon;
    public String name;
}
