/*
 * Connects the layout views of DeviceStorageSettingActivity to its fields and sends clicks on
 * llDisk, llAllDayVideo and tvCancelConnect to its onViewClicked. The one-argument constructor
 * searches from the window's decor view; the two-argument one searches any given root. Each lookup
 * is required, so a missing id or wrong view type fails during binding rather than later. unbind
 * clears the fields and listeners, and it may be called only once.
 */
package com.ys7.enterprise.setting.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys7.enterprise.monitor.R;

public class DeviceStorageSettingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind finds it null and throws.
   */
  private DeviceStorageSettingActivity target;

  /**
   * These three fields hold the clickable views so unbind can remove their listeners after the
   * target's fields are cleared.
   */
  private View view811;

  private View view824;

  private View view832;

  @UiThread
  public DeviceStorageSettingActivity_ViewBinding(DeviceStorageSettingActivity target) {
    // The decor view is the root, so the ids must exist in the activity's content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceStorageSettingActivity_ViewBinding(final DeviceStorageSettingActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvCloud = Utils.findRequiredViewAsType(source, R.id.tvCloud, "field 'tvCloud'", TextView.class);
    target.tvCloudState = Utils.findRequiredViewAsType(source, R.id.tvCloudState, "field 'tvCloudState'", TextView.class);
    target.llCould = Utils.findRequiredViewAsType(source, R.id.llCould, "field 'llCould'", LinearLayout.class);
    target.ivDisk = Utils.findRequiredViewAsType(source, R.id.ivDisk, "field 'ivDisk'", ImageView.class);
    target.tvDisk = Utils.findRequiredViewAsType(source, R.id.tvDisk, "field 'tvDisk'", TextView.class);
    target.tvDiskState = Utils.findRequiredViewAsType(source, R.id.tvDiskState, "field 'tvDiskState'", TextView.class);
    // Found as a plain View first, so the same reference can be cast for the field and also
    // receive the click listener.
    view = Utils.findRequiredView(source, R.id.llDisk, "field 'llDisk' and method 'onViewClicked'");
    target.llDisk = Utils.castView(view, R.id.llDisk, "field 'llDisk'", LinearLayout.class);
    view811 = view;
    // DebouncingOnClickListener filters rapid repeated taps before forwarding the view to
    // onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llAllDayVideo, "field 'llAllDayVideo' and method 'onViewClicked'");
    target.llAllDayVideo = Utils.castView(view, R.id.llAllDayVideo, "field 'llAllDayVideo'", LinearLayout.class);
    view824 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llNvr = Utils.findRequiredViewAsType(source, R.id.llNvr, "field 'llNvr'", LinearLayout.class);
    target.tvNvrStatus = Utils.findRequiredViewAsType(source, R.id.tvNvrStatus, "field 'tvNvrStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvCancelConnect, "field 'tvCancelConnect' and method 'onViewClicked'");
    target.tvCancelConnect = Utils.castView(view, R.id.tvCancelConnect, "field 'tvCancelConnect'", TextView.class);
    view832 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.disk_arrow = Utils.findRequiredViewAsType(source, R.id.disk_arrow, "field 'disk_arrow'", ImageView.class);
    target.mTvVideoSettingStatus = Utils.findRequiredViewAsType(source, R.id.tv_video_setting_status, "field 'mTvVideoSettingStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceStorageSettingActivity target = this.target;
    // Binding must still be active; unbind throws IllegalStateException if called twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCloud = null;
    target.tvCloudState = null;
    target.llCould = null;
    target.ivDisk = null;
    target.tvDisk = null;
    target.tvDiskState = null;
    target.llDisk = null;
    target.llAllDayVideo = null;
    target.llNvr = null;
    target.tvNvrStatus = null;
    target.tvCancelConnect = null;
    target.disk_arrow = null;
    target.mTvVideoSettingStatus = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous listeners.
    view811.setOnClickListener(null);
    view811 = null;
    view824.setOnClickListener(null);
    view824 = null;
    view832.setOnClickListener(null);
    view832 = null;
  }
}
