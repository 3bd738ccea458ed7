/*
 * Loads the paged device list for the index screen and keeps it in step with events from other
 * screens. A stored monitor type decides whether the list comes from an organization or from a
 * device group. loadDevices picks the source: the organization path first finds an organization
 * id, taking the first node from getNodes when none is set, then calls loadDeviceList; the group
 * path reads the group serial from preferences. Both paths share pageNo, pageSize and devices,
 * append each successful page, give the full list to the view and recompute the footer and empty
 * states. Event handlers edit devices in place and push the list back to the view, and the
 * navigation methods open other screens through ARouter.
 */
package com.ys7.enterprise.videoapp.ui.presenter;

import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ys7.enterprise.core.event.CameraActivatedEvent;
import com.ys7.enterprise.core.event.DeleteChannelEvent;
import com.ys7.enterprise.core.event.ModifyChannelNameEvent;
import com.ys7.enterprise.core.event.ModifyDeviceNameEvent;
import com.ys7.enterprise.core.util.ErrorDealer;
import com.ys7.enterprise.core.util.LG;
import com.ys7.enterprise.http.api.impl.DeviceApi;
import com.ys7.enterprise.http.api.impl.OrganizationApi;
import com.ys7.enterprise.http.callback.YsCallback;
import com.ys7.enterprise.http.request.app.DeviceListRequest;
import com.ys7.enterprise.http.request.app.GroupListRequest;
import com.ys7.enterprise.http.response.BaseResponse;
import com.ys7.enterprise.http.response.app.DeviceBean;
import com.ys7.enterprise.http.response.app.DeviceListResponse;
import com.ys7.enterprise.http.response.app.DeviceSimple;
import com.ys7.enterprise.http.response.app.OrganizationBean;
import com.ys7.enterprise.http.response.app.OrganizationResponse;
import com.ys7.enterprise.linking.device.DeviceCache;
import com.ys7.enterprise.monitor.R;
import com.ys7.enterprise.tools.SPUtil;
import com.ys7.enterprise.video.application.ValidateCodeManager;
import com.ys7.enterprise.videoapp.permission.PermissionManager;
import com.ys7.enterprise.videoapp.ui.contract.IndexContract;
import com.ys7.enterprise.videoapp.ui.fragment.IndexFragment;
import com.ys7.enterprise.videoapp.util.DeviceListStatusKeeper;

import java.util.ArrayList;
import java.util.List;

public class IndexPresenter implements IndexContract.Presenter {
    private static final String TAG = "IndexPresenter";
    private IndexContract.View view;
    private static final int DEFAULT_PAGE_NO = 1;
    private static final int DEFAULT_PAGE_SIZE = 10;
    private int pageNo = DEFAULT_PAGE_NO;
    private int pageSize = DEFAULT_PAGE_SIZE;
    /**
     * -1 means no organization is chosen yet; loadOrganizationDevices treats any value of 0 or
     * less as a cue to fetch a node first.
     */
    private long organizationId = -1;
    /**
     * Re-read from preferences on every group-mode load.
     */
    private String groupSerial = "";
    /**
     * Shared by both load paths; the view is always handed this same list instance.
     */
    private List<DeviceBean> devices = new ArrayList<>();
    /**
     * Set only by setOrganization and cleared by resetDevices; it supplies the displayed name once
     * the id is known.
     */
    private OrganizationBean organization;

