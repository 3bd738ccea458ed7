/*
 * Drives the organization picker over a cache of TreeNodes keyed by organization id, with the top
 * of the tree at id 0. Opening a level shows its cached children or fetches them, and an id not
 * yet cached is found by loading levels breadth first from the top. Each fetch rebuilds that
 * level's nodes, carries over the checked mark of the chosen organization, and posts
 * OrgRequestCompleteEvent whatever the outcome. The chosen node is kept apart from the shown level
 * so the result intent can return it.
 */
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
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The organization tree: each level's children are loaded from the server when first opened (or on
 * a reload); one organization at a time is chosen, and the result carries it as EXTRA_ORG_BEAN.
 */
public class OrganizationPresenter implements OrganizationContract.Presenter {
    private final OrganizationContract.View view;
    /**
     * Every node loaded so far, by id; reloading a level replaces the entries of its children.
     */
    private final Map<Long, TreeNode> nodes = new HashMap<>();
    /**
     * The level on screen; onNodeSelected compares the previous choice's parent with it.
     */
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
        // The button stays off until a node is chosen; only onNodeSelected turns it on.
        view.setButtonEnabled(false);
    }

    @Override
    public void loadRootOrganization(boolean reloadData) {
        loadOrganization(0, reloadData);
    }

    @Override
    public void loadOrganization(final long parentOrgId, boolean reloadData) {
        // First call: loadRootOrganization finds no node 0, openDown creates the root, sees id 0
        // present and calls back here; the root has no children yet, so they are fetched and then
        // shown.
        final TreeNode node = nodes.get(parentOrgId);
        if (node == null) {
            // An organization not met yet: the tree is opened from its top down to it, and then it
            // is shown with its name and the levels above it.
            openDown(parentOrgId, new ArrayList<>(Collections.singletonList(root())));
            return;
        }
        // A level that loaded with no children holds an empty list, not null, so it is not fetched
        // again unless reloadData is set.
        if (node.getChildren() != null && !reloadData) {
            show(node);
            return;
        }
        loadChildren(node, () -> show(node));
    }

    /** The top of the tree (id 0), shown by name only. */
    private TreeNode root() {
        if (!nodes.containsKey(0L)) {
            OrganizationBean bean = new OrganizationBean();
            bean.name = "组织";
            nodes.put(0L, new TreeNode(bean, null));
        }
        return nodes.get(0L);
    }

    /** Opens the waiting levels, breadth first, until orgId turns up; if it never does, the top is shown. */
    private void openDown(final long orgId, final List<TreeNode> waiting) {
        if (nodes.containsKey(orgId) || waiting.isEmpty()) {
            loadOrganization(nodes.containsKey(orgId) ? orgId : 0, false);
            return;
        }
        // Only children with isParent == 1 are queued, so leaf organizations are never opened; a
        // failed fetch never runs then, which ends the search after its toast.
        final TreeNode next = waiting.remove(0);
        Runnable then = () -> {
            for (TreeNode child : next.getChildren()) {
                if (child.getData().isParent == 1) {
                    waiting.add(child);
                }
            }
            openDown(orgId, waiting);
        };
        if (next.getChildren() != null) {
            then.run();
        } else {
            loadChildren(next, then);
        }
    }

    private void loadChildren(final TreeNode node, final Runnable then) {
        OrganizationApi.getNodes(node.getData().id, null, new YsCallback<OrganizationResponse>() {
            @Override
            public void onNext(OrganizationResponse response) {
                if (response.succeed()) {
                    List<TreeNode> children = new ArrayList<>();
                    if (response.data != null) {
                        for (OrganizationBean bean : response.data) {
                            TreeNode child = new TreeNode(bean, node);
                            // A child whose id matches the chosen organization keeps the checked
                            // mark, and selectedNode moves to the new node so later unchecking
                            // reaches the node that is shown.
                            child.setChecked(selectedNode != null && selectedNode.getData().id == bean.id);
                            if (child.isChecked()) {
                                selectedNode = child;
                            }
                            nodes.put(bean.id, child);
                            children.add(child);
                        }
                    }
                    node.setChildren(children);
                    then.run();
                } else {
                    view.showToast(response.msg);
                    view.onRefreshComplete();
                }
                // Posted on success and on a failed answer alike, and also from onError; on
                // success it comes after then.run().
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
        // Every mode sets the same select title.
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
        // Opens the tapped organization's level, from the cache when it is already loaded.
        loadOrganization(node.getData().id, false);
    }

    @Override
    public Intent getResultIntent() {
        Intent intent = new Intent();
        // With no choice the intent carries no extra, so the caller must allow EXTRA_ORG_BEAN to
        // be missing.
        if (selectedNode != null) {
            intent.putExtra("EXTRA_ORG_BEAN", selectedNode.getData());
        }
        return intent;
    }
}
