/*
 * Searches devices by keyword and shows the matches in a pull-to-refresh list, or shows an empty
 * view with a result tip in place of the list. Pressing the keyboard's search action starts a
 * first load through DeviceListSearchContract.Presenter, and pulls reload or page on with the
 * presenter's stored keyword. The presenter answers through showDevices, showLoadMore, showLoading
 * and onRefreshComplete. Device deletion and rename events from the bus are passed on to it. The
 * screen opens with the list hidden and the keyboard up.
 */
package com.ys7.enterprise.linking.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ys7.enterprise.core.event.DeleteChannelEvent;
import com.ys7.enterprise.core.event.DeleteDeviceEvent;
import com.ys7.enterprise.core.event.ModifyDeviceNameEvent;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.IPullToRefresh;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.LoadingLayout;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.PullToRefreshBase;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.PullToRefreshFooter;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.PullToRefreshHeader;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.ys7.enterprise.core.ui.widget.util.ViewUtil;
import com.ys7.enterprise.http.response.app.DeviceInfoBean;
import com.ys7.enterprise.linking.R;
import com.ys7.enterprise.linking.R2;
import com.ys7.enterprise.linking.ui.adapter.DeviceListSearchAdapter;
import com.ys7.enterprise.linking.ui.contract.DeviceListSearchContract;
import com.ys7.enterprise.linking.ui.presenter.DeviceListSearchPresenter;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/linking/DeviceListSearchActivity")
public class DeviceListSearchActivity extends LinkingBaseActivity implements DeviceListSearchContract.View {
    @BindView(R2.id.pullToRefreshRecyclerView)
    PullToRefreshRecyclerView pullToRefreshRecyclerView;
    @BindView(R2.id.etSearch)
    EditText etSearch;
    @BindView(R2.id.llEmptyView)
    View llEmptyView;
    @BindView(R2.id.tvResultTip)
    TextView tvResultTip;

    private DeviceListSearchContract.Presenter presenter;
    private DeviceListSearchAdapter deviceAdapter;

    private void initSearchViews() {
        // Until a search returns, the list is hidden and the empty view is shown with a blank tip.
        pullToRefreshRecyclerView.setVisibility(View.GONE);
        llEmptyView.setVisibility(View.VISIBLE);

        tvResultTip.setText("");

        //进入搜索界面直接开启编辑模式
        {
            etSearch.setFocusable(true);
            etSearch.setFocusableInTouchMode(true);
            etSearch.requestFocus();

            // ALWAYS_VISIBLE asks the window to show the soft keyboard when it gets focus, so
            // typing can start at once.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    private void initResultList() {
        pullToRefreshRecyclerView.setLoadingLayoutCreator(new PullToRefreshBase.LoadingLayoutCreator() {
            @Override
            public LoadingLayout create(Context context, boolean headerOrFooter, PullToRefreshBase.Orientation orientation) {
                LoadingLayout result;
                if (headerOrFooter) {
                    result = new PullToRefreshHeader(DeviceListSearchActivity.this);
                } else {
                    result = new PullToRefreshFooter(DeviceListSearchActivity.this);
                }
                return result;
            }
        });
        // Both ends can be pulled; showLoading gates the footer later.
        pullToRefreshRecyclerView.setMode(IPullToRefresh.Mode.BOTH);
        pullToRefreshRecyclerView.setOnRefreshListener(new IPullToRefresh.OnRefreshListener<RecyclerView>() {
            @Override
            public void onRefresh(PullToRefreshBase<RecyclerView> refreshView, boolean headerOrFooter) {
                // A pull reuses the keyword held by the presenter rather than the field's current
                // text, so edits that were never submitted are not searched.
                presenter.loadDevices(headerOrFooter, presenter.getSearchKeyword());
            }
        });

        RecyclerView recyclerView = pullToRefreshRecyclerView.getRefreshableView();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        deviceAdapter = new DeviceListSearchAdapter(this);
        recyclerView.setAdapter(deviceAdapter);

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled, and an empty field is ignored with no dialog
                // or load. For example, typing "A1" and pressing search hides the keyboard, shows
                // the waiting dialog and loads from the top for "A1".
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //点击搜索的时候隐藏键盘
                    String keyword = etSearch.getText().toString();
                    if (!TextUtils.isEmpty(keyword)) {
                        ViewUtil.hideKeyboard(etSearch);

                        showWaitingDialog(null);
                        presenter.loadDevices(true, keyword);
                    }
                }
                // Returning false leaves the event unconsumed, so the input method's default
                // handling still runs.
                return false;
            }
        });
    }

    @Override
    protected void initData() {
        // The presenter instance is not stored; the presenter field is set only through
        // setPresenter.
        new DeviceListSearchPresenter(this);
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // Both helpers use bound views, so binding comes first. initSearchViews runs last, so the
        // hidden-list state is the starting one.
        initResultList();
        initSearchViews();
    }

    @OnClick({R2.id.tvCancel})
    public void onClick(View view) {
        if (view.getId() == R.id.tvCancel) {
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DeleteChannelEvent event) {
        // Deletion events only hand the serial to setSearchKeyword; nothing is reloaded here.
        presenter.setSearchKeyword(event.deviceSerial);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DeleteDeviceEvent event) {
        presenter.setSearchKeyword(event.deviceSerial);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ModifyDeviceNameEvent event) {
        // A rename passes the serial and the new name to presenter.search.
        presenter.search(event.deviceSerial, event.deviceName);
    }

    @Override
    public void onRefreshComplete() {
        pullToRefreshRecyclerView.onRefreshComplete();
    }

    @Override
    public void showDevices(List<DeviceInfoBean> devices, String keyword) {
        // Showing results always switches back to the list, even when the list passed in is empty.
        showLoadMore(false, "");
        deviceAdapter.updateData(devices, keyword);
    }

    @Override
    public void showLoading(boolean isMoreAvailable) {
        // Footer pulls are possible only while more pages are reported.
        pullToRefreshRecyclerView.setFooterRefreshEnabled(isMoreAvailable);
    }

    @Override
    public void showLoadMore(boolean needShowTip, String keyword) {
        if (needShowTip) {
            pullToRefreshRecyclerView.setVisibility(View.GONE);
            llEmptyView.setVisibility(View.VISIBLE);

            // The keyword fills the placeholder in ys_device_search_empty_txt; for example,
            // keyword "C123" is formatted into that string to make the tip.
            tvResultTip.setText(String.format(getResources().getString(R.string.ys_device_search_empty_txt), keyword));
        } else {
            llEmptyView.setVisibility(View.GONE);
            pullToRefreshRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setPresenter(DeviceListSearchContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    protected boolean registerEventBus() {
        // Opting in to bus registration lets the onMessageEvent handlers receive events.
        return true;
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_activity_device_list_search;
    }
}
