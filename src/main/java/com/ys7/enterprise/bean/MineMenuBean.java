package com.ys7.enterprise.bean;

/** A row of the mine page's menu: icon-font text, title and the link it opens. */
public class MineMenuBean {
    public String icon;
    public String text;
    public String uri;

    public MineMenuBean(String icon, String text, String uri) {
        this.icon = icon;
        this.text = text;
        this.uri = uri;
    }
}
