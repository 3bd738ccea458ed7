/*
 * Finds the activity's views by id, assigns them to its bound fields, and routes clicks on the
 * confirm button, settings row and license text to onViewClicked. A view missing from the layout
 * fails at lookup, and the error message names the field or method. unbind clears the fields and
 * listeners, and calling it again throws.
 */
package com.ys7.enterprise.workbench.ui;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys7.enterprise.core.ui.widget.YsTitleBar;
import com.ys7.enterprise.workbench.R;

public class AppManagerSettingActivity_ViewBinding implements Unbinder {
  private AppManagerSettingActivity target;

  private View tvComfirmView;

  private View rlSettingView;

  private View tvLicenseView;

  @UiThread
  public AppManagerSettingActivity_ViewBinding(AppManagerSettingActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppManagerSettingActivity_ViewBinding(final AppManagerSettingActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", YsTitleBar.class);
    view = Utils.findRequiredView(source, R.id.tvComfirm, "field 'tvComfirm' and method 'onViewClicked'");
    target.tvComfirm = Utils.castView(view, R.id.tvComfirm, "field 'tvComfirm'", Button.class);
    tvComfirmView = view;
    // The debouncing listener drops rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvScope = Utils.findRequiredViewAsType(source, R.id.tvScope, "field 'tvScope'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlSetting, "field 'rlSetting' and method 'onViewClicked'");
    target.rlSetting = Utils.castView(view, R.id.rlSetting, "field 'rlSetting'", RelativeLayout.class);
    rlSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The license text has no field, only a click route, so only its view is kept, to clear the
    // listener in unbind.
    view = Utils.findRequiredView(source, R.id.tv_license, "method 'onViewClicked'");
    tvLicenseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AppManagerSettingActivity target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvComfirm = null;
    target.tvScope = null;
    target.rlSetting = null;
    target.recyclerView = null;

    // Removing the listeners stops later clicks from reaching the released activity.
    tvComfirmView.setOnClickListener(null);
    tvComfirmView = null;
    rlSettingView.setOnClickListener(null);
    rlSettingView = null;
    tvLicenseView.setOnClickListener(null);
    tvLicenseView = null;
  }
}