    public IndexPresenter(IndexContract.View view) {
        this.view = view;
        // Registers itself with the view so that view calls reach this presenter.
        view.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void resetDevices() {
        // Besides emptying the list, this sets organizationId to -1, so the next organization-mode
        // load looks up a node again.
        devices.clear();
        view.setDeviceList(devices);
        updateEmptyState(true);
        view.setOrganizationName("");
        organizationId = -1;
        organization = null;
    }

    @Override
    public void loadDevices(boolean refresh) {
        // Read from preferences on each call, defaulting to 1; any value other than 1 or 2 loads
        // nothing and leaves the refresh indicator running.
        int monitorType = SPUtil.getInt("key_video_monitor_type", 1);
        if (monitorType == 1) {
            //部门
            loadOrganizationDevices(refresh);
        } else if (monitorType == 2) {
            //分组
            groupSerial = SPUtil.getString("key_video_monitor_group_serial", "");
            String groupName = SPUtil.getString("key_video_monitor_group_name", "");
            if (TextUtils.isEmpty(groupName)) {
                view.setOrganizationName("");
            } else {
                view.setOrganizationName(groupName);
            }

            // Without a serial only an error is logged: no request is sent and onRefreshComplete
            // is not called.
            if (TextUtils.isEmpty(groupSerial)) {
                LG.e(TAG, "分组序列号为空");
            } else {
                loadGroupDevices(refresh);
            }
        }
    }

    private void loadGroupDevices(final boolean refresh) {
        // Without permission 7 the view shows the no-permission state, and neither the paging nor
        // the list changes.
        if (!PermissionManager.getInstance().hasPermission(7)) {
            view.showNoPermission(true);
            return;
        }

        // Refresh goes back to page 1 with size 10, and load-more moves to the next page; both
        // callbacks roll back a failed load-more.
        if (refresh) {
            pageNo = DEFAULT_PAGE_NO;
            pageSize = DEFAULT_PAGE_SIZE;
        } else {
            pageNo = pageNo + 1;
        }

        GroupListRequest deviceListRequest = new GroupListRequest();
        deviceListRequest.pageSize = pageSize;
        deviceListRequest.pageNo = pageNo;
        deviceListRequest.groupSerial = groupSerial;
        // Uses the same status filter that updateEmptyState reads.
        deviceListRequest.status = DeviceListStatusKeeper.getInstance().getStatus();
        DeviceApi.getGroupDeviceList(deviceListRequest, new YsCallback<DeviceListResponse>() {
            @Override
            public void onNext(DeviceListResponse response) {
                view.dismissWaitingDialog();
                view.onRefreshComplete();
                if (response.succeed()) {
                    // The old rows are cleared only when the refresh response arrives, so they
                    // stay visible while the request is running; ValidateCodeManager is cleared at
                    // the same point.
                    if (refresh) {
                        devices.clear();
                        ValidateCodeManager.clear();
                    }
                    // Appends the page: after pages 1 and 2 of size 10, devices holds 20 entries.
                    devices.addAll(response.data);
                    view.setDeviceList(devices);
                    // With a total of 25, the footer stays enabled at 20 entries and turns off at
                    // 25 once page 3 arrives.
                    view.setFooterRefreshEnabled(devices.size() > 0 && response.page != null && devices.size() < response.page.getTotal());
                    updateEmptyState(devices.size() == 0);
                } else if ("60035".equals(response.code)) {
                    resetDevices();
                    IndexPresenter.this.loadDevices(true);
                } else {
                    if (!refresh) pageNo--;

                    // The empty state is recomputed only when a message is present.
                    if (!TextUtils.isEmpty(response.msg)) {
                        view.showToast(response.msg);
                        updateEmptyState(devices.size() == 0);
                    }
                }
            }

            @Override
            public void onError(Throwable error) {
                super.onError(error);
                view.dismissWaitingDialog();
                view.showToast(R.string.ys_refresh_error);
                view.onRefreshComplete();
                // A failed load-more returns pageNo to the page that last loaded.
                if (!refresh) pageNo--;
                updateEmptyState(devices.size() == 0);
            }
        });
    }

    private void loadOrganizationDevices(final boolean refresh) {
        if (!PermissionManager.getInstance().hasPermission(7)) {
            view.showNoPermission(true);
            return;
        }

        // Each callback that ends this flow dismisses the dialog.
        view.showWaitingDialog(null);

        // No organization yet: ask getNodes using the current id of 0 or less, and use the first
        // node returned as the organization.
        if (organizationId <= 0) {
            OrganizationApi.getNodes(organizationId, null, new YsCallback<OrganizationResponse>() {
                @Override
                public void onNext(OrganizationResponse response) {
                    if (response.succeed()) {
                        if (null != response.data && response.data.size() > 0) {
                            OrganizationBean organizationBean = response.data.get(0);
                            // Stores the id here and in DeviceCache, so later loads skip this
                            // lookup and handleAddResult can compare the two.
                            organizationId = organizationBean.id;
                            DeviceCache.setOrganizationId(organizationId);
                            view.setOrganizationName(organizationBean.name);
                            loadDeviceList(organizationBean.id, refresh);
                        } else {
                            // When no nodes come back, loading ends and the empty state shows
                            // without a device request.
                            view.dismissWaitingDialog();
                            view.onRefreshComplete();
                            updateEmptyState(devices.size() == 0);
                        }
                    } else {
                        // On failure the dialog and refresh end, but the empty state is left as it
                        // was.
                        view.dismissWaitingDialog();
                        if (!TextUtils.isEmpty(response.msg)) {
                            view.showToast(response.msg);
                        }
                        view.onRefreshComplete();
                    }
                }

                @Override
                public void onError(Throwable error) {
                    super.onError(error);
                    view.dismissWaitingDialog();
                    view.onRefreshComplete();
                    ErrorDealer.toastError(error);
                }
            });
        } else {
            // organization is null when the id came from getNodes; the name set at that time stays
            // on screen.
            if (null != organization) {
                view.setOrganizationName(organization.name);
            }
            loadDeviceList(this.organizationId, refresh);
        }
    }

    @Override
    public void openNetworkHelp() {
        ARouter.getInstance()
                .build("/ysAppVideo/NetworkHelpActivity")
                .navigation();
    }

    @Override
    public void refresh() {
        loadDevices(true);
    }

    @Override
    public void openOrganizeGroup() {
        // The cast requires the view to be an IndexFragment, and the result comes back to that
        // fragment with request code 11.
        IndexFragment fragment = (IndexFragment) view;
        Postcard postcard = ARouter.getInstance().build("/linking/OrganizeGroupActivity");
        // Fills in the postcard's destination class, which the plain Intent below needs for
        // startActivityForResult.
        LogisticsCenter.completion(postcard);
        Class<?> cls = postcard.getDestination();
        Intent intent = new Intent(fragment.getActivity(), cls);
        // Passes the current organization id, which is -1 when none has been chosen.
        intent.putExtra("EXTRA_FLAG_ORGID", organizationId);
        fragment.startActivityForResult(intent, 11);
    }

    @Override
    public void setOrganization(final OrganizationBean organization) {
        // organization must not be null; its id is stored and published, then a refresh runs
        // through loadDevices, which still picks the source by monitor type.
        this.organization = organization;
        organizationId = organization.id;
        DeviceCache.setOrganizationId(this.organizationId);
        loadDevices(true);
    }

    @Override
    public void openCapture(String deviceSerial, String verifyCode, String deviceType) {
        // Without permission 19 the call returns silently.
        if (!PermissionManager.getInstance().hasPermission(19)) {
            return;
        }

        // Publishes the current organization id to DeviceCache before the capture screen opens.
        DeviceCache.setOrganizationId(organizationId);

        ARouter.getInstance()
                .build("/qrcode/CaptureActivity")
                .withString("DEVICE_SERIAL", deviceSerial)
                .withString("DEVICE_VERIFY_CODE", verifyCode)
                .withString("DEVICE_TYPE", deviceType)
                .withInt("EXTRA_FROM", 1)
                .navigation();
    }

    @Override
    public void handleAddResult(Intent data) {
        // The DeviceSimple extra must be present for results that are not sub-devices, because its
        // getters are used below.
        DeviceSimple deviceSimple = data.getParcelableExtra("DEVICE_SIMPLE");
        boolean isSubDevice = data.getBooleanExtra("IS_SUB_DEVICE", false);

        // A sub-device result stops here: no reload, no trial request and no navigation.
        if (isSubDevice) {
            return;
        }

        boolean isNVR = data.getBooleanExtra("IS_NVR", false);

        // Reloads only when DeviceCache's organization id equals this presenter's id.
        if (DeviceCache.organizationId() == organizationId) {
            loadDevices(true);
        }

        // The trial request is sent for device types starting with "CS-" that are not NVRs; it
        // runs alongside the navigation below, and only a successful response shows the trial
        // prompt.
        if (deviceSimple.getDeviceType() != null && deviceSimple.getDeviceType().startsWith("CS-") && !isNVR) {
            view.showWaitingDialog();
            DeviceApi.cloudStorageTrial(deviceSimple.getDeviceSerial(), 1, new YsCallback<BaseResponse>() {
                @Override
                public void onError(Throwable error) {
                    view.dismissWaitingDialog();
                }

                @Override
                public void onNext(BaseResponse response) {
                    view.dismissWaitingDialog();
                    if (response.succeed()) {
                        view.showCloudStorageTrial();
                    }
                }
            });
        }

        // An NVR opens camera selection in add mode; any other device opens the add-succeeded
        // screen.
        if (isNVR) {
            //跳转到选择摄像头界面
            ARouter.getInstance()
                    .build("/setting/ChooseCameraActivity")
                    .withString("DEVICE_SERIAL", deviceSimple.getDeviceSerial())
                    .withBoolean("CAMERA_CHOOSE_MODE_ADD", true)
                    .withBoolean("DEVICE_ADD", true)
                    .navigation();
        } else {
            //跳转到设备添加成功界面
            ARouter.getInstance()
                    .build("/linking/DeviceAddSucceedActivity")
                    .withString("DEVICE_SERIAL", deviceSimple.getDeviceSerial())
                    .withString("DEVICE_VERIFY_CODE", deviceSimple.getDeviceVerifyCode())
                    .withString("DEVICE_TYPE", deviceSimple.getDeviceType())
                    .navigation();
        }
    }

    @Override
    public void onChannelNameModified(ModifyChannelNameEvent event) {
        // Stops at the first entry matching both serial and channel number; the view is updated
        // only when one matches.
        for (DeviceBean device : devices) {
            if (TextUtils.equals(device.deviceSerial, event.deviceSerial) &&
                    device.channelNo == event.cameraNo) {
                device.channelName = event.channelName;
                view.setDeviceList(devices);
                break;
            }
        }
    }

    @Override
    public void onDeviceNameModified(ModifyDeviceNameEvent event) {
        for (DeviceBean device : devices) {
            // Only entries with isNvr equal to 0 are renamed, and the device name is written into
            // channelName.
            if (device.isNvr == 0 && TextUtils.equals(device.deviceSerial, event.deviceSerial)) {
                device.channelName = event.deviceName;
                view.setDeviceList(devices);
                break;
            }
        }
    }

    @Override
    public void onChannelDeleted(DeleteChannelEvent event) {
        // The match is found first and removed after the loop, because removing inside a for-each
        // loop over an ArrayList throws ConcurrentModificationException.
        DeviceBean deleteDevice = null;
        for (DeviceBean device : devices) {
            if (TextUtils.equals(device.deviceSerial, event.deviceSerial) && device.channelNo == event.cameraNo) {
                deleteDevice = device;
                break;
            }
        }

        if (null != deleteDevice) {
            devices.remove(deleteDevice);
            view.setDeviceList(devices);
            updateEmptyState(devices.size() == 0);
        }
    }

    @Override
    public void openSearch() {
        ARouter.getInstance()
                .build("/ysAppVideo/SearchActivity")
                .navigation();
    }

    @Override
    public void onCameraActivated(CameraActivatedEvent event) {
        for (int i = 0; i < devices.size(); i++) {
            DeviceBean device = devices.get(i);
            if (TextUtils.equals(device.deviceSerial, event.deviceSerial) && device.channelNo == event.cameraNo) {
                device.serviceStatus = 1;
                // The view is given position i + 1, one past the index in devices: the device at
                // index 0 refreshes item 1.
                view.refreshItem(i + 1);
                break;
            }
        }
    }

    /**
     * A status filter of 0 shows the no-offline state; a null or any other status shows the
     * add-device state, and both get the same empty flag.
     */
    private void updateEmptyState(boolean empty) {
        //状态筛选为 0 时显示无离线设备，否则显示添加设备按钮
        if (null != DeviceListStatusKeeper.getInstance().getStatus() && DeviceListStatusKeeper.getInstance().getStatus().intValue() == 0) {
            view.showNoOffline(empty);
        } else {
            view.showAddDevice(empty);
        }
    }

    private void loadDeviceList(long orgId, final boolean refresh) {
        // Refresh gives page 1 with size 10, two load-mores give page 3, and a failed third
        // load-more returns pageNo to 2.
        if (refresh) {
            pageNo = DEFAULT_PAGE_NO;
            pageSize = DEFAULT_PAGE_SIZE;
        } else {
            pageNo = pageNo + 1;
        }

        DeviceListRequest deviceListRequest = new DeviceListRequest();
        deviceListRequest.setPageNo(pageNo);
        deviceListRequest.setPageSize(pageSize);
        deviceListRequest.setOrgId(orgId);
        deviceListRequest.setStatus(DeviceListStatusKeeper.getInstance().getStatus());
        // Every organization request sends a service status of -1.
        deviceListRequest.setServiceStatus(-1);

        DeviceApi.getDeviceList(deviceListRequest, new YsCallback<DeviceListResponse>() {
            @Override
            public void onNext(DeviceListResponse response) {
                view.dismissWaitingDialog();
                view.onRefreshComplete();
                if (response.succeed()) {
                    // Success handling matches loadGroupDevices: clear on refresh, append, update
                    // the footer and the empty state.
                    if (refresh) {
                        devices.clear();
                        ValidateCodeManager.clear();
                    }
                    devices.addAll(response.data);
                    view.setDeviceList(devices);
                    view.setFooterRefreshEnabled(devices.size() > 0 && response.page != null && devices.size() < response.page.getTotal());
                    updateEmptyState(devices.size() == 0);
                } else if ("60035".equals(response.code)) {
                    // Same reset-and-reload as the group path for code "60035".
                    resetDevices();
                    IndexPresenter.this.loadDevices(true);
                } else {
                    if (!refresh) pageNo--;

                    if (!TextUtils.isEmpty(response.msg)) {
                        view.showToast(response.msg);
                        updateEmptyState(devices.size() == 0);
                    }
                }
            }

            @Override
            public void onError(Throwable error) {
                super.onError(error);
                view.dismissWaitingDialog();
                view.showToast(R.string.ys_refresh_error);
                view.onRefreshComplete();
                if (!refresh) pageNo--;
                updateEmptyState(devices.size() == 0);
            }
        });
    }
}
