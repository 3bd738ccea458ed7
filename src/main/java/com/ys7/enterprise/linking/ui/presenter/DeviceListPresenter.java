/*
 * Holds one organization's devices as a single list that grows page by page and is passed back to
 * the view after every change. The organization comes from DeviceCache or, when that gives 0, from
 * the first top-level node the server returns; a pick from the organization screen arrives through
 * onOrganizationSelected. The constructor registers with the view and starts loading at once.
 * Renames and activations patch the held list in place and redraw without a request.
 */
package com.ys7.enterprise.linking.ui.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ys7.enterprise.core.event.CameraActivatedEvent;
import com.ys7.enterprise.core.util.ErrorDealer;
import com.ys7.enterprise.http.api.impl.DeviceApi;
import com.ys7.enterprise.http.api.impl.OrganizationApi;
import com.ys7.enterprise.http.callback.YsCallback;
import com.ys7.enterprise.http.request.app.DeviceListRequest;
import com.ys7.enterprise.http.response.BaseResponse;
import com.ys7.enterprise.http.response.app.DeviceInfoBean;
import com.ys7.enterprise.http.response.app.OrganizationBean;
import com.ys7.enterprise.http.response.app.OrganizationResponse;
import com.ys7.enterprise.linking.device.DeviceCache;
import com.ys7.enterprise.linking.ui.contract.DeviceListContract;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the devices of one organization page by page: the organization devices are added to
 * (DeviceCache), else the first top organization; the title picks another (request 11).
 */
public class DeviceListPresenter implements DeviceListContract.Presenter {
    /**
     * Reused by DeviceListSearchPresenter; a page that returns at least this many rows is taken to
     * mean more may follow.
     */
    static final int PAGE_SIZE = 20;

    private final DeviceListContract.View view;
    private final List<DeviceInfoBean> devices = new ArrayList<>();
    /**
     * 0 means no organization yet, which makes start ask the server for one.
     */
    private long organizationId;
    private String organizationName;
    private String searchKeyword;
    /**
     * Last page that loaded; only a successful answer moves it, so a failed load-more asks for the
     * same page again.
     */
    private int pageNo;

    public DeviceListPresenter(DeviceListContract.View view) {
        this.view = view;
        view.setPresenter(this);
        start();
    }

    @Override
    public void start() {
        organizationId = DeviceCache.organizationId();
        // On this path organizationName is not set here, so the view may receive a null name.
        if (organizationId != 0) {
            loadDevicesByRefresh(true);
            return;
        }
        // Parent id 0 asks for the top level of the organization tree.
        OrganizationApi.getNodes(0, null, new YsCallback<OrganizationResponse>() {
            @Override
            public void onNext(OrganizationResponse response) {
                // An empty or failed answer shows an empty list with no name, not the error state.
                if (response.succeed() && response.data != null && !response.data.isEmpty()) {
                    onOrganizationSelected(response.data.get(0));
                } else {
                    view.onRefreshComplete();
                    view.showDevices(null, null);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.onRefreshComplete();
                view.showLoadError();
            }
        });
    }

    @Override
    public void onOrganizationSelected(OrganizationBean bean) {
        organizationId = bean.id;
        organizationName = bean.name;
        loadDevicesByRefresh(true);
    }

    @Override
    public long getOrganizationId() {
        return organizationId;
    }

    /** Opens the organization picker; its choice comes back to the screen's onActivityResult. */
    @Override
    public void chooseOrganization() {
        ARouter.getInstance().build("/linking/OrganizationActivity")
                .withLong("EXTRA_FLAG_ORGID", 0L)
                .withInt("IS_DEV", 1)
                .navigation((Activity) view, 11);
    }

    @Override
    public void loadDevicesByRefresh(final boolean isNeedRefresh) {
        // Example: with pageNo 2, a load-more asks for page 3; a refresh always asks for page 1.
        final int page = isNeedRefresh ? 1 : pageNo + 1;
        DeviceListRequest request = new DeviceListRequest();
        request.setOrgId(organizationId);
        request.setPageNo(page);
        request.setPageSize(PAGE_SIZE);
        DeviceApi.getDevices(request, new YsCallback<BaseResponse<List<DeviceInfoBean>>>() {
            @Override
            public void onNext(BaseResponse<List<DeviceInfoBean>> response) {
                view.onRefreshComplete();
                // Only a refresh also shows the error state, so a failed load-more keeps the rows
                // already shown.
                if (!response.succeed()) {
                    view.showToast(response.msg);
                    if (isNeedRefresh) {
                        view.showLoadError();
                    }
                    return;
                }
                pageNo = page;
                // A refresh replaces the list and a later page appends to it; null data adds
                // nothing but still counts as success.
                if (isNeedRefresh) {
                    devices.clear();
                }
                if (response.data != null) {
                    devices.addAll(response.data);
                }
                view.showDevices(devices, organizationName);
                // A full page keeps loading on: 20 rows gives true, 13 rows gives false.
                view.showLoading(response.data != null && response.data.size() >= PAGE_SIZE);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.onRefreshComplete();
                // On a network error a refresh shows the error state, while a load-more shows only
                // a toast.
                if (isNeedRefresh) {
                    view.showLoadError();
                } else {
                    ErrorDealer.toastError(e);
                }
            }
        });
    }

    /** A device renamed elsewhere (keyword: its serial, tag: the new name) is renamed in the list. */
    @Override
    public void loadDevicesByKeyword(String keyword, String tag) {
        // Every row with that serial is renamed, duplicates included, and the list is redrawn even
        // when none matched.
        for (DeviceInfoBean device : devices) {
            if (TextUtils.equals(device.deviceSerial, keyword)) {
                device.deviceName = tag;
            }
        }
        view.showDevices(devices, organizationName);
    }

    @Override
    public void onCameraActivated(CameraActivatedEvent event) {
        // The status is set locally with no request; the next refresh replaces it with whatever
        // the server returns.
        for (DeviceInfoBean device : devices) {
            if (TextUtils.equals(device.deviceSerial, event.deviceSerial)) {
                device.serviceStatus = 1;
            }
        }
        view.showDevices(devices, organizationName);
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
