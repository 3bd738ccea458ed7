/*
 * Connects SoftwareInfoActivity to its layout. Each annotated field is looked up by id and cast to
 * its declared type. Each clickable view gets a debouncing listener that forwards to
 * onViewClicked. The clickable views are also kept in fields of their own so unbind can detach
 * their listeners and null every reference.
 */
package com.ys7.enterprise.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys7.enterprise.R;

public class SoftwareInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private SoftwareInfoActivity target;

  /**
   * Kept only so unbind can remove the listeners; llWelcome has no field in the activity, so this
   * list is the only reference to it.
   */
  private View tvTelClickView;
  private View llFunctionIntroduceClickView;
  private View tvYsServiceProtocolClickView;
  private View tvYsPrivatePolicyClickView;
  private View tvMainYsPrivatePolicyClickView;
  private View llWelcomeClickView;

  @UiThread
  public SoftwareInfoActivity_ViewBinding(SoftwareInfoActivity target) {
    // Searches the activity's whole window by using its decor view as the root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SoftwareInfoActivity_ViewBinding(final SoftwareInfoActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw IllegalStateException, with the quoted description in the
    // message, when the id is missing or the view has a different type.
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tvVersion, "field 'tvVersion'", TextView.class);
    target.viewUpgradeEnable = Utils.findRequiredView(source, R.id.viewUpgradeEnable, "field 'viewUpgradeEnable'");
    target.llYsProtocol = Utils.findRequiredView(source, R.id.llYsProtocol, "field 'llYsProtocol'");
    // One lookup serves both the field and the click method, so the description names both.
    view = Utils.findRequiredView(source, R.id.tvTel, "field 'tvTel' and method 'onViewClicked'");
    target.tvTel = Utils.castView(view, R.id.tvTel, "field 'tvTel'", TextView.class);
    tvTelClickView = view;
    // DebouncingOnClickListener drops further clicks until the main thread processes its next
    // frame. This stops a double tap from opening a page twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCopyright = Utils.findRequiredViewAsType(source, R.id.tvCopyright, "field 'tvCopyright'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llFunctionIntroduce, "field 'llFunctionIntroduce' and method 'onViewClicked'");
    target.llFunctionIntroduce = Utils.castView(view, R.id.llFunctionIntroduce, "field 'llFunctionIntroduce'", LinearLayout.class);
    llFunctionIntroduceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lineFunctionIntroduce = Utils.findRequiredView(source, R.id.lineFunctionIntroduce, "field 'lineFunctionIntroduce'");
    view = Utils.findRequiredView(source, R.id.tvYsServiceProtocol, "field 'tvYsServiceProtocol' and method 'onViewClicked'");
    target.tvYsServiceProtocol = Utils.castView(view, R.id.tvYsServiceProtocol, "field 'tvYsServiceProtocol'", TextView.class);
    tvYsServiceProtocolClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvYsPrivatePolicy, "field 'tvYsPrivatePolicy' and method 'onViewClicked'");
    target.tvYsPrivatePolicy = Utils.castView(view, R.id.tvYsPrivatePolicy, "field 'tvYsPrivatePolicy'", TextView.class);
    tvYsPrivatePolicyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMainYsPrivatePolicy, "field 'tvMainYsPrivatePolicy' and method 'onViewClicked'");
    target.tvMainYsPrivatePolicy = Utils.castView(view, R.id.tvMainYsPrivatePolicy, "field 'tvMainYsPrivatePolicy'", TextView.class);
    tvMainYsPrivatePolicyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only a click method is bound here; no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.llWelcome, "method 'onViewClicked'");
    llWelcomeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SoftwareInfoActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps later code from touching detached views through the activity.
    target.tvVersion = null;
    target.viewUpgradeEnable = null;
    target.llYsProtocol = null;
    target.tvTel = null;
    target.tvCopyright = null;
    target.llFunctionIntroduce = null;
    target.lineFunctionIntroduce = null;
    target.tvYsServiceProtocol = null;
    target.tvYsPrivatePolicy = null;
    target.tvMainYsPrivatePolicy = null;

    // Removing each listener breaks the link from the view back to the activity before the
    // references are dropped.
    tvTelClickView.setOnClickListener(null);
    tvTelClickView = null;
    llFunctionIntroduceClickView.setOnClickListener(null);
    llFunctionIntroduceClickView = null;
    tvYsServiceProtocolClickView.setOnClickListener(null);
    tvYsServiceProtocolClickView = null;
    tvYsPrivatePolicyClickView.setOnClickListener(null);
    tvYsPrivatePolicyClickView = null;
    tvMainYsPrivatePolicyClickView.setOnClickListener(null);
    tvMainYsPrivatePolicyClickView = null;
    llWelcomeClickView.setOnClickListener(null);
    llWelcomeClickView = null;
  }
}
