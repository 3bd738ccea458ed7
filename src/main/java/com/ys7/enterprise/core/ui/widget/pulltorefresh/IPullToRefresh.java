package com.ys7.enterprise.core.ui.widget.pulltorefresh;

import android.view.View;

/**
 * A view that wraps a scrollable view and refreshes it when pulled past its start (header) or, to
 * load more, past its end (footer).
 */
public interface IPullToRefresh<T extends View> {

    /** Which ends can be pulled. */
    enum Mode {
        DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH;

        boolean canPullFromStart() {
            return this == PULL_FROM_START || this == BOTH;
        }

        boolean canPullFromEnd() {
            return this == PULL_FROM_END || this == BOTH;
        }
    }

    interface OnRefreshListener<V extends View> {
        /**
         * @param headerOrFooter true when pulled from the start (refresh), false from the end
         *                       (load more)
         */
        void onRefresh(PullToRefreshBase<V> refreshView, boolean headerOrFooter);
    }

    T getRefreshableView();

    void setMode(Mode mode);

    void setOnRefreshListener(OnRefreshListener<T> listener);

    void onRefreshComplete();
}
