/*
 * Tabs are registered with a chain of addTab calls and become views only in build, which rebuilds
 * the whole row. Each tab becomes an equal-width cell holding an icon text, a title and a hidden
 * red dot. Selection is tracked by fragment identity: selectTab ignores unknown fragments and the
 * current one, recolours every built cell, then tells the listener. A cell tap goes to the tab's
 * own click listener if one is set, otherwise straight to selectTab.
 */
package com.ys7.enterprise.videoapp.ui.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.ys7.enterprise.monitor.R;

import java.util.ArrayList;
import java.util.List;

/** The bottom tab bar of the video home: one tab per fragment, with a red dot for news. */
public class TabGroupView extends LinearLayout {

    public interface OnItemSelectedListener {
        void onItemSelected(Fragment fragment);
    }

    /**
     * Holds what addTab was given plus the views that build creates; the view fields stay null
     * until build.
     */
    private static class Tab {
        int titleRes;
        int iconRes;
        Fragment fragment;
        View view;
        TextView icon;
        TextView title;
        View tip;
        OnClickListener clickListener;
    }

    private final List<Tab> tabs = new ArrayList<>();
    private Fragment selected;
    private OnItemSelectedListener listener;

    public TabGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * If several tabs pass isSelected true, the last one wins; if none does, no tab is highlighted
     * until selectTab.
     */
    public TabGroupView addTab(int titleRes, int iconRes, boolean isSelected, Fragment fragment) {
        Tab tab = new Tab();
        tab.titleRes = titleRes;
        tab.iconRes = iconRes;
        tab.fragment = fragment;
        tabs.add(tab);
        if (isSelected) {
            // Sets the field only and does not notify the listener.
            selected = fragment;
        }
        return this;
    }

    public void build() {
        // build can run again; old cells are dropped and fresh views are made, so every dot starts
        // hidden again.
        removeAllViews();
        for (final Tab tab : tabs) {
            FrameLayout cell = new FrameLayout(getContext());
            LinearLayout column = new LinearLayout(getContext());
            column.setOrientation(VERTICAL);
            column.setGravity(Gravity.CENTER);
            tab.icon = new TextView(getContext());
            // iconRes must be a string resource id, because TextView.setText(int) loads text, not
            // a drawable.
            tab.icon.setText(tab.iconRes);
            tab.icon.setGravity(Gravity.CENTER);
            tab.title = new TextView(getContext());
            tab.title.setText(tab.titleRes);
            tab.title.setGravity(Gravity.CENTER);
            column.addView(tab.icon);
            column.addView(tab.title);
            cell.addView(column, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(0xFFFF3B30);
            tab.tip = new View(getContext());
            tab.tip.setBackground(dot);
            tab.tip.setVisibility(GONE);
            // Converts 8 dp to pixels; for example, at density 3.0 the dot is 24 px square.
            int size = (int) (8 * getResources().getDisplayMetrics().density);
            cell.addView(tab.tip, new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
            // clickListener is read at tap time, so setTabClickListener takes effect whether it is
            // called before or after build.
            cell.setOnClickListener(v -> {
                if (tab.clickListener != null) {
                    tab.clickListener.onClick(v);
                } else {
                    selectTab(tab.fragment);
                }
            });
            tab.view = cell;
            // A width of 0 with weight 1 splits the row evenly; for example, four tabs each get a
            // quarter.
            addView(cell, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        // Applies the initial selection colours without calling the listener.
        refreshState();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    /** A tab with its own click listener is selected only when that listener calls selectTab. */
    public void setTabClickListener(Fragment fragment, OnClickListener clickListener) {
        Tab tab = find(fragment);
        if (tab != null) {
            tab.clickListener = clickListener;
        }
    }

    public void selectTab(Fragment fragment) {
        // Reselecting the current tab returns early, so the listener is not called twice for the
        // same fragment.
        if (find(fragment) == null || fragment == selected) {
            return;
        }
        selected = fragment;
        // Colours update before the listener runs, so the listener already sees the new highlight.
        refreshState();
        if (listener != null) {
            listener.onItemSelected(fragment);
        }
    }

    public void showTip(Fragment fragment, boolean show) {
        Tab tab = find(fragment);
        // tip is null before build, so a showTip call made earlier is dropped.
        if (tab != null && tab.tip != null) {
            tab.tip.setVisibility(show ? VISIBLE : GONE);
        }
    }

    private Tab find(Fragment fragment) {
        for (Tab tab : tabs) {
            // Matches by reference (==), not equals, so only the exact fragment instance passed to
            // addTab is found.
            if (tab.fragment == fragment) {
                return tab;
            }
        }
        return null;
    }

    private void refreshState() {
        for (Tab tab : tabs) {
            // Tabs added after the last build have no views yet and are skipped until build runs
            // again.
            if (tab.view != null) {
                // The selected tab gets ys_c1 and every other tab gets ys_c2.
                int color = ContextCompat.getColor(getContext(), tab.fragment == selected ? R.color.ys_c1 : R.color.ys_c2);
                tab.view.setSelected(tab.fragment == selected);
                tab.icon.setTextColor(color);
                tab.title.setTextColor(color);
            }
        }
    }
}
