/*
 * Shows the home device list for the current organization or group in a pull-to-refresh
 * RecyclerView. It passes user actions and EventBus events to an IndexContract presenter, which
 * calls back into the view methods here to fill the list, switch the empty-state panels and end
 * refreshes. The layout is either one column or a two-column grid with a full-width first row.
 * DeviceListStatusKeeper picks the starting layout, and the filter popup can switch it. A
 * connectivity receiver and a local device-added receiver are registered in onCreate and
 * unregistered in onDestroy.
 */
package com.ys7.enterprise.videoapp.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.videogo.util.ConnectionDetector;
import com.ys7.enterprise.core.application.YsCoreSDK;
import com.ys7.enterprise.core.event.CameraActivatedEvent;
import com.ys7.enterprise.core.event.CameraListRefreshEvent;
import com.ys7.enterprise.core.event.DeleteChannelEvent;
import com.ys7.enterprise.core.event.DeleteDeviceEvent;
import com.ys7.enterprise.core.event.LoginEvent;
import com.ys7.enterprise.core.event.ModifyChannelNameEvent;
import com.ys7.enterprise.core.event.ModifyDeviceNameEvent;
import com.ys7.enterprise.core.event.OrgGroupSelectedEvent;
import com.ys7.enterprise.core.event.OrganizationSelectedEvent;
import com.ys7.enterprise.core.event.VerifyCodeSetEvent;
import com.ys7.enterprise.core.ui.YsBaseFragment;
import com.ys7.enterprise.core.ui.widget.YsTextView;
import com.ys7.enterprise.core.ui.widget.listener.OnDoubleClickListener;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.IPullToRefresh;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.LoadingLayout;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.PullToRefreshBase;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.PullToRefreshFooter;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.PullToRefreshHeader;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.ys7.enterprise.core.ui.widget.util.ViewUtil;
import com.ys7.enterprise.core.util.AndroidUtil;
import com.ys7.enterprise.core.util.LG;
import com.ys7.enterprise.http.response.app.DeviceBean;
import com.ys7.enterprise.http.response.app.OrganizationBean;
import com.ys7.enterprise.monitor.R;
import com.ys7.enterprise.monitor.R2;
import com.ys7.enterprise.tools.SPUtil;
import com.ys7.enterprise.videoapp.ui.adapter.DeviceListLargerAdapter;
import com.ys7.enterprise.videoapp.ui.contract.IndexContract;
import com.ys7.enterprise.videoapp.ui.presenter.IndexPresenter;
import com.ys7.enterprise.videoapp.ui.widget.CloudStorageTrialDialog;
import com.ys7.enterprise.videoapp.util.DeviceListStatusKeeper;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页
 */
public class IndexFragment extends YsBaseFragment implements IndexContract.View {
    /**
     * llAddDevice, llNoOffline and llNoPermission are the three empty-state panels. Each show*
     * method hides the other two before setting its own, so after any call at most one of them is
     * visible.
     */
    @BindView(R2.id.pullToRefreshRecyclerView) PullToRefreshRecyclerView pullToRefreshRecyclerView;
    @BindView(R2.id.tvOrganizationName) TextView tvOrganizationName;
    @BindView(R2.id.llAddDevice) LinearLayout llAddDevice;
    @BindView(R2.id.llNoOffline) LinearLayout llNoOffline;
    @BindView(R2.id.llTitle) LinearLayout llTitle;
    @BindView(R2.id.llNetworkError) LinearLayout llNetworkError;
    @BindView(R2.id.viewSearch) YsTextView viewSearch;
    @BindView(R2.id.ivGroupMode) YsTextView ivGroupMode;
    @BindView(R2.id.viewScan) YsTextView viewScan;
    @BindView(R2.id.btnAddDevice) Button btnAddDevice;
    @BindView(R2.id.tv_empty) TextView mTvEmpty;
    @BindView(R2.id.llNoPermission) LinearLayout llNoPermission;
    /**
     * Assigned only in setPresenter. Every click, refresh and event handler below dereferences it.
     */
    private IndexContract.Presenter presenter;
    private DeviceListLargerAdapter deviceListAdapter;
    /**
     * Both managers are built once and kept, so the filter callback can swap them without
     * rebuilding. The grid's position 0 spans both columns.
     */
    private LinearLayoutManager linearLayoutManager;
    private GridLayoutManager gridLayoutManager;
    private RecyclerView recyclerView;
    private BroadcastReceiver networkReceiver;
    private BroadcastReceiver deviceAddedReceiver;
    /**
     * Created on the first group-mode click and reused for every later one.
     */
    private FilterViewHolder filterViewHolder;
    // 从外部跳转的序列号
    @Autowired(name = "DEVICE_SERIAL") String mSerialNoStr;
    // 从外部跳转的验证码
    @Autowired(name = "DEVICE_VERIFY_CODE") String mSerialVeryCodeStr;
    // 从外部跳转的设备类型
    @Autowired(name = "DEVICE_TYPE") String deviceType;

