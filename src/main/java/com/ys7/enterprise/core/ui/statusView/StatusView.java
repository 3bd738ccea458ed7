package com.ys7.enterprise.core.ui.statusView;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

/**
 * Puts a content layout into an activity together with empty, error and search-empty notices, and
 * shows one of them at a time.
 */
public class StatusView extends FrameLayout {
    private final View content;
    private final TextView notice;

    private StatusView(Activity activity, View content) {
        super(activity);
        this.content = content;
        notice = new TextView(activity);
        notice.setGravity(android.view.Gravity.CENTER);
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(notice, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        showContentView();
    }

    public static StatusView init(Activity activity, @LayoutRes int layoutId) {
        ViewGroup root = activity.findViewById(android.R.id.content);
        View content = LayoutInflater.from(activity).inflate(layoutId, root, false);
        StatusView view = new StatusView(activity, content);
        root.removeAllViews();
        root.addView(view);
        return view;
    }

    private void show(String text) {
        content.setVisibility(text == null ? VISIBLE : GONE);
        notice.setVisibility(text == null ? GONE : VISIBLE);
        notice.setText(text);
    }

    public void showContentView() {
        show(null);
    }

    public void showEmptyView() {
        show("暂无数据");
    }

    public void showErrorView() {
        show("加载失败");
    }

    public void showSearchView() {
        show("无搜索结果");
    }
}
