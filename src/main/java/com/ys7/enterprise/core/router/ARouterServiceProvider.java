package com.ys7.enterprise.core.router;

import com.alibaba.android.arouter.launcher.ARouter;

/** Looks up a service registered with ARouter under a route path; null when none is. */
public class ARouterServiceProvider {

    @SuppressWarnings("unchecked")
    public static <T> T provide(Class<T> service, String path) {
        return (T) ARouter.getInstance().build(path).navigation();
    }
}
