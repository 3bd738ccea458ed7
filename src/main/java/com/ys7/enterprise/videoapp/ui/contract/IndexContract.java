/*
 * Declares both halves of the device home's MVP pair. The View receives the device list, the
 * department name, and on/off flags for the no-permission, offline, add-device and footer-refresh
 * states. The Presenter takes user actions (refresh, search, open help or capture, pick a
 * department) and app events such as renamed devices or channels, deleted channels and activated
 * cameras. No call order is fixed here.
 */
package com.ys7.enterprise.videoapp.ui.contract;

import android.content.Intent;

import com.ys7.enterprise.core.event.CameraActivatedEvent;
import com.ys7.enterprise.core.event.DeleteChannelEvent;
import com.ys7.enterprise.core.event.ModifyChannelNameEvent;
import com.ys7.enterprise.core.event.ModifyDeviceNameEvent;
import com.ys7.enterprise.core.ui.YsBasePresenter;
import com.ys7.enterprise.core.ui.YsBaseView;
import com.ys7.enterprise.http.response.app.DeviceBean;
import com.ys7.enterprise.http.response.app.OrganizationBean;

import java.util.List;

/** The device home: its list screen and the presenter that loads it. */
public interface IndexContract {

    interface View extends YsBaseView<Presenter> {
        void setDeviceList(List<DeviceBean> devices);

        void setOrganizationName(String name);

        void showNoPermission(boolean show);

        void showNoOffline(boolean show);

        void showAddDevice(boolean show);

        void showCloudStorageTrial();

        void onRefreshComplete();

        void setFooterRefreshEnabled(boolean enabled);

        /**
         * Redraws one row by position, unlike setDeviceList, which supplies the whole list.
         */
        void refreshItem(int position);
    }

    interface Presenter extends YsBasePresenter {
        /**
         * Separate from refresh and loadDevices, so clearing the held devices and reloading are
         * distinct steps.
         */
        void resetDevices();

        void loadDevices(boolean refresh);

        void openNetworkHelp();

        void refresh();

        void openOrganizeGroup();

        void setOrganization(OrganizationBean organization);

        void openCapture(String deviceSerial, String verifyCode, String deviceType);

        void handleAddResult(Intent data);

        void onChannelNameModified(ModifyChannelNameEvent event);

        void onDeviceNameModified(ModifyDeviceNameEvent event);

        void onChannelDeleted(DeleteChannelEvent event);

        void openSearch();

        void onCameraActivated(CameraActivatedEvent event);
    }
}
