/*
 * The refresh header: a loading layout that passes its own pull, release and refreshing string
 * resources.
 */
package com.ys7.enterprise.core.ui.widget.pulltorefresh;

import android.content.Context;

import com.ys7.enterprise.core.R;

/** The pull-down (refresh) header. */
public class PullToRefreshHeader extends LoadingLayout {
    public PullToRefreshHeader(Context context) {
        super(context, R.string.ys_pull_to_refresh_pull, R.string.ys_pull_to_refresh_release,
                R.string.ys_pull_to_refresh_refreshing);
    }
}
