/*
 * A horizontal row that centres a spinner and a label. The owning pull view switches the label
 * between three string resources as the drag moves through its stages. reset shows the pull label
 * with the spinner hidden and also runs in the constructor, so the layout starts in that state.
 * refreshing is the only call that shows the spinner.
 */
package com.ys7.enterprise.core.ui.widget.pulltorefresh;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.StringRes;

/**
 * The header or footer of a PullToRefreshBase: a line of text and a spinner telling whether to
 * pull on, to release, or that the refresh runs.
 */
public abstract class LoadingLayout extends LinearLayout {
    private final TextView label;
    private final ProgressBar progress;
    private final int pullLabel;
    private final int releaseLabel;
    private final int refreshingLabel;

    protected LoadingLayout(Context context, @StringRes int pullLabel, @StringRes int releaseLabel,
                            @StringRes int refreshingLabel) {
        super(context);
        this.pullLabel = pullLabel;
        this.releaseLabel = releaseLabel;
        this.refreshingLabel = refreshingLabel;
        setGravity(Gravity.CENTER);
        progress = new ProgressBar(context);
        // 24 dp in pixels for both sides of the square spinner, e.g. 48 px at density 2.0.
        int size = (int) (24 * context.getResources().getDisplayMetrics().density);
        addView(progress, new LayoutParams(size, size));
        label = new TextView(context);
        addView(label);
        reset();
    }

    public final void reset() {
        label.setText(pullLabel);
        progress.setVisibility(View.GONE);
    }

    /**
     * Only the label changes; the spinner stays as reset left it.
     */
    public final void releaseToRefresh() {
        label.setText(releaseLabel);
    }

    public final void pullToRefresh() {
        label.setText(pullLabel);
    }

    public final void refreshing() {
        label.setText(refreshingLabel);
        progress.setVisibility(View.VISIBLE);
    }
}
