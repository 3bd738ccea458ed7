/*
 * Finds each bound view by id in the given root, casts it to the field's type and assigns it to
 * the fragment, failing when a required id is missing. Clickable views get a
 * DebouncingOnClickListener that forwards to IndexFragment.onClick. They are also kept in fields
 * so unbind can detach those listeners. viewOrg and viewBack get click handling only, with no
 * fragment field. unbind may run once; it clears the fragment's view fields and every listener set
 * here.
 */
package com.ys7.enterprise.videoapp.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys7.enterprise.core.ui.widget.YsTextView;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.ys7.enterprise.monitor.R;

public class IndexFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind, which makes a second unbind throw.
   */
  private IndexFragment target;

  private View llNetworkErrorView;

  private View viewSearchView;

  private View ivGroupModeView;

  private View viewScanView;

  private View btnAddDeviceView;

  private View viewOrgView;

  private View viewBackView;

  @UiThread
  public IndexFragment_ViewBinding(final IndexFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: found once, cast into the fragment field, kept for unbind,
    // then given the forwarding listener.
    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type, and the
    // string names the field in that error.
    target.pullToRefreshRecyclerView = Utils.findRequiredViewAsType(source, R.id.pullToRefreshRecyclerView, "field 'pullToRefreshRecyclerView'", PullToRefreshRecyclerView.class);
    target.tvOrganizationName = Utils.findRequiredViewAsType(source, R.id.tvOrganizationName, "field 'tvOrganizationName'", TextView.class);
    target.llAddDevice = Utils.findRequiredViewAsType(source, R.id.llAddDevice, "field 'llAddDevice'", LinearLayout.class);
    target.llNoOffline = Utils.findRequiredViewAsType(source, R.id.llNoOffline, "field 'llNoOffline'", LinearLayout.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.llTitle, "field 'llTitle'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.llNetworkError, "field 'llNetworkError' and method 'onClick'");
    target.llNetworkError = Utils.castView(view, R.id.llNetworkError, "field 'llNetworkError'", LinearLayout.class);
    llNetworkErrorView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself, so a quick
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.viewSearch, "field 'viewSearch' and method 'onClick'");
    target.viewSearch = Utils.castView(view, R.id.viewSearch, "field 'viewSearch'", YsTextView.class);
    viewSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivGroupMode, "field 'ivGroupMode' and method 'onClick'");
    target.ivGroupMode = Utils.castView(view, R.id.ivGroupMode, "field 'ivGroupMode'", YsTextView.class);
    ivGroupModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.viewScan, "field 'viewScan' and method 'onClick'");
    target.viewScan = Utils.castView(view, R.id.viewScan, "field 'viewScan'", YsTextView.class);
    viewScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAddDevice, "field 'btnAddDevice' and method 'onClick'");
    target.btnAddDevice = Utils.castView(view, R.id.btnAddDevice, "field 'btnAddDevice'", Button.class);
    btnAddDeviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mTvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'mTvEmpty'", TextView.class);
    target.llNoPermission = Utils.findRequiredViewAsType(source, R.id.llNoPermission, "field 'llNoPermission'", LinearLayout.class);
    // The fragment has no field for viewOrg or viewBack, so only the listener is attached and the
    // view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.viewOrg, "method 'onClick'");
    viewOrgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.viewBack, "method 'onClick'");
    viewBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexFragment target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pullToRefreshRecyclerView = null;
    target.tvOrganizationName = null;
    target.llAddDevice = null;
    target.llNoOffline = null;
    target.llTitle = null;
    target.llNetworkError = null;
    target.viewSearch = null;
    target.ivGroupMode = null;
    target.viewScan = null;
    target.btnAddDevice = null;
    target.mTvEmpty = null;
    target.llNoPermission = null;

    // Clearing listeners drops the anonymous click handlers, each of which holds the fragment
    // through target.
    llNetworkErrorView.setOnClickListener(null);
    llNetworkErrorView = null;
    viewSearchView.setOnClickListener(null);
    viewSearchView = null;
    ivGroupModeView.setOnClickListener(null);
    ivGroupModeView = null;
    viewScanView.setOnClickListener(null);
    viewScanView = null;
    btnAddDeviceView.setOnClickListener(null);
    btnAddDeviceView = null;
    viewOrgView.setOnClickListener(null);
    viewOrgView = null;
    viewBackView.setOnClickListener(null);
    viewBackView = null;
  }
}
