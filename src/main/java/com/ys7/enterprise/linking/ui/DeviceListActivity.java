/*
 * Shows the devices of one organization in a pull-to-refresh list and passes user actions to a
 * DeviceListContract presenter, which calls back into showDevices, showLoadError, showLoading and
 * onRefreshComplete to drive the screen. initView binds the views and builds the list, and
 * initData configures the empty and error status views and creates a DeviceListPresenter. Pulls,
 * retries and a result from the organization picker all become presenter calls. Bus events about
 * deleted or renamed devices are passed on to the presenter on the main thread. The empty and
 * error buttons are separate listener classes that reach back through the package-private
 * presenter field.
 */
package com.ys7.enterprise.linking.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ys7.enterprise.core.event.DeleteChannelEvent;
import com.ys7.enterprise.core.event.DeleteDeviceEvent;
import com.ys7.enterprise.core.event.ModifyDeviceNameEvent;
import com.ys7.enterprise.core.ui.statusView.StatusViewBuilder;
import com.ys7.enterprise.core.ui.widget.YsTextView;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.IPullToRefresh;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.LoadingLayout;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.PullToRefreshBase;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.PullToRefreshFooter;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.PullToRefreshHeader;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.ys7.enterprise.http.response.app.DeviceInfoBean;
import com.ys7.enterprise.http.response.app.OrganizationBean;
import com.ys7.enterprise.linking.R;
import com.ys7.enterprise.linking.R2;
import com.ys7.enterprise.linking.ui.adapter.DeviceListAdapter;
import com.ys7.enterprise.linking.ui.contract.DeviceListContract;
import com.ys7.enterprise.linking.ui.presenter.DeviceListPresenter;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered with ARouter under this path, the same way onClick opens the search screen by its
 * path.
 */
@Route(path = "/linking/DeviceListActivity")
public class DeviceListActivity extends LinkingBaseActivity implements DeviceListContract.View {

    @BindView(R2.id.ivTitleArrow)
    YsTextView ivTitleArrow;
    @BindView(R2.id.tvNavTittle)
    TextView tvNavTittle;
    @BindView(R2.id.pullToRefreshRecyclerView)
    PullToRefreshRecyclerView pullToRefreshRecyclerView;
    private DeviceListAdapter adapter;
    /**
     * Package-private so the retry listener in DeviceListRetryClickListener can reach it; it is only
     * assigned through setPresenter.
     */
    DeviceListContract.Presenter presenter;

