/*
 * Fills FlutterFragmentActivity's mRoutePath and mJsonData from the launching intent's
 * EXTRA_ROUTE_PATH and EXTRA_DATA string extras when ARouter injects into the activity; a field is
 * null if its extra is absent.
 */
package com.ys7.enterprise.core.router.flutter.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FlutterFragmentActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FlutterFragmentActivity substitute = (FlutterFragmentActivity)target;
    substitute.mRoutePath = substitute.getIntent().getStringExtra("EXTRA_ROUTE_PATH");
    substitute.mJsonData = substitute.getIntent().getStringExtra("EXTRA_DATA");
  }
}
