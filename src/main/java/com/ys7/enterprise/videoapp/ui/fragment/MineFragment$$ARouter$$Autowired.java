package com.ys7.enterprise.videoapp.ui.fragment;

import com.alibaba.android.arouter.facade.template.ISyringe;

/**
 * ARouter's injector for MineFragment, written by hand: arouter-compiler 1.5.2 knows only the
 * framework and support-library fragments, not androidx ones, so it can't generate this.
 */
public class MineFragment$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    MineFragment substitute = (MineFragment)target;
    if (substitute.getArguments() == null) {
      return;
    }
    substitute.appDataBean = substitute.getArguments().getParcelable("APP_DATA_BEAN");
  }
}
