/*
 * Shows the user's operation log as a pull-to-refresh list loaded 15 entries per page.
 * loadOperateLogs either reloads from page 1 or appends the next page, and the pull direction
 * decides which. Results are wrapped as YsBaseDto rows in dataList, which the adapter redraws
 * from. markShowDate flags the first entry of each calendar day through shownDates, and the footer
 * pull stays enabled only while fewer rows are loaded than the server's total.
 */
package com.ys7.enterprise.workbench.ui;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ys7.enterprise.core.ui.YsBaseActivity;
import com.ys7.enterprise.core.ui.YsBaseAdapter;
import com.ys7.enterprise.core.ui.YsBaseDto;
import com.ys7.enterprise.core.ui.YsDtoStyle;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.IPullToRefresh;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.LoadingLayout;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.PullToRefreshBase;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.PullToRefreshFooter;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.PullToRefreshHeader;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.ys7.enterprise.core.util.ErrorDealer;
import com.ys7.enterprise.http.api.impl.UserApi;
import com.ys7.enterprise.http.callback.YsCallback;
import com.ys7.enterprise.http.request.app.OperateLogRequest;
import com.ys7.enterprise.http.response.BaseResponse;
import com.ys7.enterprise.http.response.app.OperateLogResponse;
import com.ys7.enterprise.tools.DateTimeUtil;
import com.ys7.enterprise.workbench.R;
import com.ys7.enterprise.workbench.ui.adapter.message.OperateHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OperateLogActivity extends YsBaseActivity {

    private YsBaseAdapter adapter;
    private PullToRefreshRecyclerView refreshView;
    /**
     * Accumulates rows across pages and is cleared only by a successful reload.
     */
    private List<YsBaseDto> dataList = new ArrayList<>();
    /**
     * Pages are 1-based. A reload resets to 1, and a next-page load advances the counter before
     * the request is sent: 1, 2, 3… A failed request sets it back.
     */
    private int pageNo = 1;
    /**
     * Maps each formatted day to the createTime of the first entry seen for it. It survives page
     * loads, so a day spanning two pages gets one date header.
     */
    private Map<String, String> shownDates = new HashMap<>();

    private void loadOperateLogs(final boolean clear) {
        showWaitingDialog(null);
        OperateLogRequest request = new OperateLogRequest();
        request.pageSize = 15;
        // Saved so onError can restore it. Example: at page 3 a next-page load sends 4; if it
        // fails, pageNo returns to 3 and the next attempt asks for 4 again.
        final int previousPageNo = pageNo;
        pageNo = clear ? 1 : pageNo + 1;
        request.pageNo = pageNo;
        UserApi.getOperateLog(request, new YsCallback<BaseResponse<List<OperateLogResponse>>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                pageNo = previousPageNo;
                ErrorDealer.toastError(e);
                dismissWaitingDialog();
                refreshView.onRefreshComplete();
                // With rows already shown, a failure only toasts and keeps the list; the error
                // view appears only when nothing is loaded.
                if (dataList.size() == 0) {
                    showErrorView();
                }
            }

            @Override
            public void onNext(BaseResponse<List<OperateLogResponse>> response) {
                dismissWaitingDialog();
                refreshView.onRefreshComplete();
                if (response.succeed()) {
                    // Clearing waits for a successful response, so a failed reload keeps the old
                    // rows and headers.
                    if (clear) {
                        shownDates.clear();
                        dataList.clear();
                    }
                    if (response.data != null && response.data.size() > 0) {
                        showContentView();
                        for (OperateLogResponse operateLogResponse : response.data) {
                            markShowDate(operateLogResponse);
                            dataList.add(new YsBaseDto(operateLogResponse));
                        }
                    }
                    // Checked after merging, so an empty next page over existing rows does not
                    // show the empty view.
                    if (dataList.size() == 0) {
                        showEmptyView();
                    }
                    adapter.update(dataList);
                    // Example with a total of 40: after two pages there are 30 rows and 30 < 40
                    // keeps the footer on. After the third there are 40 rows and it turns off. A
                    // missing page object also turns it off.
                    refreshView.setFooterRefreshEnabled(dataList.size() > 0 && response.page != null && dataList.size() < response.page.getTotal());
                } else {
                    // A response that is not a success leaves the data untouched and shows the
                    // server message.
                    showContentView();
                    showToast(response.msg);
                }
            }
        });
    }

    @Override
    protected void initData() {
        loadOperateLogs(true);
    }

    @Override
    protected void initView() {
        refreshView = findViewById(R.id.pullToRefreshRecyclerView);
        // The creator is asked with true for the header and false for the footer.
        refreshView.setLoadingLayoutCreator(new PullToRefreshBase.LoadingLayoutCreator() {
            @Override
            public LoadingLayout create(Context context, boolean headerOrFooter, PullToRefreshBase.Orientation orientation) {
                if (headerOrFooter) {
                    return new PullToRefreshHeader(OperateLogActivity.this);
                } else {
                    return new PullToRefreshFooter(OperateLogActivity.this);
                }
            }
        });
        refreshView.setMode(IPullToRefresh.Mode.BOTH);
        refreshView.setOnRefreshListener(new IPullToRefresh.OnRefreshListener<RecyclerView>() {
            @Override
            public void onRefresh(PullToRefreshBase<RecyclerView> refreshView, boolean refreshType) {
                // refreshType is passed straight through as clear: true reloads from page 1, false
                // loads the next page.
                loadOperateLogs(refreshType);
            }
        });
        RecyclerView recyclerView = refreshView.getRefreshableView();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        // Registers the single row style: YsBaseDto items use the operate layout and
        // OperateHolder.
        adapter = new YsBaseAdapter(this, new ArrayList<YsDtoStyle>() {
            {
                add(new YsDtoStyle(YsBaseDto.class, R.layout.ys_workbench_item_operate, OperateHolder.class));
            }
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.activity_operate_log;
    }

    private void markShowDate(OperateLogResponse response) {
        // createTime must be a numeric string, or Long.parseLong throws. Formatting to day
        // precision makes all entries from the same day share one key.
        String time = DateTimeUtil.format(Long.parseLong(response.createTime), "yyyy年MM月dd日");
        // Only the first entry of a day is flagged. Example: two entries on the same day in list
        // order, the first gets showDate true and the second false.
        if (!shownDates.containsKey(time)) {
            shownDates.put(time, response.createTime);
            response.showDate = true;
        } else {
            response.showDate = false;
        }
    }
}
