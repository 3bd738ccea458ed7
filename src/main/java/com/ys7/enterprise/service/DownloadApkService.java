package com.ys7.enterprise.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.ys7.enterprise.http.upgrade.VersionApi;

/**
 * Downloads the app update in a started service, so it goes on when the about page closes. The
 * progress goes out as UploadAppEvent; the end, with install, as VersionApi.ACTION_DOWNLOAD_COMPLETE.
 */
public class DownloadApkService extends Service {

    /** install: the finished APK is handed to the installer (the main screen's completion receiver does it). */
    public static void startDownload(Context context, String url, boolean install) {
        context.startService(new Intent(context, DownloadApkService.class).putExtra("url", url).putExtra("install", install));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.getStringExtra("url") != null) {
            VersionApi.downloadApk(this, getPackageName(), intent.getStringExtra("url"), intent.getBooleanExtra("install", true));
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
