/*
 * Declares an ARouter provider that builds, for a given Context, the Intent that opens the main
 * tab activity.
 */
package com.ys7.enterprise.core.router.mclient;

import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface MClientNavigator {

    interface MClientService extends IProvider {
        Intent getMainTabActivityIntent(Context context);
    }
}
