/*
 * Declares the ARouter provider contract for push: one call registers and a pair starts and stops
 * it.
 */
package com.ys7.enterprise.core.router;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface PushNavigator {

    interface PushModuleService extends IProvider {
        void pushRegister();

        void startEzPush();

        void stopEzPush();
    }
}
