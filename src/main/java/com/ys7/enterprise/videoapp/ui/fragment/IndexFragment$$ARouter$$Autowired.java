package com.ys7.enterprise.videoapp.ui.fragment;

import com.alibaba.android.arouter.facade.template.ISyringe;

/**
 * ARouter's injector for IndexFragment, written by hand: arouter-compiler 1.5.2 knows only the
 * framework and support-library fragments, not androidx ones, so it can't generate this.
 */
public class IndexFragment$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    IndexFragment substitute = (IndexFragment)target;
    if (substitute.getArguments() == null) {
      return;
    }
    substitute.mSerialNoStr = substitute.getArguments().getString("DEVICE_SERIAL", substitute.mSerialNoStr);
    substitute.mSerialVeryCodeStr = substitute.getArguments().getString("DEVICE_VERIFY_CODE", substitute.mSerialVeryCodeStr);
    substitute.deviceType = substitute.getArguments().getString("DEVICE_TYPE", substitute.deviceType);
  }
}
