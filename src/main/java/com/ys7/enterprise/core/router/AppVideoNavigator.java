/*
 * Declares the video module's ARouter provider. It starts the EZ Open SDK with an app key and
 * access token, logs out, and sets up or clears permissions. It also answers permission queries
 * for live play, add/delete, entry and renaming; grantedEntry is a nullable Boolean.
 */
package com.ys7.enterprise.core.router;

import android.app.Application;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface AppVideoNavigator {

    interface VideoService extends IProvider {
        void initEZOpenSDK(Application application, boolean debug, String appKey, String accessToken);

        void logout();

        void perClear();

        boolean grantLivePlay();

        boolean grantAddDel();

        Boolean grantedEntry();

        void setGrantedEntry(Boolean grantedEntry);

        void perInit();

        boolean grantModifyName();
    }
}
