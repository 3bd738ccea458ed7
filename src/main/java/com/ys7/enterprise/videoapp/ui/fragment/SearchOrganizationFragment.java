/*
 * Shows an organization search as a paged pull-to-refresh list and reports each result total to a
 * listener. initView binds the views and wires the list. The list's refresh listener calls back
 * into searchOrganizations with the last keyword: a pull down reloads page one, and a pull up asks
 * for the next page. pageNo, keyword and organizations are shared between requests and their
 * responses. Each successful response appends to the list, gives the whole list to the adapter
 * and, on a refresh, switches between the list and the empty view. searchOrganizations needs
 * initView to have run first, because the response handler uses the adapter created there.
 */
package com.ys7.enterprise.videoapp.ui.fragment;

import com.ys7.enterprise.monitor.R2;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ys7.enterprise.core.ui.YsBaseFragment;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.IPullToRefresh;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.LoadingLayout;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.PullToRefreshBase;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.PullToRefreshFooter;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.PullToRefreshHeader;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.ys7.enterprise.core.util.ErrorDealer;
import com.ys7.enterprise.http.api.impl.OrganizationApi;
import com.ys7.enterprise.http.callback.YsCallback;
import com.ys7.enterprise.http.request.app.OrganizationRequest;
import com.ys7.enterprise.http.response.app.OrganizationBean;
import com.ys7.enterprise.http.response.app.OrganizationResponse;
import com.ys7.enterprise.monitor.R;
import com.ys7.enterprise.videoapp.ui.adapter.SearchOrganizationAdapter;
import com.ys7.enterprise.videoapp.ui.listener.OnSearchCompleteListener;

import java.util.ArrayList;
import java.util.List;

public class SearchOrganizationFragment extends YsBaseFragment {
    /**
     * Set by ButterKnife in initView, which is why later code checks it for null before use.
     */
    @BindView(R2.id.pullToRefreshRecyclerView)
    PullToRefreshRecyclerView pullToRefreshRecyclerView;
    /**
     * Empty-state layout shown instead of the list when a refresh returns no rows or the request
     * fails.
     */
    @BindView(R2.id.llEmpty)
    LinearLayout llEmpty;

    /**
     * Inner list taken from the pull-to-refresh wrapper in setupPullToRefresh.
     */
    RecyclerView recyclerView;

