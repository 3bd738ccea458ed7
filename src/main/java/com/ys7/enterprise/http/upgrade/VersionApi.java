package com.ys7.enterprise.http.upgrade;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ys7.enterprise.core.event.UploadAppEvent;
import com.ys7.enterprise.core.util.FileUtil;
import com.ys7.enterprise.http.factory.RetrofitFactory;
import com.ys7.enterprise.http.upgrade.response.VersionBody;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

/** 版本升级: the published version of a package, and the download of its APK. */
public class VersionApi {
    /** Local broadcast sent when an APK download has finished; extra "path" is the file. */
    public static final String ACTION_DOWNLOAD_COMPLETE = "com.ys7.downloadComplete";

    /** 查询最新版本 */
    public static void queryUpgrade(String packageName, Observer<VersionBody> callback) {
        RetrofitFactory.getInstance().create(VersionService.class)
                .queryUpgrade(packageName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /** 查询最新版本 (the same request as queryUpgrade) */
    public static void checkVersion(String packageName, Observer<VersionBody> callback) {
        queryUpgrade(packageName, callback);
    }

    /**
     * Downloads the APK at url to FileUtil.getAppRootDir()/update.apk (where InstallUtil installs it
     * from), posting UploadAppEvent with the progress (0..100) as it goes, then sends the local
     * broadcast ACTION_DOWNLOAD_COMPLETE. A failed download is deleted and told in a toast.
     */
    public static void downloadApk(Context context, final String packageName, final String url) {
        downloadApk(context, packageName, url, true);
    }

    /** As above; without install, the end is not broadcast, so the main screen does not install it. */
    public static void downloadApk(Context context, final String packageName, final String url, final boolean install) {
        final Context app = context.getApplicationContext();
        final File file = new File(FileUtil.getAppRootDir() + "/update.apk");
        Observable.fromCallable(() -> {
            try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute();
                 InputStream in = response.body().byteStream();
                 OutputStream out = new FileOutputStream(file)) {
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code());
                }
                long total = response.body().contentLength();
                long done = 0;
                int posted = -1;
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    done += n;
                    int progress = total > 0 ? (int) (done * 100 / total) : 0;
                    if (progress != posted && progress < 100) {
                        posted = progress;
                        postProgress(progress);
                    }
                }
            }
            postProgress(100);
            return file;
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<File>() {
                    @Override
                    public void accept(File file) {
                        if (install) {
                            LocalBroadcastManager.getInstance(app)
                                    .sendBroadcast(new Intent(ACTION_DOWNLOAD_COMPLETE).putExtra("path", file.getAbsolutePath()));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) {
                        e.printStackTrace();
                        file.delete();
                        Toast.makeText(app, "下载失败", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private static void postProgress(int progress) {
        UploadAppEvent event = new UploadAppEvent();
        event.progress = progress;
        EventBus.getDefault().post(event);
    }
}
