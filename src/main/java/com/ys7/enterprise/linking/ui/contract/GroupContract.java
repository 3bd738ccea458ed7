/*
 * Contract for choosing a group: the presenter loads groups, records the one picked and returns
 * it, and the view toggles its confirm button and ends pull-to-refresh.
 */
package com.ys7.enterprise.linking.ui.contract;

import com.ys7.enterprise.core.ui.YsBasePresenter;
import com.ys7.enterprise.core.ui.YsBaseView;
import com.ys7.enterprise.http.response.app.GroupBean;

public interface GroupContract {
    interface View extends YsBaseView<Presenter> {
        void setButtonEnabled(boolean enabled);

        /**
         * 下拉刷新完成
         */
        void onRefreshComplete();
    }

    interface Presenter extends YsBasePresenter {
        GroupBean getSelectedGroup();

        void onGroupSelected(GroupBean bean);

        void loadGroups();
    }
}
