/*
 * Holds the banner list for a banner row by reference. setBannerList swaps the list on the same
 * bean.
 */
package com.ys7.enterprise.workbench.ui.adapter.workbench.bean;

import com.ys7.enterprise.http.response.workbench.BannerBean;

import java.util.List;

public class WbBannerBean {
    private List<BannerBean> bannerList;

    public WbBannerBean(List<BannerBean> bannerList) {
        this.bannerList = bannerList;
    }

    public void setBannerList(List<BannerBean> bannerList) {
        this.bannerList = bannerList;
    }
}
