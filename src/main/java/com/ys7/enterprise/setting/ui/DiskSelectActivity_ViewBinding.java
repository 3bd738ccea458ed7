/*
 * Connects DiskSelectActivity's four annotated fields to views found under a given root and routes
 * clicks on the two rows to onViewClicked; unbind later clears the fields and listeners.
 */
package com.ys7.enterprise.setting.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys7.enterprise.core.ui.widget.YsTextView;
import com.ys7.enterprise.monitor.R;

public class DiskSelectActivity_ViewBinding implements Unbinder {
    private DiskSelectActivity target;

    private View viewFullVideo;
    private View viewWarn;

    @UiThread
    public DiskSelectActivity_ViewBinding(DiskSelectActivity target) {
        // Uses the window's decor view as the root, so the activity's content layout must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DiskSelectActivity_ViewBinding(final DiskSelectActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if ll_full_video is absent; the description string names the
        // field and method in that error.
        view = Utils.findRequiredView(source, R.id.ll_full_video, "field 'mLlFullVideo' and method 'onViewClicked'");
        target.mLlFullVideo = Utils.castView(view, R.id.ll_full_video, "field 'mLlFullVideo'", LinearLayout.class);
        // The row is kept so unbind can remove its listener later.
        viewFullVideo = view;
        // DebouncingOnClickListener filters rapid repeat clicks before forwarding to the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvFullVideoSelect = Utils.findRequiredViewAsType(source, R.id.tv_full_video_select, "field 'mTvFullVideoSelect'", YsTextView.class);
        view = Utils.findRequiredView(source, R.id.ll_warn, "field 'mLlWarn' and method 'onViewClicked'");
        target.mLlWarn = Utils.castView(view, R.id.ll_warn, "field 'mLlWarn'", LinearLayout.class);
        viewWarn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvWarnSelect = Utils.findRequiredViewAsType(source, R.id.tv_warn_select, "field 'mTvWarnSelect'", YsTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DiskSelectActivity target = this.target;
        // A second unbind throws, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLlFullVideo = null;
        target.mTvFullVideoSelect = null;
        target.mLlWarn = null;
        target.mTvWarnSelect = null;

        // Removing the listeners drops the anonymous classes that hold the activity.
        viewFullVideo.setOnClickListener(null);
        viewFullVideo = null;
        viewWarn.setOnClickListener(null);
        viewWarn = null;
    }
}
