/*
 * The search view shows a page, an empty-result text for a keyword, or refreshes its data. Its
 * presenter receives the per-side counts and status results and supplies the tab labels.
 */
package com.ys7.enterprise.videoapp.ui.contract;

import com.ys7.enterprise.core.ui.YsBasePresenter;
import com.ys7.enterprise.core.ui.YsBaseView;

/** The search screen and the presenter that merges the device and department counts. */
public interface SearchContract {

    interface View extends YsBaseView<Presenter> {
        void showPage(int position);

        void showEmptyMessage(String keyword);

        void notifyDataChanged();
    }

    interface Presenter extends YsBasePresenter {
        void onDeviceCount(int count, String keyword);

        void onDeptCount(int count, String keyword);

        void onStatusResult(int type, String keyword);

        String getDeviceLabel();

        String getDeptLabel();

        /**
         * Clears the presenter's held results before a new search.
         */
        void reset();
    }
}
