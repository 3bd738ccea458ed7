/*
 * Attaches each view of CreateCompanyActivity's layout to its field by id, and routes clicks on
 * the type, industry, office area, confirm and logo views to onViewClicked. The five clickable
 * views are also kept here so unbind can detach their listeners and null the activity's fields.
 * After unbind the binding cannot be used again.
 */
package com.ys7.enterprise.workbench.ui;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys7.enterprise.core.ui.widget.ImageViewCircle;
import com.ys7.enterprise.core.ui.widget.YsTitleBar;
import com.ys7.enterprise.workbench.R;
import com.ys7.enterprise.workbench.view.YsInputLayout;

public class CreateCompanyActivity_ViewBinding implements Unbinder {
  private CreateCompanyActivity target;

  private View viewConfirm;
  private View viewCompanyType;
  private View viewCompanyIndustry;
  private View viewCompanyOfficeArea;
  private View viewRootLogo;

  @UiThread
  public CreateCompanyActivity_ViewBinding(CreateCompanyActivity target) {
    // Without an explicit root, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateCompanyActivity_ViewBinding(final CreateCompanyActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw when the id is missing from source or the view has another type, so
    // the layout and the fields must stay in step.
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.ivLogo, "field 'ivLogo'", ImageViewCircle.class);
    target.ylCompanyName = Utils.findRequiredViewAsType(source, R.id.ylCompanyName, "field 'ylCompanyName'", YsInputLayout.class);
    // Clickable views are found as plain View, cast for the field, and remembered so that unbind
    // can remove their listener.
    view = Utils.findRequiredView(source, R.id.ylCompanyType, "field 'ylCompanyType' and method 'onViewClicked'");
    target.ylCompanyType = Utils.castView(view, R.id.ylCompanyType, "field 'ylCompanyType'", YsInputLayout.class);
    viewCompanyType = view;
    // DebouncingOnClickListener drops a click that arrives while another is still being handled,
    // so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ylCompanyIndustry, "field 'ylCompanyIndustry' and method 'onViewClicked'");
    target.ylCompanyIndustry = Utils.castView(view, R.id.ylCompanyIndustry, "field 'ylCompanyIndustry'", YsInputLayout.class);
    viewCompanyIndustry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ylCompanyOfficeArea, "field 'ylCompanyOfficeArea' and method 'onViewClicked'");
    target.ylCompanyOfficeArea = Utils.castView(view, R.id.ylCompanyOfficeArea, "field 'ylCompanyOfficeArea'", YsInputLayout.class);
    viewCompanyOfficeArea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ylCompanyAddress = Utils.findRequiredViewAsType(source, R.id.ylCompanyAddress, "field 'ylCompanyAddress'", YsInputLayout.class);
    view = Utils.findRequiredView(source, R.id.tvComfirm, "field 'tvComfirm' and method 'onViewClicked'");
    target.tvComfirm = Utils.castView(view, R.id.tvComfirm, "field 'tvComfirm'", Button.class);
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvLogoTip = Utils.findRequiredViewAsType(source, R.id.tvLogoTip, "field 'tvLogoTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlRootLogo, "field 'rlRootLogo' and method 'onViewClicked'");
    target.rlRootLogo = Utils.castView(view, R.id.rlRootLogo, "field 'rlRootLogo'", RelativeLayout.class);
    viewRootLogo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTvTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTvTitleBar'", YsTitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateCompanyActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLogo = null;
    target.ylCompanyName = null;
    target.ylCompanyType = null;
    target.ylCompanyIndustry = null;
    target.ylCompanyOfficeArea = null;
    target.ylCompanyAddress = null;
    target.tvComfirm = null;
    target.tvLogoTip = null;
    target.rlRootLogo = null;
    target.mTvTitleBar = null;

    // Removing the listeners ends each view's hold on the activity through the anonymous listener.
    viewCompanyType.setOnClickListener(null);
    viewCompanyType = null;
    viewCompanyIndustry.setOnClickListener(null);
    viewCompanyIndustry = null;
    viewCompanyOfficeArea.setOnClickListener(null);
    viewCompanyOfficeArea = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
    viewRootLogo.setOnClickListener(null);
    viewRootLogo = null;
  }
}
