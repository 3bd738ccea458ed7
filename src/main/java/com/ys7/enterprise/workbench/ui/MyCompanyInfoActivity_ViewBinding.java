/*
 * ButterKnife-style binder for MyCompanyInfoActivity. The constructor finds each required view
 * under the source root and stores it in the target's fields, then wires a debounced click on
 * tvComfirm to onViewClicked. unbind nulls those fields and detaches the click listener, and it
 * may run only once.
 */
package com.ys7.enterprise.workbench.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ys7.enterprise.core.ui.widget.YsTitleBar;
import com.ys7.enterprise.core.ui.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.ys7.enterprise.workbench.R;

public class MyCompanyInfoActivity_ViewBinding implements Unbinder {
  private MyCompanyInfoActivity target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View clickedView;

  @UiThread
  public MyCompanyInfoActivity_ViewBinding(MyCompanyInfoActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCompanyInfoActivity_ViewBinding(final MyCompanyInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout, so a missing view fails at
    // bind time rather than later.
    view = Utils.findRequiredView(source, R.id.tvComfirm, "field 'tvComfirm' and method 'onViewClicked'");
    target.tvComfirm = Utils.castView(view, R.id.tvComfirm, "field 'tvComfirm'", Button.class);
    clickedView = view;
    // DebouncingOnClickListener drops rapid repeated clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.pullToRefreshRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'pullToRefreshRecyclerView'", PullToRefreshRecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
    target.mTvTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTvTitleBar'", YsTitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCompanyInfoActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvComfirm = null;
    target.pullToRefreshRecyclerView = null;
    target.tvEmpty = null;
    target.mTvTitleBar = null;

    clickedView.setOnClickListener(null);
    clickedView = null;
  }
}
