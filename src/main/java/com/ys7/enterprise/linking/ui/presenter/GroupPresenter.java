/*
 * Keeps the group chosen on a selection screen and enables the view's button once one is picked;
 * loadGroups only wraps a two-second sleep in a waiting dialog.
 */
package com.ys7.enterprise.linking.ui.presenter;

import com.ys7.enterprise.http.response.app.GroupBean;
import com.ys7.enterprise.linking.ui.contract.GroupContract;

@Deprecated
public class GroupPresenter implements GroupContract.Presenter {

    private GroupContract.View view;

    private GroupBean group;

    public GroupPresenter(GroupContract.View view) {
        this.view = view;
        start();
        view.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void loadGroups() {
        view.showWaitingDialog(null);
        try {
            Thread.sleep(2000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        view.dismissWaitingDialog();
    }

    @Override
    public GroupBean getSelectedGroup() {
        return group;
    }

    @Override
    public void onGroupSelected(GroupBean group) {
        this.group = group;
        view.setButtonEnabled(true);
    }
}
