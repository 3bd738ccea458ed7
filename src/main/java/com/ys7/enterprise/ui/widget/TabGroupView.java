/*
 * Keeps an ordered list of tabs, each tying a fragment to two title strings and a badge flag, and
 * turns them into equal-width text views when build runs. Tabs are added first with addTab, then
 * build creates their views. Selecting a tab, by a tap or by selectTab, records it, redraws every
 * title and tells the listener which fragment was chosen. refresh renders the titles: the selected
 * tab shows titleRes, the others normalTitleRes, and a dot is appended where the badge is on.
 */
package com.ys7.enterprise.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/** The main screen's bottom tab bar: one text tab per fragment; a tap selects it. */
public class TabGroupView extends LinearLayout {

    public interface OnItemSelectedListener {
        void onItemSelected(Fragment fragment);
    }

    private static class Tab {
        String key;
        int titleRes;
        int normalTitleRes;
        Fragment fragment;
        String icon;
        boolean flag;
        boolean badge;
        TextView view;
    }

    private final List<Tab> tabs = new ArrayList<>();
    private Tab selected;
    private OnItemSelectedListener listener;

    public TabGroupView(Context context) {
        super(context);
    }

    public TabGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Chains and only records the tab, since the views come from build; when several tabs pass
     * selected=true, the last one wins.
     */
    public TabGroupView addTab(String key, int titleRes, int normalTitleRes, boolean selected, Fragment fragment, String icon) {
        Tab tab = new Tab();
        tab.key = key;
        tab.titleRes = titleRes;
        tab.normalTitleRes = normalTitleRes;
        tab.fragment = fragment;
        tab.icon = icon;
        tabs.add(tab);
        if (selected) {
            this.selected = tab;
        }
        return this;
    }

    /** Lays out the tabs added and shows the selected one. */
    public void build() {
        // Clears earlier views so that build can run again without duplicating tabs.
        removeAllViews();
        setOrientation(HORIZONTAL);
        for (final Tab tab : tabs) {
            tab.view = new TextView(getContext());
            tab.view.setGravity(Gravity.CENTER);
            tab.view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectTab(tab.fragment);
                }
            });
            // Width 0 with weight 1 splits the bar evenly, so four tabs each get a quarter.
            addView(tab.view, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        // The initial selection also reaches the listener, so the listener must be set before
        // build to receive it.
        if (selected != null) {
            selectTab(selected.fragment);
        }
        refresh();
    }

    /** Marks a tab (kept with it; the hybrid tab is flagged). */
    public void setTabFlag(Fragment fragment, boolean flag) {
        Tab tab = find(fragment);
        if (tab != null) {
            tab.flag = flag;
        }
    }

    public void setBadgeVisible(Fragment fragment, boolean visible) {
        Tab tab = find(fragment);
        if (tab != null) {
            tab.badge = visible;
            refresh();
        }
    }

    public void selectTab(Fragment fragment) {
        // A fragment that no tab holds is ignored, and the selection and listener are left
        // untouched.
        Tab tab = find(fragment);
        if (tab == null) {
            return;
        }
        selected = tab;
        refresh();
        if (listener != null) {
            listener.onItemSelected(fragment);
        }
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    private Tab find(Fragment fragment) {
        for (Tab tab : tabs) {
            // Matches by identity, not equals; a null fragment never matches.
            if (fragment != null && tab.fragment == fragment) {
                return tab;
            }
        }
        return null;
    }

    private void refresh() {
        for (Tab tab : tabs) {
            // Views exist only after build, so selection or badge changes made earlier show up
            // only at build's own refresh.
            if (tab.view != null) {
                tab.view.setText(getResources().getString(tab == selected ? tab.titleRes : tab.normalTitleRes) + (tab.badge ? " •" : ""));
            }
        }
    }
}