    private SearchOrganizationAdapter adapter;
    /**
     * 1-based index of the last requested page: reset to 1 on refresh and increased before each
     * load-more request.
     */
    private int pageNo = 1;
    /**
     * Holds every page received since the last refresh; the adapter is always given this whole
     * list, not just the newest page.
     */
    private List<OrganizationBean> organizations = new ArrayList<>();
    /**
     * Last searched keyword, reused by the pull-to-refresh listener; a pull before any search
     * sends a null name.
     */
    private String keyword;
    /**
     * Gets the total or a status after each response; it may be null, so every call is guarded.
     */
    private OnSearchCompleteListener searchCompleteListener;

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_appvideo_fragment_search_organization;
    }

    @Override
    protected void initView() {
        // Binds against the inflated root so that the @BindView fields are set before
        // setupPullToRefresh reads them.
        ButterKnife.bind(this, getView());

        // 设置自定义 header 和 footer
        setupPullToRefresh();
    }

    /**
     * Responses that arrive before this is set skip the count and status callbacks.
     */
    public void setSearchCompleteListener(OnSearchCompleteListener searchCompleteListener) {
        this.searchCompleteListener = searchCompleteListener;
    }

    /**
     * 配置 PullToRefreshRecyclerView
     */
    private void setupPullToRefresh() {
        if (pullToRefreshRecyclerView != null) {
            // 设置自定义 header 和 footer
            pullToRefreshRecyclerView.setLoadingLayoutCreator(new PullToRefreshBase.LoadingLayoutCreator() {
                @Override
                public LoadingLayout create(Context context, boolean isHeader, PullToRefreshBase.Orientation orientation) {
                    // The header is the pull-down indicator and the footer is the pull-up loading
                    // indicator; both are built from the fragment's activity.
                    if (isHeader) {
                        return new PullToRefreshHeader(getActivity());
                    } else {
                        return new PullToRefreshFooter(getActivity());
                    }
                }
            });

            // 设置刷新模式（支持下拉刷新和上拉加载）
            pullToRefreshRecyclerView.setMode(com.ys7.enterprise.core.ui.widget.pulltorefresh.IPullToRefresh.Mode.BOTH);

            // 设置刷新监听器
            pullToRefreshRecyclerView.setOnRefreshListener(new com.ys7.enterprise.core.ui.widget.pulltorefresh.IPullToRefresh.OnRefreshListener<RecyclerView>() {
                @Override
                public void onRefresh(PullToRefreshBase<RecyclerView> refreshView, boolean pullDown) {
                    // pullDown true restarts at page 1 and false asks for the next page, both with
                    // the stored keyword.
                    searchOrganizations(pullDown, keyword);
                }
            });

            // 初始化 RecyclerView
            recyclerView = pullToRefreshRecyclerView.getRefreshableView();
            // The adapter is created once; responses only replace its data.
            adapter = new SearchOrganizationAdapter(getActivity());
            recyclerView.setAdapter(adapter);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(layoutManager);
        }
    }

    @Override
    protected void initData() {
    }

    /**
     * 搜索部门
     *
     * @param isRefresh 是否刷新（true:下拉刷新，false:上拉加载）
     * @param name      搜索关键词
     */
    public void searchOrganizations(boolean isRefresh, String name) {
        // A refresh empties the in-memory list at once, while the adapter keeps showing the old
        // rows until a response calls setData.
        if (isRefresh) {
            pageNo = 1;
            organizations.clear();
        } else {
            // Load-more advances the page before the request; onError rolls it back, so a failed
            // request for page 3 leaves pageNo at 2.
            pageNo++;
        }

        keyword = name;

        OrganizationRequest request = new OrganizationRequest();
        request.setName(name);
        request.setPageNo(pageNo);
        // Fixed page size of 15: with a total of 40, the footer stays enabled after 15 and 30 rows
        // and turns off at 40.
        request.setPageSize(15);

        OrganizationApi.searchOrgs(request, new YsCallback<OrganizationResponse>() {
            @Override
            public void onNext(OrganizationResponse response) {
                if (pullToRefreshRecyclerView != null) {
                    // Stops the refresh indicator before any branch, for success and for failure
                    // alike.
                    pullToRefreshRecyclerView.onRefreshComplete();
                }

                if (response.succeed()) {
                    // 通知搜索结果总数
                    if (searchCompleteListener != null && null != response.page) {
                        // Reports the server total for the keyword, not the number of rows loaded
                        // so far.
                        searchCompleteListener.onDeptCount(response.page.getTotal(), name);
                    }

                    // 显示/隐藏空状态
                    if (isRefresh && response.data != null && response.data.size() > 0) {
                        if (pullToRefreshRecyclerView != null) {
                            pullToRefreshRecyclerView.setVisibility(View.VISIBLE);
                        }
                        if (llEmpty != null) {
                            llEmpty.setVisibility(View.GONE);
                        }
                    } else if (isRefresh && (response.data == null || response.data.size() == 0)) {
                        // 显示空状态
                        if (pullToRefreshRecyclerView != null) {
                            pullToRefreshRecyclerView.setVisibility(View.GONE);
                        }
                        if (llEmpty != null) {
                            llEmpty.setVisibility(View.VISIBLE);
                        }
                    }

                    // 添加数据
                    if (response.data != null) {
                        organizations.addAll(response.data);
                    }
                    // Passes the accumulated list, so the adapter always holds pages 1 through
                    // pageNo.
                    adapter.setData(organizations);

                    // 设置上拉加载是否可用
                    if (pullToRefreshRecyclerView != null) {
                        // Load-more stays possible only while fewer rows are loaded than the
                        // server total; missing page info turns it off.
                        pullToRefreshRecyclerView.setFooterRefreshEnabled(
                                organizations.size() > 0 &&
                                        response.page != null &&
                                        organizations.size() < response.page.getTotal());
                    }
                } else {
                    // 请求失败
                    if (searchCompleteListener != null) {
                        // A failed response still reports a count of 0, so the listener gets a
                        // result for this keyword either way.
                        searchCompleteListener.onDeptCount(0, name);
                    }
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
                // Undoes the page increment from a failed load-more; a failed refresh keeps page
                // 1.
                if (!isRefresh) {
                    pageNo--;
                }
                ErrorDealer.toastError(e);
                if (searchCompleteListener != null) {
                    // Reports status type 2 instead of a count; SearchPresenter.onStatusResult
                    // treats type 2 as the department side having answered.
                    searchCompleteListener.onStatusResult(2, name);
                }
            }
        });
    }
}
