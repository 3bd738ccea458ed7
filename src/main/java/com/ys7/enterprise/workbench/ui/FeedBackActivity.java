/*
 * Hosts a web page from the hybrid module in the frame_web container, below two buttons. initView
 * finds the views and asks ARouter for the HybridService at /hybrid/service. It gives that
 * service's fragment a fixed page address and a flag that hides the page's own title, then
 * attaches it. The note button opens self-help and the feedback button opens account deletion,
 * through two click listener classes that each receive this activity.
 */
package com.ys7.enterprise.workbench.ui;

import android.os.Bundle;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ys7.enterprise.core.router.ARouterServiceProvider;
import com.ys7.enterprise.core.router.HybridNavigator;
import com.ys7.enterprise.core.ui.YsBaseActivity;
import com.ys7.enterprise.workbench.R;

@Route(path = "/workbench/FeedBackActivity")
public class FeedBackActivity extends YsBaseActivity {
  /**
   * These views are looked up with findViewById in initView instead of ButterKnife, so they stay
   * null until initView runs.
   */
  FrameLayout frameWeb;
  Button btnNote;
  Button btnFeedBack;

  @Override protected int provideLayoutId() {
    return R.layout.activity_feed_back;
  }

  @Override protected void initData() {
  }

  @Override protected void initView() {
    btnNote = findViewById(R.id.btn_note);
    btnFeedBack = findViewById(R.id.btn_feed_back);
    frameWeb = findViewById(R.id.frame_web);
    HybridNavigator.HybridService hybridService =
        ARouterServiceProvider.provide(HybridNavigator.HybridService.class,
            "/hybrid/service");
    //获取hybrid模块的fragment
    Fragment fragment = hybridService.getHybridFragment();
    //配置H5页面的地址
    Bundle bundle = new Bundle();
    bundle.putString("URL",
        "https://docs.qq.com/doc/DRERZRnFUZFdHdHFk");
    //隐藏title
    bundle.putBoolean("HIDE_TITLE", true);
    // The arguments are set before showFragment so the fragment already has URL and HIDE_TITLE
    // when it is attached.
    fragment.setArguments(bundle);
    //添加fragment
    showFragment(R.id.frame_web, fragment);
    btnNote.setOnClickListener(new FeedBackSelfHelpClickListener(this));
    btnFeedBack.setOnClickListener(new FeedBackDeleteAccountClickListener(this));
  }
}
