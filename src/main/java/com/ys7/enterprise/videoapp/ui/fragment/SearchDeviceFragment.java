/*
 * Runs a paged device search by channel name and shows the results in a pull-to-refresh list, with
 * an empty view when nothing matches. The host SearchActivity calls loadDevices with a keyword.
 * After that, pull-down repeats the search from page one and pull-up fetches the next page, and
 * both reuse the stored keyword. Results build up in deviceList across pages, and the whole list
 * goes to the adapter after each response. The OnSearchCompleteListener receives the total count
 * or an error status. EventBus events for an activated camera or a deleted channel either patch
 * the current results or reload them.
 */
package com.ys7.enterprise.videoapp.ui.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ys7.enterprise.core.event.CameraActivatedEvent;
import com.ys7.enterprise.core.event.DeleteChannelEvent;
import com.ys7.enterprise.core.ui.YsBaseFragment;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.IPullToRefresh;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.LoadingLayout;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.PullToRefreshBase;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.PullToRefreshFooter;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.PullToRefreshHeader;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.ys7.enterprise.core.util.ErrorDealer;
import com.ys7.enterprise.http.api.impl.DeviceApi;
import com.ys7.enterprise.http.callback.YsCallback;
import com.ys7.enterprise.http.request.app.DeviceListRequest;
import com.ys7.enterprise.http.response.app.DeviceBean;
import com.ys7.enterprise.http.response.app.DeviceListResponse;
import com.ys7.enterprise.monitor.R;
import com.ys7.enterprise.videoapp.ui.SearchActivity;
import com.ys7.enterprise.videoapp.ui.adapter.SearchDeviceAdapter;
import com.ys7.enterprise.videoapp.ui.listener.OnSearchCompleteListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @desc: 搜索设备页面
 */
public class SearchDeviceFragment extends YsBaseFragment {
    @BindView(R.id.pullToRefreshRecyclerView)
    PullToRefreshRecyclerView pullToRefreshRecyclerView;
    @BindView(R.id.llEmpty)
    LinearLayout llEmpty;
    /**
     * Not bound by ButterKnife. setupRecyclerView assigns it from the inner view of the
     * pull-to-refresh widget.
     */
    RecyclerView recyclerView;

    private SearchDeviceAdapter deviceAdapter;

