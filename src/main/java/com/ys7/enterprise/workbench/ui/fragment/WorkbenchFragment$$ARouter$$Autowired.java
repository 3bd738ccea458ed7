package com.ys7.enterprise.workbench.ui.fragment;

import com.alibaba.android.arouter.facade.template.ISyringe;

/**
 * The injector arouter-compiler makes for WorkbenchFragment's @Autowired field (written by hand: the
 * compiler here knows only the support-library Fragment, not androidx's).
 */
public class WorkbenchFragment$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    WorkbenchFragment substitute = (WorkbenchFragment)target;
    if (substitute.getArguments() != null) {
      substitute.isLogin = substitute.getArguments().getBoolean("EXTRA_IS_LOGIN", substitute.isLogin);
    }
  }
}
