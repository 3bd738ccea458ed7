/*
 * Shows the user's companies as horizontally paged cards and lets the user quit one. The presenter
 * reaches this view through setPresenter and answers with showCompanyList or showError, which
 * switch the status view between content, empty and error states. The error-retry listener and the
 * CompanyListRefreshEvent subscription both call presenter.loadCompanyList(true). An adapter item
 * click opens a confirm dialog. Confirming sends a member-quit request; on success it posts
 * TokenOutOfDateEvent when the quit company is the current one, and otherwise reloads and
 * broadcasts a list refresh.
 */
package com.ys7.enterprise.workbench.ui;

import android.content.DialogInterface;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ys7.enterprise.core.event.CompanyListRefreshEvent;
import com.ys7.enterprise.core.ui.YsBaseActivity;
import com.ys7.enterprise.core.ui.statusView.StatusViewBuilder;
import com.ys7.enterprise.core.ui.widget.EZDialog;
import com.ys7.enterprise.core.ui.widget.YsTitleBar;
import com.ys7.enterprise.core.ui.widget.util.StatusBarUtil;
import com.ys7.enterprise.core.ui.widget.util.ViewUtil;
import com.ys7.enterprise.core.util.CompanyData;
import com.ys7.enterprise.core.util.ErrorDealer;
import com.ys7.enterprise.http.api.impl.CompanyApi;
import com.ys7.enterprise.http.callback.YsCallback;
import com.ys7.enterprise.http.event.TokenOutOfDateEvent;
import com.ys7.enterprise.http.request.app.DissolveCompanyRequest;
import com.ys7.enterprise.http.response.BaseResponse;
import com.ys7.enterprise.http.response.org.CompanyBean;
import com.ys7.enterprise.workbench.R;
import com.ys7.enterprise.workbench.R2;
import com.ys7.enterprise.workbench.ui.adapter.MyCompanyListAdapter;
import com.ys7.enterprise.workbench.ui.contract.MyCompanyContract;
import com.ys7.enterprise.workbench.ui.presenter.MyCompanyPresenter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered under this path so ARouter can open the screen by route string.
 */
@Route(path = "/workbench/MyCompanyInfoActivity1")
public class MyCompanyInfoActivity1 extends YsBaseActivity implements MyCompanyContract.View {

    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Package-private so ErrorRetryClickListener can call it; it stays null until setPresenter
     * runs, so any load before then would fail.
     */
    MyCompanyContract.Presenter presenter;
    @BindView(R2.id.titleBar)
    YsTitleBar titleBar;

    private MyCompanyListAdapter adapter;
    /**
     * Kept in a field because the dialog's button handlers dismiss the instance that
     * builder.show() returned, not the DialogInterface passed to them.
     */
    private EZDialog dialog;