    /**
     * The 1-based page of the last request. loadDevices resets it to 1 on refresh, advances it on
     * load-more, and steps it back when that page fails.
     */
    private int pageNo = 1;
    /**
     * The last keyword passed to loadDevices. Pull gestures and the delete-event reload reuse it,
     * so they repeat the same search.
     */
    private String searchKeyword;
    private OnSearchCompleteListener searchCompleteListener;
    /**
     * All rows loaded so far for the current keyword. Only a refresh clears it.
     */
    private List<DeviceBean> deviceList = new ArrayList<>();

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_appvideo_fragment_search_device;
    }

    @Override
    protected boolean registerEventBus() {
        return true;
    }

    public void setOnSearchCompleteListener(OnSearchCompleteListener listener) {
        this.searchCompleteListener = listener;
    }

    @Override
    protected void initData() {
    }

    private void setupRecyclerView() {

        pullToRefreshRecyclerView.setLoadingLayoutCreator(new PullToRefreshBase.LoadingLayoutCreator() {
            @Override
            public LoadingLayout create(Context context, boolean pullToRefreshAbleFromStart, PullToRefreshBase.Orientation scrollDirection) {
                // The start edge gets a header and the end edge gets a footer, which matches
                // Mode.BOTH below.
                if (pullToRefreshAbleFromStart) {
                    return new PullToRefreshHeader(getActivity());
                }
                return new PullToRefreshFooter(getActivity());
            }
        });

        pullToRefreshRecyclerView.setMode(IPullToRefresh.Mode.BOTH);
        pullToRefreshRecyclerView.setOnRefreshListener(new IPullToRefresh.OnRefreshListener<RecyclerView>() {
            @Override
            public void onRefresh(PullToRefreshBase<RecyclerView> refreshView, boolean fromStart) {
                // The cast requires the host activity to be a SearchActivity. Its own empty view
                // is hidden before each pull-triggered load.
                SearchActivity searchActivity = (SearchActivity) getActivity();
                if (searchActivity != null) {
                    searchActivity.toggleEmptyView(false);
                }
                // fromStart is true for a pull-down, which counts as a refresh and restarts at
                // page one. A pull-up passes false and loads the next page.
                loadDevices(fromStart, searchKeyword);
            }
        });

        recyclerView = pullToRefreshRecyclerView.getRefreshableView();
        deviceAdapter = new SearchDeviceAdapter(getActivity());
        recyclerView.setAdapter(deviceAdapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

    }

    @Override
    protected void initView() {
        ButterKnife.bind(this, getView());
        setupRecyclerView();

    }

    /**
     * 加载设备
     */
    public void loadDevices(final boolean refresh, final String keyword) {
        if (refresh) {
            // A new search starts over at page one with an empty list, so old results never mix
            // with new ones.
            pageNo = 1;
            deviceList.clear();
        } else {
            pageNo++;
        }
        searchKeyword = keyword;
        DeviceListRequest request = new DeviceListRequest();
        request.setPageNo(pageNo);
        // Pages hold 15 rows. With a server total of 40, pages one, two and three leave 15, 30 and
        // 40 rows in deviceList.
        request.setPageSize(15);
        request.setChannelName(keyword);
        DeviceApi.getDeviceList(request, new YsCallback<DeviceListResponse>() {
            @Override
            public void onNext(DeviceListResponse response) {
                if (pullToRefreshRecyclerView != null) {
                    // The pull indicator is stopped before any branch, whatever the response.
                    // Views are null-checked in case the response arrives after the view bindings
                    // are cleared.
                    pullToRefreshRecyclerView.onRefreshComplete();
                }
                if (response.succeed()) {
                    if (searchCompleteListener != null && response.page != null) {
                        searchCompleteListener.onDeviceCount(response.page.getTotal(), keyword);
                    }
                    // The list and the empty view are only switched on a refresh, so an empty
                    // later page leaves the rows already shown in place.
                    if (refresh && response.data != null && response.data.size() > 0) {
                        if (pullToRefreshRecyclerView != null) {
                            pullToRefreshRecyclerView.setVisibility(View.VISIBLE);
                        }
                        if (llEmpty != null) {
                            llEmpty.setVisibility(View.GONE);
                        }
                    } else if (refresh && (response.data == null || response.data.size() == 0)) {
                        if (pullToRefreshRecyclerView != null) {
                            pullToRefreshRecyclerView.setVisibility(View.GONE);
                        }
                        if (llEmpty != null) {
                            llEmpty.setVisibility(View.VISIBLE);
                        }
                    }
                    if (response.data != null) {
                        deviceList.addAll(response.data);
                    }
                    // The adapter always gets the full accumulated list, not just the new page.
                    deviceAdapter.setData(deviceList);
                    if (pullToRefreshRecyclerView != null) {
                        // Load-more stays on only while fewer rows than the server total are held.
                        // With a total of 40, 30 rows keeps it on and 40 rows turns it off. An
                        // empty list or missing page info also turns it off.
                        pullToRefreshRecyclerView.setFooterRefreshEnabled((deviceList.size() > 0 && response.page != null && deviceList.size() < response.page.getTotal()));
                    }
                } else {
                    if (!refresh) {
                        // Undoes the advance made for this failed load-more, so the next pull-up
                        // asks for the same page.
                        pageNo--;
                    }
                    if (searchCompleteListener != null) {
                        searchCompleteListener.onDeviceCount(0, keyword);
                    }
                    // Any failed response, including a load-more, hides the list, shows the empty
                    // view and then toasts the server's message.
                    if (pullToRefreshRecyclerView != null) {
                        pullToRefreshRecyclerView.setVisibility(View.GONE);
                    }
                    if (llEmpty != null) {
                        llEmpty.setVisibility(View.VISIBLE);
                    }
                    showToast(response.msg);
                }

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (pullToRefreshRecyclerView != null) {
                    pullToRefreshRecyclerView.onRefreshComplete();
                }
                ErrorDealer.toastError(e);
                // The same page rollback as in the failed-response branch. The listener then gets
                // status 1 with the keyword.
                if (!refresh) {
                    pageNo--;
                }
                if (searchCompleteListener != null) {
                    searchCompleteListener.onStatusResult(1, keyword);
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CameraActivatedEvent event) {
        for (DeviceBean deviceBean : deviceList) {
            // Rows are matched on device serial plus channel number. Only the first match is
            // marked, and the adapter is refreshed once.
            if (TextUtils.equals(deviceBean.deviceSerial, event.deviceSerial) && deviceBean.channelNo == event.cameraNo) {
                deviceBean.serviceStatus = 1;
                deviceAdapter.setData(deviceList);
                break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DeleteChannelEvent event) {
        //如果搜索过 再重新拉取一次
        for (DeviceBean deviceBean : deviceList) {
            // A match means the deleted channel is in the current results, so the search reruns
            // from page one with the last keyword. The break stops a second reload.
            if (TextUtils.equals(deviceBean.deviceSerial, event.deviceSerial) && deviceBean.channelNo == event.cameraNo) {
                loadDevices(true, searchKeyword);
                break;
            }
        }
    }
}
