/*
 * Initializes the SDK with the given Application, skipping SdkUtil.init when SdkUtil.initialized
 * already reports true, so repeated runs do nothing.
 */
package com.ys7.enterprise.init;

import android.app.Application;

import com.ys7.enterprise.util.SdkUtil;

/**
 * 功能描述: SDK初始化<br>
 */
public class SdkInitAction extends AbsAction {
    Application application;

    public SdkInitAction(Application application) {
        this.application = application;
    }

    @Override
    public void execute() {
        if (!SdkUtil.initialized) {
            SdkUtil.init(application);
        }
    }
}
