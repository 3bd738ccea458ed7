/*
 * Wires FaceCollectAgainActivity's view fields and click handler to views in its layout, and can
 * undo that wiring. The constructor looks up titleBar, ivFace and tvComfirm, where a missing view
 * or one of the wrong type makes ButterKnife throw. It routes clicks on tvComfirm and tvCancel to
 * onViewClicked through debouncing listeners. unbind clears the fields and listeners, and a second
 * unbind throws.
 */
package com.ys7.enterprise.workbench.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys7.enterprise.core.ui.widget.YsTitleBar;
import com.ys7.enterprise.workbench.R;

public class FaceCollectAgainActivity_ViewBinding implements Unbinder {
  private FaceCollectAgainActivity target;

  private View view;

  private View view2;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set when
   * this runs.
   */
  @UiThread public FaceCollectAgainActivity_ViewBinding(FaceCollectAgainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread public FaceCollectAgainActivity_ViewBinding(final FaceCollectAgainActivity target,
      View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", YsTitleBar.class);
    target.ivFace = Utils.findRequiredViewAsType(source, R.id.ivFace, "field 'ivFace'", ImageView.class);
    // tvComfirm is both a field and a click target; its view is kept here so unbind can remove the
    // listener.
    view = Utils.findRequiredView(source, R.id.tvComfirm, "field 'tvComfirm' and method 'onViewClicked'");
    target.tvComfirm = Utils.castView(view, R.id.tvComfirm, "field 'tvComfirm'", Button.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvCancel has no field, only a listener, so this is its sole reference.
    view2 = Utils.findRequiredView(source, R.id.tvCancel, "method 'onViewClicked'");
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FaceCollectAgainActivity target = this.target;
    // target doubles as the bound flag: it is nulled first, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.ivFace = null;
    target.tvComfirm = null;

    view.setOnClickListener(null);
    view = null;
    view2.setOnClickListener(null);
    view2 = null;
  }
}
