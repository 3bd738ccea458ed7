/*
 * Contract pairing a device list presenter with its view. The presenter tracks the selected
 * organization and the search keyword, and loads devices either by refresh or by keyword with a
 * tag string. The view shows the loading state, the device lists tagged the same way, refresh
 * completion and load errors.
 */
package com.ys7.enterprise.linking.ui.contract;

import com.ys7.enterprise.core.event.CameraActivatedEvent;
import com.ys7.enterprise.core.ui.YsBasePresenter;
import com.ys7.enterprise.core.ui.YsBaseView;
import com.ys7.enterprise.http.response.app.DeviceInfoBean;
import com.ys7.enterprise.http.response.app.OrganizationBean;

import java.util.List;

public interface DeviceListContract {

    interface Presenter extends YsBasePresenter {
        void onCameraActivated(CameraActivatedEvent event);

        void onOrganizationSelected(OrganizationBean bean);

        long getOrganizationId();

        void chooseOrganization();

        /**
         * 是否下拉刷新
         */
        void loadDevicesByRefresh(boolean isNeedRefresh);

        void loadDevicesByKeyword(String keyword, String tag);

        String getSearchKeyword();

        void setSearchKeyword(String keyword);
    }

    interface View extends YsBaseView<Presenter> {
        /**
         * 显示加载中
         */
        void showLoading(boolean show);

        /**
         * 显示设备列表
         *
         * @param devices   设备数据
         */
        void showDevices(List<DeviceInfoBean> devices, String tag);

        void onRefreshComplete();

        void showLoadError();
    }
}
