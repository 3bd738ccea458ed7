/*
 * Contract for browsing an organization tree. The presenter loads root or child organizations,
 * tracks sort mode and node selection, and builds the result intent. The view receives tree nodes
 * to add or replace, the current organization id, and button and refresh state.
 */
package com.ys7.enterprise.linking.ui.contract;

import android.content.Intent;

import com.ys7.enterprise.core.ui.YsBasePresenter;
import com.ys7.enterprise.core.ui.YsBaseView;
import com.ys7.enterprise.linking.ui.widget.tree.TreeNode;

public interface OrganizationContract {
    interface View extends YsBaseView<Presenter> {
        void setOrganizationId(long organizationId);

        void addNode(TreeNode node);

        void updateNode(TreeNode node);

        void setViewMode(int mode);

        void setButtonEnabled(boolean enabled);

        void onRefreshComplete();
    }

    interface Presenter extends YsBasePresenter {
        void loadOrganization(long parentOrgId, boolean reloadData);

        void setSortMode(int mode);

        int getSortMode();

        void onNodeSelected(TreeNode node);

        void onNodeChildClick(TreeNode node);

        void loadRootOrganization(boolean reloadData);

        Intent getResultIntent();
    }
}
