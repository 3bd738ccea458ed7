/*
 * Searches devices by channel name across pages, not limited to an organization, and keeps the
 * matching rows in one list that is passed back to the view. Only loadDevices makes a request, and
 * it also records the keyword; search and the getters work on what is already held. start does
 * nothing, so nothing loads until the view calls loadDevices.
 */
package com.ys7.enterprise.linking.ui.presenter;

import android.text.TextUtils;

import com.ys7.enterprise.core.util.ErrorDealer;
import com.ys7.enterprise.http.api.impl.DeviceApi;
import com.ys7.enterprise.http.callback.YsCallback;
import com.ys7.enterprise.http.request.app.DeviceListRequest;
import com.ys7.enterprise.http.response.BaseResponse;
import com.ys7.enterprise.http.response.app.DeviceInfoBean;
import com.ys7.enterprise.linking.ui.contract.DeviceListSearchContract;

import java.util.ArrayList;
import java.util.List;

/** Searches the company's devices by name or serial, page by page. */
public class DeviceListSearchPresenter implements DeviceListSearchContract.Presenter {
    private final DeviceListSearchContract.View view;
    private final List<DeviceInfoBean> devices = new ArrayList<>();
    private String searchKeyword;
    /**
     * Last page loaded for the current keyword; it moves only on success.
     */
    private int pageNo;

    public DeviceListSearchPresenter(DeviceListSearchContract.View view) {
        this.view = view;
        view.setPresenter(this);
        start();
    }

    @Override
    public void start() {
    }

    /** A device renamed elsewhere (keyword: its serial, tag: the new name) is renamed in the results. */
    @Override
    public void search(String keyword, String tag) {
        for (DeviceInfoBean device : devices) {
            if (TextUtils.equals(device.deviceSerial, keyword)) {
                device.deviceName = tag;
            }
        }
        view.showDevices(devices, searchKeyword);
    }

    /** true: the first page of the keyword; false: the next page of it. */
    @Override
    public void loadDevices(final boolean isAppend, final String tag) {
        // The keyword is stored before the request, so it changes even when the request fails.
        searchKeyword = tag;
        // Example: after page 1 has loaded, a call with false asks for page 2.
        final int page = isAppend ? 1 : pageNo + 1;
        DeviceListRequest request = new DeviceListRequest();
        request.setChannelName(tag);
        request.setPageNo(page);
        request.setPageSize(DeviceListPresenter.PAGE_SIZE);
        DeviceApi.getDevices(request, new YsCallback<BaseResponse<List<DeviceInfoBean>>>() {
            @Override
            public void onNext(BaseResponse<List<DeviceInfoBean>> response) {
                view.dismissWaitingDialog();
                view.onRefreshComplete();
                // A failed answer leaves both the list and pageNo as they were.
                if (!response.succeed()) {
                    view.showToast(response.msg);
                    return;
                }
                pageNo = page;
                if (isAppend) {
                    devices.clear();
                }
                if (response.data != null) {
                    devices.addAll(response.data);
                }
                // An empty result, whether after clearing or appending, goes to showLoadMore
                // instead of showDevices.
                if (devices.isEmpty()) {
                    view.showLoadMore(true, tag);
                } else {
                    view.showDevices(devices, tag);
                }
                // Same rule as the device list: a full page of PAGE_SIZE rows means more may
                // follow.
                view.showLoading(response.data != null && response.data.size() >= DeviceListPresenter.PAGE_SIZE);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.dismissWaitingDialog();
                view.onRefreshComplete();
                ErrorDealer.toastError(e);
            }
        });
    }

    @Override
    public String getSearchKeyword() {
        return searchKeyword;
    }

    @Override
    public void setSearchKeyword(String keyword) {
        searchKeyword = keyword;
    }
}
