/*
 * Shows a paged list of invitation messages in a pull-to-refresh list. The first load and every
 * pull-down call loadInviteList with refresh true, which fetches page 1 and replaces the list. A
 * pull-up fetches the next page and appends it. Each response fills the shared dataList, passes it
 * to the adapter, picks the content, empty or error view, and decides whether pull-up stays
 * enabled. Back navigation opens the main tab route when LifecycleList reports a size of 1.
 */
package com.ys7.enterprise.workbench.ui;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ys7.enterprise.core.application.LifecycleList;
import com.ys7.enterprise.core.ui.YsBaseActivity;
import com.ys7.enterprise.core.ui.YsBaseAdapter;
import com.ys7.enterprise.core.ui.YsBaseDto;
import com.ys7.enterprise.core.ui.YsDtoStyle;
import com.ys7.enterprise.core.ui.statusView.StatusViewBuilder;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.IPullToRefresh;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.LoadingLayout;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.PullToRefreshBase;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.PullToRefreshFooter;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.PullToRefreshHeader;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.ys7.enterprise.core.util.ErrorDealer;
import com.ys7.enterprise.http.api.impl.CompanyApi;
import com.ys7.enterprise.http.callback.YsCallback;
import com.ys7.enterprise.http.request.app.InviteListRequest;
import com.ys7.enterprise.http.response.workbench.InviteMessageBean;
import com.ys7.enterprise.http.response.workbench.InviteMessageListResponse;
import com.ys7.enterprise.workbench.R;
import com.ys7.enterprise.workbench.R2;
import com.ys7.enterprise.workbench.ui.adapter.message.InviteHolder;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/workbench/InviteListActivity")
public class InviteListActivity extends YsBaseActivity {

    @BindView(R2.id.pullToRefreshRecyclerView)
    PullToRefreshRecyclerView pullToRefreshRecyclerView;

    private YsBaseAdapter adapter;

    /**
     * Holds every item loaded so far across pages and is the list handed to the adapter; only a
     * successful refresh clears it before refilling.
     */
    private List<YsBaseDto> dataList = new ArrayList<>();
    /**
     * The 1-based page number of the last request. It changes before the request is sent, and a
     * failed next-page load sets it back.
     */
    private int pageNo = 1;

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_workbench_activity_invite_list;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);

        pullToRefreshRecyclerView.setLoadingLayoutCreator(new PullToRefreshBase.LoadingLayoutCreator() {
            @Override
            public LoadingLayout create(Context context, boolean headerLoadingLayout,PullToRefreshBase.Orientation orientation) {
                if (headerLoadingLayout) {
                    return new PullToRefreshHeader(InviteListActivity.this);
                } else {
                    return new PullToRefreshFooter(InviteListActivity.this);
                }
            }
        });

        pullToRefreshRecyclerView.setMode(IPullToRefresh.Mode.BOTH);
        // bHeader is passed straight through as the refresh flag: a pull from the header reloads
        // page 1, and a pull from the footer loads the next page.
        pullToRefreshRecyclerView.setOnRefreshListener(new IPullToRefresh.OnRefreshListener<RecyclerView>() {
            @Override
            public void onRefresh(PullToRefreshBase<RecyclerView> refreshView,boolean bHeader) {
                loadInviteList(bHeader);
            }
        });
        RecyclerView refreshableView = pullToRefreshRecyclerView.getRefreshableView();
        refreshableView.setLayoutManager(new LinearLayoutManager(this));

        // A single style maps every YsBaseDto to the invite item layout and InviteHolder, so each
        // bean is wrapped in a YsBaseDto before it is added.
        adapter = new YsBaseAdapter(this, new ArrayList<YsDtoStyle>() {{
            add(new YsDtoStyle(YsBaseDto.class,
                    R.layout.ys_workbench_item_msg_invite,
                    InviteHolder.class));
        }});
        refreshableView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        setStatusView(R.id.pullToRefreshRecyclerView);

        // The empty state has no retry button, while the error state's retry reloads from page 1.
        statusView.config(new StatusViewBuilder.Builder()
                .setEmptyip("还没有收到任何消息哦")
                .showEmptyRetry(false)
                .setOnErrorRetryClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View who) {
                        loadInviteList(true);
                    }
                })
                .build());

        loadInviteList(true);
    }

    /**
     * Asks for 15 items per page with apply status "-1". The waiting dialog is shown on every
     * call, and both callbacks dismiss it and end the pull animation.
     */
    final void loadInviteList(final boolean refresh) {

        showWaitingDialog(null);
        InviteListRequest request = new InviteListRequest();
        request.setPageSize(15);
        pageNo = refresh ? 1 : pageNo + 1;
        request.setPageNo(pageNo);
        request.setApplyStatus("-1");
        CompanyApi.getInviteList(request, new YsCallback<InviteMessageListResponse>() {
            @Override
            public void onNext(InviteMessageListResponse response) {
                dismissWaitingDialog();
                pullToRefreshRecyclerView.onRefreshComplete();
                // A rejected response leaves dataList untouched because the clear below runs only
                // after this check, so a failed refresh keeps the old items on screen.
                if (!response.succeed()) {
                    showContentView();
                    showToast(response.msg);
                    return;
                }
                if (refresh) {
                    dataList.clear();
                }

                // An empty page adds nothing, and the content view is shown only when items
                // arrive; an empty first page ends in the empty view.
                if (response.data != null && response.data.size() > 0) {
                    showContentView();
                    for (InviteMessageBean notice : response.data) {
                        dataList.add(new YsBaseDto(notice));
                    }
                }
                if (dataList.size() == 0) {
                    showEmptyView();
                }
                adapter.update(dataList);
                // Pull-up stays on only while fewer items are loaded than the server total. With a
                // total of 32, two pages give 30 < 32 and it stays on, and the third page brings
                // 32 and turns it off. A missing page object or an empty list also turns it off.
                pullToRefreshRecyclerView.setFooterRefreshEnabled(dataList.size() > 0 && response.page != null && dataList.size() < response.page.getTotal());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ErrorDealer.toastError(e);
                dismissWaitingDialog();
                pullToRefreshRecyclerView.onRefreshComplete();
                // Only a failed next page undoes the increment, so the next pull-up asks for the
                // same page again; a refresh already uses page 1.
                if (!refresh) {
                    pageNo--;
                }
                // The error view replaces the list only when nothing is loaded; otherwise the
                // loaded items stay visible after the toast.
                if (dataList.size() == 0) {
                    showErrorView();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // When LifecycleList reports a size of 1, this route opens instead of the default back
        // action, and this activity is not finished here.
        if(LifecycleList.getSize() == 1){
            ARouter.getInstance()
                   .build("/mclient/MainTabActivity")
                   .navigation();
        }else{
            super.onBackPressed();
        }
    }
}
