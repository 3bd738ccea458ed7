/*
 * Shows an organization tree in a pull-to-refresh list and lets the user pick a node. When OK is
 * pressed, it returns the presenter's result intent with result code 21. The activity acts as the
 * view of OrganizationContract: it forwards taps and refreshes to the presenter. The presenter
 * calls back through addNode, updateNode, setViewMode, setButtonEnabled, setOrganizationId and
 * onRefreshComplete. The starting organization arrives as an ARouter extra, and an int extra sets
 * the presenter's sort mode, which the adapter also receives.
 */
package com.ys7.enterprise.linking.ui;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.IPullToRefresh;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.LoadingLayout;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.PullToRefreshBase;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.PullToRefreshFooter;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.PullToRefreshHeader;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.ys7.enterprise.linking.R;
import com.ys7.enterprise.linking.R2;
import com.ys7.enterprise.linking.ui.adapter.OrgAdapter;
import com.ys7.enterprise.linking.ui.contract.OrganizationContract;
import com.ys7.enterprise.linking.ui.presenter.OrganizationPresenter;
import com.ys7.enterprise.linking.ui.widget.tree.TreeNode;

@Route(path = "/linking/OrganizationActivity")
public class OrganizationActivity extends LinkingBaseActivity implements OrganizationContract.View {
    /**
     * Filled by ARouter.inject in initData. onSubClick can later overwrite it with a child's id,
     * and onRefresh compares currentOrgId against whatever value it holds at that moment.
     */
    @Autowired(name = "EXTRA_FLAG_ORGID")
    long orgId;
    @BindView(R2.id.btnOk)
    Button btnOk;
    @BindView(R2.id.ivClose)
    View ivClose;
    @BindView(R2.id.tvTitle)
    TextView tvTitle;
    @BindView(R2.id.pullToRefreshRecyclerView)
    PullToRefreshRecyclerView pullToRefreshRecyclerView;
    /**
     * The organization currently shown. It starts equal to orgId and is changed by the presenter
     * through setOrganizationId.
     */
    long currentOrgId;
    private OrgAdapter adapter;
    @Override
    protected int provideLayoutId() {
        return R.layout.ys_activity_organization;
    }


    @Override
    protected void initData() {
        ARouter.getInstance().inject(this);
        // The instance is not stored here. presenter is assigned only in setPresenter, so the next
        // line needs this constructor to have called it.
        new OrganizationPresenter(this);
        // Set before setupRecyclerView because the adapter is built with presenter.getSortMode().
        // A missing IS_DEV extra gives 0.
        presenter.setSortMode(getIntent().getIntExtra("IS_DEV", 0));
        setupRecyclerView();
        ivClose.setVisibility(View.VISIBLE);
        // inject must run first, or orgId would still hold its default of 0.
        currentOrgId = this.orgId;
        presenter.loadOrganization(currentOrgId, false);
    }

    @Override
    public void setPresenter(OrganizationContract.Presenter presenter) {
        this.presenter = presenter;
    }


    @Override
    protected void initView() {
        // The bound views are null until this call. initData uses ivClose and the list, so they
        // must be bound before it runs.
        ButterKnife.bind(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private OrganizationContract.Presenter presenter;

    private void setupRecyclerView() {
        pullToRefreshRecyclerView.setLoadingLayoutCreator(new PullToRefreshBase.LoadingLayoutCreator() {
            @Override
            public LoadingLayout create(Context context, boolean isHeader, PullToRefreshBase.Orientation orientation) {
                if (isHeader) {
                    return new PullToRefreshHeader(OrganizationActivity.this);
                }
                return new PullToRefreshFooter(OrganizationActivity.this);
            }
        });
        pullToRefreshRecyclerView.setMode(IPullToRefresh.Mode.PULL_FROM_START);
        pullToRefreshRecyclerView.setOnRefreshListener(new IPullToRefresh.OnRefreshListener<RecyclerView>() {
            @Override
            public void onRefresh(PullToRefreshBase<RecyclerView> refreshView, boolean isFooter) {
                // An id equal to orgId refreshes with false, and any other id refreshes with true.
                // For example, if orgId is 5 and the presenter has moved currentOrgId to 8, a
                // refresh calls loadOrganization(8, true).
                if (OrganizationActivity.this.currentOrgId == OrganizationActivity.this.orgId) {
                    OrganizationActivity.this.presenter.loadOrganization(currentOrgId, false);
                } else {
                    OrganizationActivity.this.presenter.loadOrganization(currentOrgId, true);
                }
            }
        });

        RecyclerView recyclerView = pullToRefreshRecyclerView.getRefreshableView();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        adapter = new OrgAdapter(this, presenter.getSortMode(), new OrgAdapter.OnChildClickListener() {
            @Override
            public void onSubClick(TreeNode treeNode) {
                // Only a node with at least one child updates orgId, taking the id of the first
                // child. A leaf leaves orgId unchanged before the presenter handles the click.
                if (treeNode.getChildren() != null && treeNode.getChildren().size() > 0) {
                    orgId = ((TreeNode) treeNode.getChildren().get(0)).getData().id;
                }
                presenter.onNodeChildClick(treeNode);
            }

            @Override
            public void onNodeClick(TreeNode treeNode) {
                presenter.onNodeSelected(treeNode);
            }
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void addNode(TreeNode footNode) {
        adapter.toggleNode(footNode);
    }

    @Override
    public void updateNode(TreeNode treeNode) {
        adapter.setRootNode(treeNode);
    }

    @Override
    public void setViewMode(int titleRes){
        tvTitle.setText(titleRes);
    }
    @Override
    public void setButtonEnabled(boolean enabled) {
        btnOk.setEnabled(enabled);
    }

    @Override
    public void onRefreshComplete() {
        pullToRefreshRecyclerView.onRefreshComplete();
    }
    @Override
    public void setOrganizationId(long orgId) {
        this.currentOrgId = orgId;
    }
    @OnClick({R2.id.ivClose, R2.id.btnOk})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ivClose) {
            finish();
        } else if (id == R.id.btnOk) {
            // Result code 21 and the presenter's intent go back to the caller. ivClose finishes
            // without setting a result here.
            setResult(21, presenter.getResultIntent());
            finish();
        }
    }
}
