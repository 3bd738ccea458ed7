/*
 * Shows an organization tree in a pull-to-refresh list and lets the user confirm one organization.
 * initData creates the presenter and builds the list, then, when autoLoad is set, loads either the
 * root (id 0) or the given organization. addNode, updateNode and setOrganizationId let the
 * presenter push nodes and the current id back. Pull-down refresh and reloadOrganization reload
 * the current organization. The confirm button posts the chosen organization as an
 * OrgGroupSelectedEvent and closes the activity.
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

import com.alibaba.android.arouter.launcher.ARouter;
import com.ys7.enterprise.core.event.OrgGroupSelectedEvent;
import com.ys7.enterprise.core.ui.YsBaseFragment;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.IPullToRefresh;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.LoadingLayout;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.PullToRefreshBase;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.PullToRefreshFooter;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.PullToRefreshHeader;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.ys7.enterprise.http.response.app.OrganizationBean;
import com.ys7.enterprise.linking.R;
import com.ys7.enterprise.linking.R2;
import com.ys7.enterprise.linking.ui.adapter.OrgAdapter;
import com.ys7.enterprise.linking.ui.contract.OrganizationContract;
import com.ys7.enterprise.linking.ui.presenter.OrganizationPresenter;
import com.ys7.enterprise.linking.ui.widget.tree.TreeNode;
import com.ys7.enterprise.tools.SPUtil;

import org.greenrobot.eventbus.EventBus;

public class OrganizationFragment extends YsBaseFragment implements OrganizationContract.View {
    @BindView(R2.id.pullToRefreshRecyclerView)
    PullToRefreshRecyclerView pullToRefreshRecyclerView;
    @BindView(R2.id.btnOk)
    Button btnOk;
    private OrgAdapter adapter;
    /**
     * Organization the screen started from, where 0 means the root; a sub-node click can move it
     * to that node's first child.
     */
    long initialOrganizationId;
    /**
     * Organization currently shown; reset to initialOrganizationId in initData, then updated
     * through setOrganizationId.
     */
    long currentOrganizationId;
    /**
     * When false, initData builds the list but leaves the first load to a later call such as
     * reloadOrganization.
     */
    private boolean autoLoad = true;

    /**
     * Used by the system when it recreates the fragment: starts at the root and loads at once.
     */
    public OrganizationFragment() {
    }

    /**
     * Pass 0 to start at the root, and autoLoad false to defer the first load.
     */
    public OrganizationFragment(long initialOrganizationId, boolean autoLoad) {
        this.initialOrganizationId = initialOrganizationId;
        this.autoLoad = autoLoad;
    }

    private void initRecyclerView() {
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
        pullToRefreshRecyclerView.setMode(IPullToRefresh.Mode.PULL_FROM_START);
        pullToRefreshRecyclerView.setOnRefreshListener(new IPullToRefresh.OnRefreshListener<RecyclerView>() {
            @Override
            public void onRefresh(PullToRefreshBase<RecyclerView> refreshView, boolean headerOrFooter) {
                // At the starting organization the refresh passes reloadData false, anywhere else
                // true; e.g. initial 5 and current 5 gives loadOrganization(5, false).
                if (currentOrganizationId == initialOrganizationId) {
                    presenter.loadOrganization(currentOrganizationId, false);
                } else {
                    presenter.loadOrganization(currentOrganizationId, true);
                }
            }
        });
        RecyclerView recyclerView = pullToRefreshRecyclerView.getRefreshableView();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter takes the presenter's sort mode, so the presenter must already be set.
        adapter = new OrgAdapter(getContext(), presenter.getSortMode(), new OrgAdapter.OnChildClickListener() {
            @Override
            public void onSubClick(TreeNode node) {
                // Drilling into a node with children makes its first child's id the new starting
                // organization, which changes the reloadData flag later refreshes pass.
                if (node.getChildren() != null && node.getChildren().size() > 0) {
                    initialOrganizationId = ((TreeNode) node.getChildren().get(0)).getData().id;
                }
                presenter.onNodeChildClick(node);
            }

            @Override
            public void onNodeClick(TreeNode node) {
                presenter.onNodeSelected(node);
            }
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void updateNode(TreeNode node) {
        // Unlike addNode, which toggles one node, this swaps the whole tree root shown by the
        // adapter.
        adapter.setRootNode(node);
    }

    @Override
    public void setButtonEnabled(boolean enabled) {
        btnOk.setEnabled(enabled);
    }

    public void reloadOrganization() {
        // Calls made before initData has created the presenter are ignored.
        if (presenter == null) {
            return;
        }
        // The choice between a root load and reloading the current organization depends on
        // initialOrganizationId; both paths force reloadData true.
        if (initialOrganizationId == 0) {
            presenter.loadRootOrganization(true);
        } else {
            presenter.loadOrganization(currentOrganizationId, true);
        }
    }

    @Override
    protected void initData() {
        ARouter.getInstance().inject(this);
        new OrganizationPresenter(this);
        initRecyclerView();
        // With autoLoad, an id of 0 loads the root and any other id loads that organization
        // without forcing reloadData.
        currentOrganizationId = initialOrganizationId;
        if (autoLoad) {
            if (currentOrganizationId == 0) {
                presenter.loadRootOrganization(true);
            } else {
                presenter.loadOrganization(currentOrganizationId, false);
            }
        }
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this, getView());
    }

    @Override
    public void onRefreshComplete() {
        pullToRefreshRecyclerView.onRefreshComplete();
    }

    @OnClick({R2.id.ivClose, R2.id.btnOk})
    public void onViewClicked(View view) {
        int id;
        id = view.getId();
        if (id == R.id.ivClose) {

        } else if (id == R.id.btnOk) {
            // Type 1 marks an organization choice. The bean comes from the presenter's result
            // intent and its id is sent as a string, e.g. 42 becomes "42". With no bean nothing is
            // posted, but the activity still closes.
            SPUtil.put("key_video_monitor_type", 1);
            OrganizationBean bean = presenter.getResultIntent().getParcelableExtra("EXTRA_ORG_BEAN");
            if (bean != null) {
                EventBus.getDefault().post(new OrgGroupSelectedEvent(bean.name, bean.id + ""));
            }
            getActivity().finish();
        }
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_fragment_organization;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void finish() {

    }

    private OrganizationContract.Presenter presenter;

    @Override
    public void addNode(TreeNode node) {
        // Nodes sent by the presenter are toggled in the adapter rather than appended.
        adapter.toggleNode(node);
    }

    @Override
    public void setOrganizationId(long organizationId) {
        currentOrganizationId = organizationId;
    }

    @Override
    public void setPresenter(OrganizationContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void setViewMode(int mode) {

    }
}
