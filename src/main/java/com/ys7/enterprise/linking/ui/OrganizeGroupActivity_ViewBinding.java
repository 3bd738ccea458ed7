/*
 * Connects the three view fields of OrganizeGroupActivity to views found by ID, and clears them
 * again on unbind. The constructor fills the fields and unbind empties them, so each instance can
 * be unbound only once.
 */
package com.ys7.enterprise.linking.ui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.ys7.enterprise.linking.R;

public class OrganizeGroupActivity_ViewBinding implements Unbinder {
  private OrganizeGroupActivity activity;

  @UiThread
  public OrganizeGroupActivity_ViewBinding(OrganizeGroupActivity activity) {
    // With no source view given, lookups start from the window's decor view.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public OrganizeGroupActivity_ViewBinding(OrganizeGroupActivity activity, View source) {
    this.activity = activity;
    // Each lookup fails if the ID is missing or the view has a different type, and the field name
    // is passed so the error can name it.
    activity.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", ScrollIndicatorView.class);
    activity.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    activity.mFrameHolder = Utils.findRequiredViewAsType(source, R.id.frame_holder, "field 'mFrameHolder'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrganizeGroupActivity target = this.activity;
    // A second unbind call throws, because the first call cleared the activity reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.mIndicator = null;
    target.mViewPager = null;
    target.mFrameHolder = null;
  }
}
