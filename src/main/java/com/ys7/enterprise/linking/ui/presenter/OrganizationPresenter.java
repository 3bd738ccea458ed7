package com.ys7.enterprise.linking.ui.presenter;

import android.content.Intent;

import com.ys7.enterprise.core.event.OrgRequestCompleteEvent;
import com.ys7.enterprise.core.util.ErrorDealer;
import com.ys7.enterprise.http.api.impl.OrganizationApi;
import com.ys7.enterprise.http.callback.YsCallback;
import com.ys7.enterprise.http.response.app.OrganizationBean;
import com.ys7.enterprise.http.response.app.OrganizationResponse;
import com.ys7.enterprise.linking.R;
import com.ys7.enterprise.linking.ui.contract.OrganizationContract;
import com.ys7.enterprise.linking.ui.widget.tree.TreeNode;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The organization tree: each level's children are loaded from the server when first opened (or on
 * a reload); one organization at a time is chosen, and the result carries it as EXTRA_ORG_BEAN.
 */
public class OrganizationPresenter implements OrganizationContract.Presenter {
    private final OrganizationContract.View view;
    private final Map<Long, TreeNode> nodes = new HashMap<>();
    private TreeNode currentNode;
    private TreeNode selectedNode;
    private int sortMode;

    public OrganizationPresenter(OrganizationContract.View view) {
        this.view = view;
        view.setPresenter(this);
        start();
    }

    @Override
    public void start() {
        view.setButtonEnabled(false);
    }

    @Override
    public void loadRootOrganization(boolean reloadData) {
        loadOrganization(0, reloadData);
    }

    @Override
    public void loadOrganization(final long parentOrgId, boolean reloadData) {
        TreeNode known = nodes.get(parentOrgId);
        if (known == null) {
            // The top of the tree (id 0) is shown by name only; an organization opened first by id
            // gets its name when it turns up among the children of a loaded level.
            OrganizationBean bean = new OrganizationBean();
            bean.id = parentOrgId;
            bean.name = parentOrgId == 0 ? "组织" : "";
            known = new TreeNode(bean, null);
            nodes.put(parentOrgId, known);
        }
        final TreeNode node = known;
        if (node.getChildren() != null && !reloadData) {
            show(node);
            return;
        }
        OrganizationApi.getNodes(parentOrgId, null, new YsCallback<OrganizationResponse>() {
            @Override
            public void onNext(OrganizationResponse response) {
                if (response.succeed()) {
                    List<TreeNode> children = new ArrayList<>();
                    if (response.data != null) {
                        for (OrganizationBean bean : response.data) {
                            TreeNode child = new TreeNode(bean, node);
                            child.setChecked(selectedNode != null && selectedNode.getData().id == bean.id);
                            if (child.isChecked()) {
                                selectedNode = child;
                            }
                            nodes.put(bean.id, child);
                            children.add(child);
                        }
                    }
                    node.setChildren(children);
                    show(node);
                } else {
                    view.showToast(response.msg);
                    view.onRefreshComplete();
                }
                EventBus.getDefault().post(new OrgRequestCompleteEvent());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ErrorDealer.toastError(e);
                view.onRefreshComplete();
                EventBus.getDefault().post(new OrgRequestCompleteEvent());
            }
        });
    }

    private void show(TreeNode node) {
        currentNode = node;
        view.setOrganizationId(node.getData().id);
        view.updateNode(node);
        view.onRefreshComplete();
    }

    @Override
    public void setSortMode(int mode) {
        sortMode = mode;
        view.setViewMode(R.string.ys_org_select_title);
    }

    @Override
    public int getSortMode() {
        return sortMode;
    }

    /** Chooses the organization; the one chosen before is cleared (the shown level's rows through the view). */
    @Override
    public void onNodeSelected(TreeNode node) {
        if (selectedNode != null && selectedNode.isChecked()) {
            if (selectedNode.getParent() == currentNode) {
                view.addNode(selectedNode);
            } else {
                selectedNode.setChecked(false);
            }
        }
        selectedNode = node;
        view.addNode(node);
        view.setButtonEnabled(true);
    }

    @Override
    public void onNodeChildClick(TreeNode node) {
        loadOrganization(node.getData().id, false);
    }

    @Override
    public Intent getResultIntent() {
        Intent intent = new Intent();
        if (selectedNode != null) {
            intent.putExtra("EXTRA_ORG_BEAN", selectedNode.getData());
        }
        return intent;
    }
}
