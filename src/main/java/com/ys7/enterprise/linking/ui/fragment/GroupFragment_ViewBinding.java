/*
 * Butter Knife binding for GroupFragment. The constructor finds the required list and confirm
 * button, assigns them to the fragment's fields and routes button clicks to onViewClicked through
 * a debouncing listener. unbind clears the fields and the listener, and throws if called a second
 * time.
 */
package com.ys7.enterprise.linking.ui.fragment;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys7.enterprise.core.ui.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.ys7.enterprise.linking.R;

public class GroupFragment_ViewBinding implements Unbinder {
    private GroupFragment target;

    private View btnOkView;

    @UiThread
    public GroupFragment_ViewBinding(final GroupFragment target, View source) {
        this.target = target;

        View view;
        target.pullToRefreshRecyclerView = Utils.findRequiredViewAsType(source, R.id.pullToRefreshRecyclerView, "field 'pullToRefreshRecyclerView'", PullToRefreshRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btnOk, "field 'btnOk' and method 'onViewClicked'");
        target.btnOk = Utils.castView(view, R.id.btnOk, "field 'btnOk'", Button.class);
        // The button view is kept separately so unbind can remove its listener after the
        // fragment's field is cleared.
        btnOkView = view;
        // The debouncing listener drops taps that arrive in quick succession, so one confirm is
        // not handled twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GroupFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pullToRefreshRecyclerView = null;
        target.btnOk = null;

        btnOkView.setOnClickListener(null);
        btnOkView = null;
    }
}
