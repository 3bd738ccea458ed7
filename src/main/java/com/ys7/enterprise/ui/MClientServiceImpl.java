package com.ys7.enterprise.ui;

import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ys7.enterprise.core.router.mclient.MClientNavigator;

/** The main-screen service: the Intent that opens the main screen (logged in). */
@Route(path = "/mclient/service")
public class MClientServiceImpl implements MClientNavigator.MClientService {

    @Override
    public Intent getMainTabActivityIntent(Context context) {
        return new Intent(context, MainTabActivity.class).putExtra("EXTRA_IS_LOGIN", true);
    }

    @Override
    public void init(Context context) {
    }
}
