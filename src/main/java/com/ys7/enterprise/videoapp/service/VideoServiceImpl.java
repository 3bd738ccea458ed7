/*
 * Registered with ARouter under a route path so other modules can reach video features through the
 * AppVideoNavigator.VideoService interface. The permission methods forward to the shared
 * PermissionManager singleton, and each grant method checks one fixed code, so perInit and
 * perClear change what every grant method reports afterwards. The remaining methods drive the
 * EZOpenSDK singleton: initEZOpenSDK sets up the library, access token and server address, and
 * logout ends an SDK session off the main thread.
 */
package com.ys7.enterprise.videoapp.service;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.videogo.openapi.EZOpenSDK;
import com.videogo.openapi.EzvizAPI;
import com.videogo.util.LocalInfo;
import com.ys7.enterprise.core.router.AppVideoNavigator;
import com.ys7.enterprise.core.util.LG;
import com.ys7.enterprise.http.callback.YsCallback;
import com.ys7.enterprise.http.constant.HttpCache;
import com.ys7.enterprise.http.constant.UrlConstants;
import com.ys7.enterprise.videoapp.permission.PermissionManager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

@Route(path = "/ysAppVideo/service")
public class VideoServiceImpl implements AppVideoNavigator.VideoService {

    @Override
    public Boolean grantedEntry() {
        return PermissionManager.getInstance().getGrantedEntry();
    }

    @Override
    public void setGrantedEntry(Boolean pamEntry) {
        PermissionManager.getInstance().setGrantedEntry(pamEntry);
    }

    @Override
    public void perInit() {
        PermissionManager.getInstance().init();
    }

    @Override
    public void perClear() {
        PermissionManager.getInstance().clear();
    }

    @Override
    public boolean grantModifyName() {
        return PermissionManager.getInstance().hasPermission(17);
    }

    @Override
    public boolean grantAddDel() {
        return PermissionManager.getInstance().hasPermission(19);
    }

    @Override
    public boolean grantLivePlay() {
        return PermissionManager.getInstance().hasPermission(7);
    }

    @Override
    public void logout() {
        // Both checks run before any work is scheduled: with no SDK instance or no active login
        // nothing happens, so calling logout twice or before the SDK is set up has no effect.
        if(EZOpenSDK.getInstance() != null && EZOpenSDK.getInstance().isLogin()) {
            // The emitter is never signalled, so onNext below is never reached. The chain runs
            // logout on the Schedulers.io() scheduler.
            Observable.create(new ObservableOnSubscribe<Object>() {
                @Override
                public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                    EZOpenSDK.getInstance().logout();
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new YsCallback<Object>() {
                        // The empty handler receives nothing because the emitter never emits;
                        // errors and completion are left to YsCallback's own handling.
                        @Override
                        public void onNext(Object object) {

                        }
                    });
        }
    }

    @Override
    public void init(Context context) {

    }

    @Override
    public void initEZOpenSDK(Application context, boolean isDebug, String appKey, String accessToken) {
        // LocalInfo is set up with the same app key before initLib, and its server address is
        // overwritten below only when initLib succeeds.
        LocalInfo.init(context,appKey);
        // SDK logging follows the isDebug flag, while P2P is turned on in every build.
        EZOpenSDK.showSDKLog(isDebug);
        EZOpenSDK.enableP2P(true);
        // On a false return this method sets neither the access token nor the server URL.
        if(EZOpenSDK.initLib(context,appKey)){
            LG.d("initEZOpenSDK==================");
            EZOpenSDK.getInstance().setAccessToken(accessToken);
            // A host starting with the test prefix selects the test open server; any other host
            // selects the open platform UrlConstants.OPEN_SDK_HTTP_HOST names. The same URL goes to
            // both LocalInfo and EzvizAPI so they agree.
            String serverUrl = HttpCache.getInstance().getHost().startsWith("https://saas-test.example") ?
                    "https://open-test.example" : UrlConstants.OPEN_SDK_HTTP_HOST;
            LocalInfo.getInstance().setServAddr(serverUrl);
            EzvizAPI.getInstance().setServerUrl(serverUrl,EZOpenSDK.WEB_URL);
        }
    }
}
