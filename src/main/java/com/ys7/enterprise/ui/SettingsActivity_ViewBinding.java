/*
 * Connects SettingsActivity's views. The constructor finds the feedback label and seven clickable
 * rows under a root view, then gives each row a debouncing listener that forwards to
 * onViewClicked. It keeps each row so that unbind can detach its listener. unbind may run only
 * once: it clears the target and every stored view, and a second call throws.
 */
package com.ys7.enterprise.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys7.enterprise.R;

/**
 * @Description：设置页
 */
public class SettingsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null to mark the bindings as cleared.
   */
  private SettingsActivity target;

  /**
   * The row fields exist only so unbind can remove their listeners.
   */
  private View viewAccountSecurity;

  private View viewEquipment;

  private View viewUserFeedback;

  private View viewAccountInfo;

  private View viewPrivateSettings;

  private View viewPersonInfoMap;

  private View viewThirdShare;

  @UiThread
  public SettingsActivity_ViewBinding(SettingsActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set; a missing view
    // makes the lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or is not a TextView, with the quoted description in the message.
    target.tv_feed_back = Utils.findRequiredViewAsType(source, R.id.tv_feed_back, "field 'tv_feed_back'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llAccountSecurity, "method 'onViewClicked'");
    viewAccountSecurity = view;
    // The debouncing listener drops a click that comes before the previous click has been
    // re-enabled, so a double tap does not open a page twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llUserFeedback, "method 'onViewClicked'");
    viewUserFeedback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llEquipment, "method 'onViewClicked'");
    viewEquipment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Registration order differs from the order in onViewClicked's annotation; order does not
    // matter because every row calls the same method.
    view = Utils.findRequiredView(source, R.id.ll_account_info, "method 'onViewClicked'");
    viewAccountInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_private_settings, "method 'onViewClicked'");
    viewPrivateSettings = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_person_info_map, "method 'onViewClicked'");
    viewPersonInfoMap = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_third_share, "method 'onViewClicked'");
    viewThirdShare = view;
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
    SettingsActivity target = this.target;
    // A repeat call fails here, before it can dereference fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_feed_back = null;

    // Removing each listener drops the anonymous class's reference to the activity.
    viewAccountSecurity.setOnClickListener(null);
    viewAccountSecurity = null;
    viewUserFeedback.setOnClickListener(null);
    viewUserFeedback = null;
    viewEquipment.setOnClickListener(null);
    viewEquipment = null;
    viewAccountInfo.setOnClickListener(null);
    viewAccountInfo = null;
    viewPrivateSettings.setOnClickListener(null);
    viewPrivateSettings = null;
    viewPersonInfoMap.setOnClickListener(null);
    viewPersonInfoMap = null;
    viewThirdShare.setOnClickListener(null);
    viewThirdShare = null;
  }
}
