/*
 * The load-more footer: a loading layout that passes its own pull, release and loading string
 * resources.
 */
package com.ys7.enterprise.core.ui.widget.pulltorefresh;

import android.content.Context;

import com.ys7.enterprise.core.R;

/** The pull-up (load more) footer. */
public class PullToRefreshFooter extends LoadingLayout {
    public PullToRefreshFooter(Context context) {
        super(context, R.string.ys_pull_to_load_pull, R.string.ys_pull_to_load_release,
                R.string.ys_pull_to_load_loading);
    }
}
