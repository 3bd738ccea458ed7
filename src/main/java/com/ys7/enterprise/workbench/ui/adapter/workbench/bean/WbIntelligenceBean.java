/*
 * Holds the intelligence list for its row, fixed at construction and kept as the passed reference.
 */
package com.ys7.enterprise.workbench.ui.adapter.workbench.bean;

import com.ys7.enterprise.http.response.workbench.IntelligenceBean;

import java.util.List;

public class WbIntelligenceBean {
    private final List<IntelligenceBean> intelligenceList;

    public WbIntelligenceBean(List<IntelligenceBean> intelligenceList) {
        this.intelligenceList = intelligenceList;
    }
}
