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
class MineMenuClickListener implements View.OnClickListener {
  private static JoinPoint.StaticPart onClickStaticPart = null;

  final MineMenuBean bean;
  final PlatformMineFragment fragment;

  private static void initStaticPart() {
    Factory factory = new Factory("PlatformMineFragment.java", MineMenuClickListener.class);
    // The static part describing onClick is built once when the class loads and reused for every
    // click.
    onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ys7.enterprise.ui.fragment.MineMenuClickListener", "android.view.View", "view", "", "void"), 121);
  }

  static {
      initStaticPart();
  }

  MineMenuClickListener(PlatformMineFragment fragment, MineMenuBean bean) {
    this.fragment = fragment;
    this.bean = bean;
  }

  // Click goes through the single-click aspect before the menu is handled
  @Override
  public void onClick(View view) {
    JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
     SingleClickAspect singleClickAspect = SingleClickAspect.aspectOf();
     // The order must match what MineMenuClickClosure reads: listener, view, join
     // point.
     Object[] closureState = new Object[]{this, view, joinPoint};
     singleClickAspect.singleClickHook(new MineMenuClickClosure(closureState).linkClosureAndJoinPoint(69648));
  }

  final static void handleMenuClick(MineMenuClickListener listener, View view, JoinPoint joinPoint) {
    if (listener.bean.uri.startsWith("http")) {
        ARouter.getInstance().build("/hybrid/YsWebActivity").withString("URL", listener.bean.uri).navigation();
    } else if (listener.bean.uri.startsWith("ezvizsaas://")) {
        Intent intent = new Intent("android.intent.action.VIEW");
        // setPackage limits the intent to the package named by this app's process name.
        intent.setPackage(AndroidUtil.getAppProcessName(YsCoreSDK.getInstance().getContext()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.parse(listener.bean.uri));
        YsCoreSDK.getInstance().getContext().startActivity(intent);
    }
} 
}
