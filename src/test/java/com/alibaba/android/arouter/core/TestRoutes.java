package com.alibaba.android.arouter.core;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;

/** Registers a service route for tests when no part of the branch provides it. */
public final class TestRoutes {
    private TestRoutes() {
    }

    public static void provideIfMissing(String path, Class<?> service) {
        String group = path.substring(1, path.indexOf('/', 1));
        if (!Warehouse.routes.containsKey(path) && !Warehouse.groupsIndex.containsKey(group)) {
            Warehouse.routes.put(path, RouteMeta.build(RouteType.PROVIDER, service, path, group, -1, Integer.MIN_VALUE));
        }
    }
}
