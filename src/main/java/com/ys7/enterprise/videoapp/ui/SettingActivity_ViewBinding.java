/*
 * Binds SettingActivity's swTerminal field to the SwitchView with that id under the given root, or
 * under the window's decor view for the one-argument constructor; unbind clears the field and
 * throws if called a second time.
 */
package com.ys7.enterprise.videoapp.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.ielse.view.SwitchView;

import com.ys7.enterprise.monitor.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    target.swTerminal = Utils.findRequiredViewAsType(source, R.id.swTerminal, "field 'swTerminal'", SwitchView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // target is nulled on the first call, which is what lets a repeated call be detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swTerminal = null;
  }
}
