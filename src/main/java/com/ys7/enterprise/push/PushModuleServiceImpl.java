package com.ys7.enterprise.push;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.oblatix.ezpushsdk.core.EzPushCore;
import com.ys7.enterprise.core.router.PushNavigator;
import com.ys7.enterprise.push.api.PushApi;

/** The push route service: register this device for the signed-in user, open and close the long connection. */
@Route(path = "/push/service")
public class PushModuleServiceImpl implements PushNavigator.PushModuleService {

    @Override
    public void init(Context context) {
    }

    @Override
    public void pushRegister() {
        PushApi.pushRegister();
    }

    @Override
    public void startEzPush() {
        EzPushCore.INSTANCE.turnOnPush();
    }

    @Override
    public void stopEzPush() {
        EzPushManager.stopEzPush();
    }
}