    private void initRecyclerView() {
        // The creator's boolean picks the widget: true yields a PullToRefreshHeader, false a
        // PullToRefreshFooter, both built on this activity.
        pullToRefreshRecyclerView.setLoadingLayoutCreator(new PullToRefreshBase.LoadingLayoutCreator() {
            @Override
            public LoadingLayout create(Context context, boolean headerOrFooter, PullToRefreshBase.Orientation orientation) {
                LoadingLayout result;
                if (headerOrFooter) {
                    result = new PullToRefreshHeader(DeviceListActivity.this);
                } else {
                    result = new PullToRefreshFooter(DeviceListActivity.this);
                }
                return result;
            }
        });

        // BOTH allows a pull at the top and at the bottom; the footer is later switched on or off
        // by showLoading.
        pullToRefreshRecyclerView.setMode(IPullToRefresh.Mode.BOTH);
        pullToRefreshRecyclerView.setOnRefreshListener(new IPullToRefresh.OnRefreshListener<RecyclerView>() {
            @Override
            public void onRefresh(PullToRefreshBase<RecyclerView> refreshView, boolean headerOrFooter) {
                // An organization id of 0 sends any pull to presenter.start() instead of a page
                // load; otherwise headerOrFooter tells the presenter whether the header (true) or
                // the footer (false) was pulled.
                if (presenter.getOrganizationId() != 0) {
                    presenter.loadDevicesByRefresh(headerOrFooter);
                } else {
                    presenter.start();
                }
            }
        });

        RecyclerView recyclerView = pullToRefreshRecyclerView.getRefreshableView();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Declares that adapter changes never resize the RecyclerView itself, so it can skip a
        // full layout pass on updates.
        recyclerView.setHasFixedSize(true);

        adapter = new DeviceListAdapter(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a result with request code 11 and result code 21 that carries data is read; any
        // other combination is ignored, as is a missing organization extra.
        if (requestCode == 11 && resultCode == 21 && data != null) {
            OrganizationBean organizationBean = data.getParcelableExtra("EXTRA_ORG_BEAN");
            if (organizationBean != null) {
                presenter.onOrganizationSelected(organizationBean);
            }
        }
    }

    @Override
    protected void initData() {
        // The status view is attached to the list first, and statusView is configured right after
        // that.
        setStatusView(R.id.pullToRefreshRecyclerView);
        // Both states show a retry button: the empty one goes to DeviceListAddClickListener and
        // the error one to DeviceListRetryClickListener.
        statusView.config(new StatusViewBuilder.Builder()
                .setEmptyip("\u5f53\u524d\u7ec4\u7ec7\u4e0b\u6682\u65e0\u5f55\u50cf\u673a")
                .setEmptyRetryText("\u6dfb\u52a0\u5f55\u50cf\u673a")
                .showEmptyRetry(true)
                .showErrorRetry(true)
                .setOnEmptyRetryClickListener(new DeviceListAddClickListener(this))
                .setOnErrorRetryClickListener(new DeviceListRetryClickListener(this))
                .build()
        );

        // The new presenter is not kept here; the presenter field is filled only when setPresenter
        // is called.
        new DeviceListPresenter(this);
    }

    @Override
    protected void initView() {
        // Binding comes first because initRecyclerView uses the bound pullToRefreshRecyclerView.
        ButterKnife.bind(this);
        initRecyclerView();
    }

    @OnClick({R2.id.tvNavTittle, R2.id.flNavBack, R2.id.llSearch})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tvNavTittle) {
            // Tapping the title opens the organization picker only while it is visible; taps on a
            // hidden title do nothing.
            if (tvNavTittle.getVisibility() == View.VISIBLE) {
                presenter.chooseOrganization();
            }
        } else if (id == R.id.flNavBack) {
            finish();
        } else if (id == R.id.llSearch) {
            // The search screen is opened by route path with no extras.
            ARouter.getInstance().build("/linking/DeviceListSearchActivity").navigation();
        }
    }

    /**
     * Deletion events only pass the serial to presenter.setSearchKeyword; the list is not reloaded
     * here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DeleteChannelEvent event) {
        presenter.setSearchKeyword(event.deviceSerial);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DeleteDeviceEvent event) {
        presenter.setSearchKeyword(event.deviceSerial);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ModifyDeviceNameEvent event) {
        // A rename event hands both the serial and the new name to presenter.loadDevicesByKeyword.
        presenter.loadDevicesByKeyword(event.deviceSerial, event.deviceName);
    }

    @Override
    public void onRefreshComplete() {
        pullToRefreshRecyclerView.onRefreshComplete();
    }

    @Override
    public void setPresenter(DeviceListContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showDevices(List<DeviceInfoBean> devices, String orgName) {
        // A null or empty list shows the empty view and leaves the adapter untouched. For example,
        // three devices show the content view, and the adapter gets all three together with
        // orgName.
        if (devices != null && devices.size() > 0) {
            showContentView();
            adapter.updateData(devices, orgName);
        } else {
            showEmptyView();
        }
    }

    @Override
    public void showLoadError() {
        showErrorView();
    }

    @Override
    public void showLoading(boolean isMoreAvailable) {
        // Footer pulls are enabled only while the presenter reports more pages, so a pull at the
        // end of the list cannot ask for more.
        pullToRefreshRecyclerView.setFooterRefreshEnabled(isMoreAvailable);
    }

    @Override
    protected boolean registerEventBus() {
        // Returning true opts in to event bus registration, which the @Subscribe handlers above
        // rely on.
        return true;
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_activity_device_list;
    }
}
