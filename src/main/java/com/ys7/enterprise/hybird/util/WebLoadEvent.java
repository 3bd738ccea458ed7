/*
 * Logs one startup-timing event per web app load. markLoadStart records the start time; the first
 * success or failure report then logs the elapsed milliseconds under the app name, with the reason
 * appended on failure. Later reports are ignored.
 */
package com.ys7.enterprise.hybird.util;

import com.ys7.enterprise.core.util.DCLogUtil;
import com.ys7.enterprise.http.response.workbench.AppDataBean;

public class WebLoadEvent {
    private AppDataBean appData;
    /**
     * Stays 0 until markLoadStart runs, so that call must come first for a meaningful duration.
     */
    private long loadStartTime=0;
    private boolean reported=false;

    public WebLoadEvent(AppDataBean app){
        this.appData = app;
    }

    public void markLoadStart() {
        loadStartTime=System.currentTimeMillis();
    }

    public void reportLoadSuccess(){
        if(reported || appData==null){
            return;
        }
        reported=true;
        // The int cast holds durations up to about 24.8 days.
        int duration = (int) (System.currentTimeMillis()-loadStartTime);
        DCLogUtil.AppStartUp.logAppStartUp(appData.appName,duration,true);
    }

    public void reportLoadFailure(String reason) {
        if(reported || appData==null){
            return;
        }
        reported=true;
        int duration = (int) (System.currentTimeMillis()-loadStartTime);
        DCLogUtil.AppStartUp.logAppStartUp(appData.appName+"_"+reason,duration,false);
    }
}
