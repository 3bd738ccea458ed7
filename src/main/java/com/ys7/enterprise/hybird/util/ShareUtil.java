/*
 * Static helpers that hand share requests to a share service looked up through
 * ARouterServiceProvider. For web links, an empty brief defaults to a sentence built from the
 * current user's nickname, and both title and brief are replaced from scenario or app data when
 * the URL path matches. Images given by URL are downloaded with Glide on an I/O thread. On the
 * main thread they are copied into a timestamped file under the app root and then shared through
 * the general or QQ image route, depending on shareType.
 */
package com.ys7.enterprise.hybird.util;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.ys7.enterprise.core.router.ARouterServiceProvider;
import com.ys7.enterprise.core.router.AccountNavigator;
import com.ys7.enterprise.core.router.OrgNavigator;
import com.ys7.enterprise.core.util.FileUtil;
import com.ys7.enterprise.http.response.ScenarioInfo;
import com.ys7.enterprise.http.response.app.UserBean;
import com.ys7.enterprise.http.response.workbench.AppDataBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class ShareUtil {


    /**
     * url must be non-null because it is searched with contains. The nickname default is applied
     * first, so a matched scenario or app overwrites it, even with a null brief of its own.
     */
    public static void shareWebUrl(int shareType, String url, String title, String brief, ScenarioInfo mScenario, AppDataBean mApp) {
        //获取用户
        UserBean user = ARouterServiceProvider.provide(AccountNavigator.UserService.class, "/UserService/GetUser").getUser();
        //分享内容为空，自动构造简介内容
        brief = TextUtils.isEmpty(brief)?"来自 "+user.getNickName()+" 的分享":brief;
        // Only the first matching path is used, so a URL containing both fragments is treated as
        // an information page. If the matching object is null, the given or default values stay.
        if(url.contains("/appstore/h5/information")) {
            if(mScenario!=null){
                title = mScenario.title;
                brief = mScenario.brief;
            }
        }else if(url.contains("/appstore/h5/detail")) {
            if(mApp!=null){
                title = mApp.appName;
                brief = mApp.appBrief;
            }
        }

        ARouterServiceProvider.provide(OrgNavigator.ShareService.class, "/orgService/Share")
                .shareUrl(title,brief, url, shareType);
    }

    /**
     * Uses the same title and brief rules as shareWebUrl and also picks an image for the share
     * card.
     */
    public static void shareQQWebUrl(Context context, String url, String title, String brief, ScenarioInfo mScenario, AppDataBean mApp) {
        //获取用户
        UserBean user = ARouterServiceProvider.provide(AccountNavigator.UserService.class, "/UserService/GetUser").getUser();
        //分享内容为空，自动构造简介内容
        brief = TextUtils.isEmpty(brief)?"来自 "+user.getNickName()+" 的分享":brief;

        if(url.contains("/appstore/h5/information")) {
            if(mScenario!=null){
                title = mScenario.title;
                brief = mScenario.brief;
            }
        }else if(url.contains("/appstore/h5/detail")) {
            if(mApp!=null){
                title = mApp.appName;
                brief = mApp.appBrief;
            }
        }
        String imagePath;
        // Without app data a fixed image address is used. With app data its appLogo is passed as
        // it is.
        if(mApp == null){
            imagePath = TextUtils.equals("1","2")?
                    "https://img.vendor.example/group29/M00/F7/7A/CtwVhGCmWJWAWiBkAALsjwqxfQk862.png":"https://img.vendor.example/group25/M00/C8/05/CmGle17sIcaAf3QUAAA8ZNMT2OQ977.png";
        }else {
            imagePath = mApp.appLogo;
        }
        ARouterServiceProvider.provide(OrgNavigator.ShareService.class, "/orgService/Share")
                .shareQQUrl(context,title,brief, url, imagePath);
    }

    /**
     * shareType is passed through unchanged; saveAndShareImage calls this only for types 1 and 2.
     */
    public static void shareImage(int shareType,String imgPath){
        ARouterServiceProvider.provide(OrgNavigator.ShareService.class, "/orgService/Share")
                .shareImg(imgPath,shareType);
    }
    public static void shareQQImage(Context context,String imgPath){
        ARouterServiceProvider.provide(OrgNavigator.ShareService.class, "/orgService/Share")
                .shareQQImg(context,imgPath);
    }

    /**
     * 下载并分享图片
     */
    public static void downloadAndShareImage(final int shareType, final Context context,final String cacheUrl) {
        // Glide's blocking get() needs a background thread, hence subscribeOn(io). The file is
        // observed on the main thread, so copying and sharing start there. The returned
        // subscription is not kept, so the work cannot be cancelled from here.
        Observable.just(cacheUrl)
                .map(new Function<String, File>() {
                    @Override
                    public File apply(String url) throws Exception {
                        File cacheFile;
                        try {
                            // Downloads the source at full size into Glide's cache and returns the
                            // cached file; get() blocks until it is done.
                            cacheFile = Glide.with(context)
                                    .load(url)
                                    .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                                    .get();
                        } catch (Exception e) {
                            // A failed download yields a null file, which ends the stream with
                            // an error, and nothing is shared.
                            e.printStackTrace();
                            cacheFile = null;
                        }
                        return cacheFile;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<File>() {
                    @Override
                    public void accept(File cacheFile) throws Exception {
                        saveAndShareImage(context, cacheFile,shareType);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Download failures end here with only a stack trace, and the user gets no
                        // feedback.
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Does nothing when external storage is not mounted. Otherwise it copies cacheFile to a new
     * file and shares the copy, so the shared path lives in the app's own folder rather than
     * Glide's cache. cacheFile must be non-null.
     */
    public static void saveAndShareImage(Context context,File cacheFile,int shareType) {
        if (isExternalStorageMounted()) {
            // The mkdirs result is not checked. If the folder cannot be created, opening the
            // output stream fails and the IOException path skips sharing.
            File targetFile = new File(FileUtil.getAppRootDir() + "/shareImage/");
            if (!targetFile.exists()) {
                targetFile.mkdirs();
            }

            // The name is the current time in milliseconds plus .png, so each share normally gets
            // its own file.
            targetFile = new File(targetFile.getPath(), System.currentTimeMillis() + ".png");

            FileInputStream fis = null;
            FileOutputStream fos = null;
            try {
                //把cacheFile指定的文件,复制到targetFile中
                fis = new FileInputStream(cacheFile);
                fos = new FileOutputStream(targetFile);
                byte[] bs = new byte[fis.available()];
                while (fis.read(bs) != -1) {
                    fos.write(bs);
                }
                // Both streams are closed before sharing, so the copy is complete on disk. The
                // finally block closes them again, which has no effect on already closed file
                // streams.
                fis.close();
                fos.close();
                // Types 1 and 2 go to the general image share. Any other value, for example 3,
                // goes to the QQ route, which also needs the context.
                if(shareType == 1 || shareType == 2) {
                    shareImage(shareType,targetFile.getPath());
                }else{
                    shareQQImage(context,targetFile.getPath());
                }

            } catch (IOException e) {
                // A copy failure skips sharing silently.
                e.printStackTrace();

            } finally {
                if (fis != null) {
                    try {
                        fis.close();
                    } catch (IOException ignored) {
                    }
                }
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException ignored) {
                    }
                }
            }
        }
    }

    /**
     * Only MEDIA_MOUNTED passes, so storage mounted read-only counts as not mounted.
     */
    public static boolean isExternalStorageMounted() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }


}
