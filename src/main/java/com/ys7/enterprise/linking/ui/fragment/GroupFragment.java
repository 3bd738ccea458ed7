/*
 * Lists groups in a pull-to-refresh recycler view and lets the user confirm one. initData creates
 * the GroupPresenter and then builds the list. Pulling down reloads groups and tapping a row
 * reports the group, both through the presenter. The confirm button stores the selected group
 * through SPUtil and closes the activity.
 */
package com.ys7.enterprise.linking.ui.fragment;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ys7.enterprise.core.ui.YsBaseFragment;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.IPullToRefresh;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.LoadingLayout;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.PullToRefreshBase;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.PullToRefreshFooter;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.PullToRefreshHeader;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.ys7.enterprise.http.response.app.GroupBean;
import com.ys7.enterprise.linking.R;
import com.ys7.enterprise.linking.R2;
import com.ys7.enterprise.linking.ui.adapter.GroupAdapter;
import com.ys7.enterprise.linking.ui.contract.GroupContract;
import com.ys7.enterprise.linking.ui.presenter.GroupPresenter;
import com.ys7.enterprise.tools.SPUtil;

/**
 * 选择分组(目前没使用)
 */
@Deprecated
public class GroupFragment extends YsBaseFragment implements GroupContract.View {
    @BindView(R2.id.pullToRefreshRecyclerView)
    PullToRefreshRecyclerView pullToRefreshRecyclerView;
    @BindView(R2.id.btnOk)
    Button btnOk;
    private GroupAdapter adapter;

    private void initRecyclerView() {
        // A header-side request gets a PullToRefreshHeader; any other request gets a footer.
        pullToRefreshRecyclerView.setLoadingLayoutCreator(
                new PullToRefreshBase.LoadingLayoutCreator() {
                    @Override
                    public LoadingLayout create(Context context, boolean headerOrFooter, PullToRefreshBase.Orientation orientation) {
                        if (headerOrFooter) {
                            // 头部
                            return new PullToRefreshHeader(getActivity());
                        }
                        return new PullToRefreshFooter(getActivity());
                    }
                }
        );
        // Only pulling from the start triggers a refresh, and each refresh reloads the whole group
        // list.
        pullToRefreshRecyclerView.setMode(IPullToRefresh.Mode.PULL_FROM_START);
        pullToRefreshRecyclerView.setOnRefreshListener(new IPullToRefresh.OnRefreshListener<RecyclerView>() {
            @Override
            public void onRefresh(PullToRefreshBase<RecyclerView> refreshView, boolean headerOrFooter) {
                presenter.loadGroups();
            }
        });
        RecyclerView recyclerView = pullToRefreshRecyclerView.getRefreshableView();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Row taps are forwarded to the presenter; the confirm handler reads the selection back
        // through getSelectedGroup.
        adapter = new GroupAdapter(new GroupAdapter.OnChildClickListener() {
            @Override
            public void onGroupSelected(GroupBean bean) {
                presenter.onGroupSelected(bean);
            }
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void setButtonEnabled(boolean enabled) {
        btnOk.setEnabled(enabled);
    }

    @Override
    protected void initData() {
        // The presenter must exist before initRecyclerView, whose listeners call into it; the
        // field is only filled through setPresenter.
        new GroupPresenter(this);
        initRecyclerView();
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this, getView());
    }

    @Override
    public void onRefreshComplete() {
        // Ends the pull-to-refresh animation once loading finishes.
        pullToRefreshRecyclerView.onRefreshComplete();
    }

    @OnClick({R2.id.btnOk})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btnOk) {
            // Type 2 marks a group choice (the organization screen writes 1), and the selected
            // group's id is stored as the serial, so getSelectedGroup must not return null here.
            SPUtil.put("key_video_monitor_type", 2);
            SPUtil.put("key_video_monitor_group_serial", presenter.getSelectedGroup().id);
            getActivity().finish();
        }
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_fragment_group;
    }

    @Override
    public void finish() {

    }

    /**
     * Assigned only by setPresenter and null until then.
     */
    private GroupContract.Presenter presenter;

    @Override
    public void setPresenter(GroupContract.Presenter presenter) {
        this.presenter = presenter;
    }
}