    /**
     * Null-safe because the popup exists only after the first group-mode click.
     */
    private void dismissFilter() {
        if (filterViewHolder != null) {
            filterViewHolder.dismiss();
        }
    }

    /**
     * Monitor type 1, the default when unset, shows the scan and add-device entries with the
     * organization empty text. Type 2 hides both entries and uses the group empty text. Any other
     * stored value leaves these views unchanged.
     */
    private void refreshMonitorTypeView() {
        int monitorType = SPUtil.getInt("key_video_monitor_type", 1);
        if(monitorType == 1){
            viewScan.setVisibility(View.VISIBLE);
            btnAddDevice.setVisibility(View.VISIBLE);
            mTvEmpty.setText(YsCoreSDK.getInstance().getContext().getResources().getString(R.string.ys_no_device_org));
        }else if(monitorType == 2){
            viewScan.setVisibility(View.GONE);
            btnAddDevice.setVisibility(View.GONE);
            mTvEmpty.setText(YsCoreSDK.getInstance().getContext().getResources().getString(R.string.ys_no_device_group));
        }
    }

    /**
     * Each receiver is created and registered only while its field is null, so repeated calls
     * never register twice. The network receiver uses the activity context for system connectivity
     * broadcasts. The device-added receiver goes through LocalBroadcastManager, which only
     * delivers broadcasts sent within this app process.
     */
    private void registerReceivers() {
        if (networkReceiver == null) {
            networkReceiver = new BroadcastReceiver() {

                @Override
                public void onReceive(Context context, Intent intent) {
                    // The error bar is visible only while no network is available.
                    llNetworkError.setVisibility(ConnectionDetector.isNetworkAvailable(getActivity()) ? View.GONE : View.VISIBLE);
                }
            };
            IntentFilter filter = new IntentFilter();
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            getActivity().registerReceiver(networkReceiver, filter);
        }
        if (deviceAddedReceiver == null) {
            deviceAddedReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    LG.e("onReceive===" + intent.getAction());
                    // The intent is passed to the presenter whole, and only when the action
                    // matches.
                    if (TextUtils.equals(intent.getAction(), "com.ys7.enterprise.core.DEVICE_ADDED")) {
                        presenter.handleAddResult(intent);
                    }
                }
            };
            IntentFilter filter = new IntentFilter();
            filter.addAction("com.ys7.enterprise.core.DEVICE_ADDED");
            LocalBroadcastManager.getInstance(getActivity()).registerReceiver(deviceAddedReceiver, filter);
        }
    }

    /**
     * Each receiver is unregistered through the same channel it was registered with: the activity
     * for connectivity and LocalBroadcastManager for device-added.
     */
    private void unregisterReceivers() {
        if (networkReceiver != null) {
            getActivity().unregisterReceiver(networkReceiver);
        }
        if (deviceAddedReceiver != null) {
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(deviceAddedReceiver);
        }
    }

    /**
     * Showing this panel also clears the list by passing null to setDeviceList. The other two show
     * methods do the same.
     */
    @Override public void showNoPermission(boolean show) {
        llAddDevice.setVisibility(View.GONE);
        llNoOffline.setVisibility(View.GONE);
        llNoPermission.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            this.setDeviceList(null);
        }
    }

    @Override public void showCloudStorageTrial() {
        new CloudStorageTrialDialog(getActivity()).show();
    }

    @Override public void showNoOffline(boolean show) {
        llNoPermission.setVisibility(View.GONE);
        llAddDevice.setVisibility(View.GONE);
        llNoOffline.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            this.setDeviceList(null);
        }
    }

    /**
     * Unlike the other two panel methods, this one also dismisses the waiting dialog, whether the
     * panel is shown or hidden.
     */
    @Override public void showAddDevice(boolean show) {
        llNoPermission.setVisibility(View.GONE);
        llNoOffline.setVisibility(View.GONE);
        llAddDevice.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            this.setDeviceList(null);
        }
        dismissWaitingDialog();
    }

    @Override public void setOrganizationName(String name) {
        tvOrganizationName.setText(name);
    }

    @Override protected boolean registerEventBus() {
        return true;
    }

    @Override protected void initData() {
        // Fills the DEVICE_SERIAL, DEVICE_VERIFY_CODE and DEVICE_TYPE route extras before they are
        // read below.
        ARouter.getInstance().inject(this);
        // The instance is not stored here. The field is set only by setPresenter, so the
        // loadDevices call below depends on setPresenter having run during this construction.
        new IndexPresenter(this);
        presenter.loadDevices(true);
        //若外部app跳转到该app并带有设备信息则跳转到添加设备
        if (!TextUtils.isEmpty(mSerialNoStr)) {
            presenter.openCapture(mSerialNoStr, mSerialVeryCodeStr, deviceType);
            // Clearing the injected values keeps a later initData from reopening capture unless a
            // new inject supplies another serial.
            mSerialNoStr = null;
            mSerialVeryCodeStr = null;
            deviceType = null;
        }
    }

    @Override protected int provideLayoutId() {
        return R.layout.ys_appvideo_fragment_index;
    }

    @Override protected void initView() {
        // The generated IndexFragment_ViewBinding performs the lookups and attaches the click
        // handlers.
        ButterKnife.bind(this, getView());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // On API 19 and up the root gets top padding equal to
            // AndroidUtil.getNavigationBarHeight.
            getView().setPadding(0, AndroidUtil.getNavigationBarHeight(getActivity()), 0, 0);
        }

        pullToRefreshRecyclerView.setLoadingLayoutCreator(new PullToRefreshBase.LoadingLayoutCreator() {
            @Override public LoadingLayout create(Context context, boolean headerOrFooter, PullToRefreshBase.Orientation orientation) {
                // true builds the header and false the footer. The same flag reaches loadDevices
                // in onRefresh, so a header pull matches the true passed on login, deletion and
                // list-refresh events.
                if (headerOrFooter) {
                    return new PullToRefreshHeader(getActivity());
                } else {
                    return new PullToRefreshFooter(getActivity());
                }
            }
        });
        pullToRefreshRecyclerView.setMode(IPullToRefresh.Mode.BOTH);
        pullToRefreshRecyclerView.setOnRefreshListener(new IPullToRefresh.OnRefreshListener<RecyclerView>() {
            @Override public void onRefresh(PullToRefreshBase<RecyclerView> refreshView, boolean headerOrFooter) {
                presenter.loadDevices(headerOrFooter);
            }
        });

        linearLayoutManager = new LinearLayoutManager(getActivity());
        gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override public int getSpanSize(int position) {
                // Because position 0 fills a whole row, device items start at position 1 in the
                // left column.
                if (position == 0) {
                    return 2;
                } else {
                    return 1;
                }
            }
        });
        boolean isLinear = DeviceListStatusKeeper.getInstance().isLinear();

        recyclerView = pullToRefreshRecyclerView.getRefreshableView();
        recyclerView.setLayoutManager(isLinear ? linearLayoutManager : gridLayoutManager);
        recyclerView.setAdapter(deviceListAdapter = new DeviceListLargerAdapter(getActivity()));
        // With spacing of 10dp, linear items get 10dp left, right and bottom. In the grid, odd
        // positions (left column) get 10dp left and 5dp right. Even positions (right column) get
        // 5dp left and 10dp right, so the middle gap of 5 + 5 equals the outer margins. Position 0
        // gets no offsets in either layout.
        final int spacing = ViewUtil.dp2px(getActivity(), 10.0F);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                // The mode is read from DeviceListStatusKeeper on each call, not from the layout
                // manager currently set.
                if(DeviceListStatusKeeper.getInstance().isLinear()){
                    if (position == 0) {
                        outRect.set(0, 0, 0, 0);
                    } else {
                        outRect.set(spacing, 0, spacing, spacing);
                    }
                } else {
                    if (position == 0) {
                        outRect.set(0, 0, 0, 0);
                    } else if (position % 2 == 0) {
                        outRect.set(spacing / 2, 0, spacing, spacing);
                    } else {
                        outRect.set(spacing, 0, spacing / 2, spacing);
                    }
                }
            }
        });
        // A double tap on the title bar scrolls the list back to the top.
        llTitle.setOnTouchListener(new OnDoubleClickListener(new OnDoubleClickListener.DoubleClickCallback() {
            @Override public void onDoubleClick() {
                recyclerView.smoothScrollToPosition(0);
            }
        }));
        refreshMonitorTypeView();
    }

    /**
     * Left empty so a finish request keeps the hosting activity open. The back view closes the
     * activity directly in onClick.
     */
    @Override public void finish() {
        //not finish activity
    }

    @Override @Deprecated public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 11 with result code 21 and a non-null EXTRA_ORG_BEAN switches the
        // organization. Any other result is ignored.
        if (requestCode == 11 && resultCode == 21 && data != null) {
            OrganizationBean organizationBean = data.getParcelableExtra("EXTRA_ORG_BEAN");
            if (organizationBean != null) {
                presenter.setOrganization(organizationBean);
            }
        }
    }

    @OnClick({R2.id.viewOrg, R2.id.viewScan, R2.id.btnAddDevice, R2.id.llNetworkError, //
        R2.id.viewBack, R2.id.viewSearch, R2.id.ivGroupMode}) public void onClick(View view) {
        //点击后暂时让过滤隐藏
        dismissFilter();

        int id = view.getId();
        if (id == R.id.llSearch) {
            presenter.openSearch();
        } else if (id == R.id.llNetworkError) {
            presenter.openNetworkHelp();
        } else if (id == R.id.viewOrg) {
            presenter.openOrganizeGroup();
        } else if (id == R.id.viewScan || id == R.id.btnAddDevice) {
            presenter.openCapture(null, null, null);
        } else if (id == R.id.viewBack) {
            getActivity().finish();
        } else if (id == R.id.viewSearch) {
            presenter.openSearch();
        } else if (id == R.id.ivGroupMode) {
            if (filterViewHolder == null) {
                filterViewHolder = new FilterViewHolder(getActivity(), new FilterViewHolder.Callback() {
                    // A null isLinear leaves the layout manager unchanged. Independently of that,
                    // reLoad asks for a load with true.
                    @Override public void onFilterChanged(Boolean isLinear, boolean reLoad) {
                        if (isLinear != null) {
                            if (isLinear) {
                                recyclerView.setLayoutManager(linearLayoutManager);
                            } else {
                                recyclerView.setLayoutManager(gridLayoutManager);
                            }
                        }
                        if (reLoad) {
                            presenter.loadDevices(true);
                        }
                    }
                });
            }
            filterViewHolder.show();
        }
    }

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration happens here, before the view exists, and lasts until onDestroy.
        this.registerReceivers();
    }

    @Override public void onDestroy() {
        super.onDestroy();
        this.unregisterReceivers();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginEvent event) {
        presenter.loadDevices(true);
    }

    @Override public void onRefreshComplete() {
        pullToRefreshRecyclerView.onRefreshComplete();
    }

    @Override public void onResume() {
        super.onResume();
        // Connectivity may have changed while the fragment was paused, so the bar is re-checked
        // and every item redrawn on resume.
        llNetworkError.setVisibility(ConnectionDetector.isNetworkAvailable(getActivity()) ? View.GONE : View.VISIBLE);
        deviceListAdapter.notifyDataSetChanged();
    }

    @Override public void setPresenter(IndexContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override public void setDeviceList(List<DeviceBean> deviceInfoExList) {
        deviceListAdapter.setDevices(deviceInfoExList);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(OrgGroupSelectedEvent event) {
        // Runs before the null check, so the entries and empty text follow the stored type even
        // for a null event.
        refreshMonitorTypeView();
        if (event != null) {
            int monitorType = SPUtil.getInt("key_video_monitor_type", 1);
            // Type 1 builds an OrganizationBean from the event's name and id string. An empty id
            // keeps the default id, and a non-numeric one makes parseInt throw
            // NumberFormatException. Type 2 only asks the presenter to refresh.
            if (monitorType == 1) {
                OrganizationBean organizationBean = new OrganizationBean();
                organizationBean.name = event.getName();
                if (!TextUtils.isEmpty(event.getId())) {
                    organizationBean.id = Integer.parseInt(event.getId());
                }

                setOrganizationName(organizationBean.name);
                presenter.setOrganization(organizationBean);
            } else if (monitorType == 2) {
                presenter.refresh();
            }
        }
    }

    @Override public void setFooterRefreshEnabled(boolean val) {
        pullToRefreshRecyclerView.setFooterRefreshEnabled(val);
    }

    @Override public void refreshItem(int position) {
        deviceListAdapter.notifyItemChanged(position);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(OrganizationSelectedEvent event) {
        // Events without an organization are ignored. Otherwise the title updates at once and the
        // presenter handles the switch.
        if (event.organizationBean != null) {
            tvOrganizationName.setText(event.organizationBean.name);
            presenter.setOrganization(event.organizationBean);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ModifyChannelNameEvent event) {
        presenter.onChannelNameModified(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ModifyDeviceNameEvent event) {
        presenter.onDeviceNameModified(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DeleteChannelEvent event) {
        presenter.onChannelDeleted(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DeleteDeviceEvent event) {
        // A deleted device triggers a load with true instead of a targeted update, unlike channel
        // deletion.
        presenter.loadDevices(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(VerifyCodeSetEvent event) {
        // Skipped when the adapter has not been created yet.
        if (deviceListAdapter != null) {
            deviceListAdapter.resetCoverBySerial(event.deviceSerial);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CameraListRefreshEvent event) {
        presenter.loadDevices(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CameraActivatedEvent event) {
        presenter.onCameraActivated(event);
    }

}
