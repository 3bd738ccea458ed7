/*
 * Binds the list and empty view of SearchDeviceGroupFragment to views in the inflated layout, and
 * clears them again on unbind.
 */
package com.ys7.enterprise.videoapp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ys7.enterprise.core.ui.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.ys7.enterprise.monitor.R;

public class SearchDeviceGroupFragment_ViewBinding implements Unbinder {
  private SearchDeviceGroupFragment target;

  @UiThread
  public SearchDeviceGroupFragment_ViewBinding(SearchDeviceGroupFragment target, View source) {
    this.target = target;

    // Each lookup casts by id and fails at once if the layout lacks that view. recyclerView is not
    // bound here.
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.llEmpty, "field 'llEmpty'", LinearLayout.class);
    target.pullToRefreshRecyclerView = Utils.findRequiredViewAsType(source, R.id.pullToRefreshRecyclerView, "field 'pullToRefreshRecyclerView'", PullToRefreshRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchDeviceGroupFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llEmpty = null;
    // Because these fields are set to null, the fragment's callbacks check
    // pullToRefreshRecyclerView before using it.
    target.pullToRefreshRecyclerView = null;
  }
}
