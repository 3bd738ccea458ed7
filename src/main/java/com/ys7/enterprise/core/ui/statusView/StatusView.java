/*
 * Re-parents a screen's content view into a FrameLayout that also holds a centred notice panel
 * with a text and a button. init puts the wrapper in the content's old slot, keeping its index and
 * layout params. Each show call goes through one private method that toggles content against
 * notice and refills the text and button. It reads the current StatusViewBuilder, so config may
 * change at any time before a show call.
 */
package com.ys7.enterprise.core.ui.statusView;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;

import com.ys7.enterprise.core.R;

/**
 * Wraps a content view of a screen together with empty, error and search-empty notices, and shows
 * one of them at a time. The empty and error notices can carry a retry button (see config).
 */
public class StatusView extends FrameLayout {
    private final View content;
    private final LinearLayout noticeView;
    private final TextView notice;
    private final Button retry;
    /**
     * Starts from a fresh StatusViewBuilder: no custom empty tip, no empty retry, and an error
     * retry button with no listener.
     */
    private StatusViewBuilder config = new StatusViewBuilder();

    private StatusView(View content) {
        super(content.getContext());
        this.content = content;
        noticeView = new LinearLayout(getContext());
        noticeView.setOrientation(LinearLayout.VERTICAL);
        noticeView.setGravity(Gravity.CENTER);
        notice = new TextView(getContext());
        notice.setGravity(Gravity.CENTER);
        retry = new Button(getContext());
        noticeView.addView(notice);
        // The retry button keeps its natural size inside the centred vertical panel.
        noticeView.addView(retry, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Added before the content; init later inserts the content at index 0, so the notice panel
        // is drawn above it.
        addView(noticeView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Starts with the content visible and the notice panel hidden.
        showContentView();
    }

    /**
     * Puts a StatusView in the place of the activity's view with the given id; that view becomes
     * the content.
     */
    public static StatusView init(Activity activity, @IdRes int contentId) {
        return init(activity.findViewById(contentId));
    }

    /**
     * Same as init(Activity, int), for a view under root (a fragment's view).
     */
    public static StatusView init(View root, @IdRes int contentId) {
        return init(root.findViewById(contentId));
    }

    private static StatusView init(View content) {
        // The content must already be attached to a parent ViewGroup; the cast and indexOfChild
        // rely on it.
        ViewGroup parent = (ViewGroup) content.getParent();
        int index = parent.indexOfChild(content);
        // Index and params are read before removal so the wrapper takes the content's exact place,
        // e.g. child 2 of a LinearLayout with weight 1 stays child 2 with weight 1.
        ViewGroup.LayoutParams params = content.getLayoutParams();
        parent.removeViewAt(index);
        StatusView view = new StatusView(content);
        // Inside the wrapper the content fills the frame; its old params went to the wrapper
        // instead.
        view.addView(content, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        parent.addView(view, index, params);
        return view;
    }

    public void config(StatusViewBuilder config) {
        this.config = config;
    }

    private void show(String text, String retryText, boolean showRetry, OnClickListener retryListener) {
        // A null text means content mode, with the content visible and the panel gone; any text
        // shows the panel and hides the content.
        content.setVisibility(text == null ? VISIBLE : GONE);
        noticeView.setVisibility(text == null ? GONE : VISIBLE);
        notice.setText(text);
        // Button visibility depends only on showRetry; the text and listener are always set, so a
        // null listener clears an earlier one.
        retry.setVisibility(showRetry ? VISIBLE : GONE);
        retry.setText(retryText);
        retry.setOnClickListener(retryListener);
    }

    public void showContentView() {
        show(null, null, false, null);
    }

    public void showEmptyView() {
        // Falls back to the ys_status_empty string when no tip is configured; the empty view's
        // button text comes only from config.
        show(config.emptyTip != null ? config.emptyTip : getContext().getString(R.string.ys_status_empty),
                config.emptyRetryText, config.showEmptyRetry, config.onEmptyRetryClickListener);
    }

    public void showErrorView() {
        // Error text and button label are fixed strings; only whether the button shows and what it
        // does come from config.
        show(getContext().getString(R.string.ys_status_error), getContext().getString(R.string.ys_status_retry),
                config.showErrorRetry, config.onErrorRetryClickListener);
    }

    public void showSearchView() {
        // The search-empty view never shows a retry button and ignores config.
        show(getContext().getString(R.string.ys_status_search_empty), null, false, null);
    }
}
