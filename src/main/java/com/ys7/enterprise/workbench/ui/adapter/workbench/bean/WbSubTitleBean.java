/*
 * Holds a subtitle string fixed at construction, which getTitle returns unchanged.
 */
package com.ys7.enterprise.workbench.ui.adapter.workbench.bean;

public class WbSubTitleBean {
    private final String title;

    public WbSubTitleBean(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
