/*
 * Contract for a paged device search screen. The presenter searches by keyword, loads pages that
 * either replace or append to the current results, and keeps the current keyword. The view shows
 * the loading state, result lists and load-more state, each list call carrying a tag string, and
 * ends refreshes.
 */
package com.ys7.enterprise.linking.ui.contract;

import com.ys7.enterprise.core.ui.YsBasePresenter;
import com.ys7.enterprise.core.ui.YsBaseView;
import com.ys7.enterprise.http.response.app.DeviceInfoBean;

import java.util.List;

public interface DeviceListSearchContract {

    interface Presenter extends YsBasePresenter {
        void search(String keyword, String tag);

        /**
         * @param isAppend 是否要在原来的基础上 添加数据
         */
        void loadDevices(boolean isAppend, String tag);

        String getSearchKeyword();

        void setSearchKeyword(String keyword);
    }

    interface View extends YsBaseView<Presenter> {
        /**
         * 显示加载中
         */
        void showLoading(boolean show);

        /**
         * 展示设备列表
         *
         * @param devices  设备数据
         */
        void showDevices(List<DeviceInfoBean> devices, final String tag);

        void showLoadMore(boolean needShowTip, final String tag);

        void onRefreshComplete();
    }
}
