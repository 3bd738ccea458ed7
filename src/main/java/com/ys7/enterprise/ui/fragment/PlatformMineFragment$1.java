package com.ys7.enterprise.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ys7.enterprise.bean.MineMenuBean;
import com.ys7.enterprise.core.aop.SingleClickAspect;
import com.ys7.enterprise.core.application.YsCoreSDK;
import com.ys7.enterprise.core.util.AndroidUtil;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Click listener for one menu row, holding that row's bean and the fragment.
 */
class PlatformMineFragment$1 implements View.OnClickListener {
  private static JoinPoint.StaticPart ajc$tjp_0 = null;

  final MineMenuBean bean;
  final PlatformMineFragment fragment;

  private static void ajc$preClinit() {
    Factory factory = new Factory("PlatformMineFragment.java", PlatformMineFragment$1.class);
    // The static part describing onClick is built once when the class loads and reused for every
    // click.
    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ys7.enterprise.ui.fragment.PlatformMineFragment$1", "android.view.View", "view", "", "void"), 121);
  }

  static {
      ajc$preClinit();
  }

  PlatformMineFragment$1(PlatformMineFragment this$0, MineMenuBean bean) {
    this.fragment = this$0;
    this.bean = bean;
  }

  // Click goes through the single-click aspect before the menu is handled
  @Override
  public void onClick(View view) {
    JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
     SingleClickAspect singleClickAspect = SingleClickAspect.aspectOf();
     // The order must match what PlatformMineFragment$1$AjcClosure1 reads: listener, view, join
     // point.
     Object[] objArr = new Object[]{this, view, joinPoint};
     singleClickAspect.singleClickHook(new PlatformMineFragment$1$AjcClosure1(objArr).linkClosureAndJoinPoint(69648));
  }

  final static void handleMenuClick(PlatformMineFragment$1 this$1, View view, JoinPoint joinPoint) {
    if (this$1.bean.uri.startsWith("http")) {
        ARouter.getInstance().build("/hybrid/YsWebActivity").withString("URL", this$1.bean.uri).navigation();
    } else if (this$1.bean.uri.startsWith("ezvizsaas://")) {
        Intent intent = new Intent("android.intent.action.VIEW");
        // setPackage limits the intent to the package named by this app's process name.
        intent.setPackage(AndroidUtil.getAppProcessName(YsCoreSDK.getInstance().getContext()));
        intent.addFlags(268435456);
        intent.setData(Uri.parse(this$1.bean.uri));
        YsCoreSDK.getInstance().getContext().startActivity(intent);
    }
} 
}