    private void initRecyclerView() {
        // Horizontal, not reversed: cards run left to right.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new MyCompanyListAdapter(this);
        recyclerView.setAdapter(adapter);
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        // Makes a fling stop with one card snapped into place rather than scrolling freely.
        snapHelper.attachToRecyclerView(recyclerView);
        final int edgePadding = ViewUtil.dp2px(this, 15.0F);
        final int innerPadding = ViewUtil.dp2px(this, 5.0F);
        // The first card gets 15dp on its left and 5dp on its right, and every other card gets 5dp
        // on each side. So adjacent cards sit 10dp apart and the first card starts 15dp from the
        // edge. A view with no adapter position (-1) takes the inner spacing.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int itemPosition = parent.getChildAdapterPosition(view);
                if (itemPosition == 0) {
                    outRect.set(edgePadding, 0, innerPadding, 0);
                } else {
                    outRect.set(innerPadding, 0, innerPadding, 0);
                }
            }

        });
        adapter.setOnItemClickListener(new MyCompanyListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(CompanyBean companyBean, String uuid) {
                // The string passed with the clicked bean is sent as the quit reason of the exit
                // request.
                showExitConfirm(companyBean, uuid);
            }
        });
    }

    @Override
    protected void initData() {
        // The status view covers the recycler view, so the content, empty and error states replace
        // the card list in place.
        setStatusView(R.id.recyclerView);
        statusView.config(new StatusViewBuilder.Builder()
                .setEmptyip("您还没有加入任何组织")
                .showEmptyRetry(true)
                .setEmptyRetryText(getResources().getString(R.string.ys_workbench_immediate_create_company))
                .setOnEmptyRetryClickListener(new EmptyRetryClickListener(this))
                .setOnErrorRetryClickListener(new ErrorRetryClickListener(this))
                .build());
        // The instance is not kept here; the presenter field is filled only when setPresenter is
        // called.
        new MyCompanyPresenter(this);

    }

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_workbench_activity_my_company1;
    }

    @Override
    public void setPresenter(MyCompanyContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void setLoading(boolean isLoading) {

    }


    @Override
    public void showCompanyList(List<CompanyBean> list) {
        // The count in the title is read before the two extra beans are appended, so it counts
        // only the companies received.
        if (list.size() > 0) {
            if (TextUtils.isEmpty("幼儿园")) {
                titleBar.setTitle("我的企业(" + list.size() + ")");
            } else {
                titleBar.setTitle(getString(R.string.ys_my_company) + "(" + list.size() + ")");
            }
            // Two extra entries follow the real companies: a default-constructed bean and one
            // whose companyId is -1. The list passed in is modified in place.
            CompanyBean emptyBean = new CompanyBean();
            list.add(emptyBean);
            CompanyBean kkByte = new CompanyBean();
            kkByte.companyId = -1L;
            list.add(kkByte);
            // The content view is shown before the adapter is updated, so the cards are not left
            // behind the empty or error state.
            showContentView();
            adapter.update(list);
        } else {
            if (TextUtils.isEmpty("幼儿园")) {
                titleBar.setTitle("我的企业");
            } else {
                titleBar.setTitle(getString(R.string.ys_my_company));
            }
            showEmptyView();
        }
    }


    @Override
    public void onRefreshComplete() {
    }

    @Override
    protected void initView() {
        // Must run before initRecyclerView, because recyclerView and titleBar stay null until
        // ButterKnife binds them.
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.ys_company_bg));
        initRecyclerView();
        if (TextUtils.isEmpty("幼儿园")) {
            titleBar.setTitle("我的企业");
        }
    }


    @Override
    protected boolean registerEventBus() {
        return true;
    }

    /**
     * Delivered on the main thread, so reloading through the presenter from here happens on the UI
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCompanyRefreshEvent(CompanyListRefreshEvent event) {
        presenter.loadCompanyList(true);
    }

    @Override
    public void showError() {
        showErrorView();
    }

    private void exitCompany(final CompanyBean companyBean, final String reason) {
        // The waiting dialog is dismissed in both onError and onNext, so it closes whether the
        // request fails or returns.
        showWaitingDialog(null);
        DissolveCompanyRequest request = new DissolveCompanyRequest();
        request.setCompanyId(companyBean.companyId);
        request.setQuitReason(reason);
        CompanyApi.memberQuit(request, new YsCallback<BaseResponse>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ErrorDealer.toastError(e);
                dismissWaitingDialog();
            }

            @Override
            public void onNext(BaseResponse response) {
                dismissWaitingDialog();
                if (response.succeed()) {
                    showToast(response.msg);
                    // Quitting the company held in CompanyData posts TokenOutOfDateEvent instead
                    // of reloading. Quitting any other company reloads this list and notifies
                    // other subscribers.
                    if (companyBean.companyId == CompanyData.get().companyId) {
                        EventBus.getDefault().post(new TokenOutOfDateEvent());
                    } else {
                        presenter.loadCompanyList(true);
                        EventBus.getDefault().post(new CompanyListRefreshEvent());
                    }
                } else {
                    showToast(response.msg);
                }
            }
        });
    }

    public void showExitConfirm(final CompanyBean companyBean, final String reason) {
        EZDialog.Builder builder = new EZDialog.Builder(this);
        // The exit request is started before the dialog closes. Its result arrives later through
        // the callback.
        builder.setPositiveButton("确定退出", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                exitCompany(companyBean, reason);
                MyCompanyInfoActivity1.this.dialog.dismiss();
            }
        });

        builder.setNegativeButton("我再想想", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                MyCompanyInfoActivity1.this.dialog.dismiss();
            }
        });
        builder.setMessage(getResources().getString(R.string.ys_workbench_notice_exit_org));
        builder.setTitle("提示");
        // The field is assigned here, after show(), and the button handlers read it only when
        // clicked, so it is set by then.
        dialog = builder.show();
        // Back presses and touches outside are both blocked, so only the two buttons can close the
        // dialog.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
    }
}
