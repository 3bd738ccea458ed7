/*
 * ARouter service registered at /hybrid/service that hands other modules web page fragments. init
 * keeps nothing, so no set-up order is needed.
 */
package com.ys7.enterprise.hybird.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ys7.enterprise.core.router.HybridNavigator;
import com.ys7.enterprise.core.ui.YsBaseFragment;
import com.ys7.enterprise.hybird.ui.YsHybridFragment;

/** The hybrid service: web pages as fragments for other parts. */
@Route(path = "/hybrid/service")
public class HybridServiceImpl implements HybridNavigator.HybridService {

    /**
     * Each call returns a fresh fragment with no arguments, so it loads no page unless the caller
     * sets a URL argument.
     */
    @Override
    public YsBaseFragment getHybridFragment() {
        return new YsHybridFragment();
    }

    @Override
    public void init(Context context) {
    }
}
