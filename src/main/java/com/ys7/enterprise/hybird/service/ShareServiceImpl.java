/*
 * Carries out share requests. WeChat web and image shares go to WeixinUtil with the Context stored
 * by init. QQ shares build ACTION_SEND intents aimed at the QQ package and start them with the
 * caller's Context. Because shareUrl and shareImg use the stored field, init has to run before
 * them.
 */
package com.ys7.enterprise.hybird.service;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ys7.enterprise.core.router.OrgNavigator;
import com.ys7.enterprise.core.util.UIUtil;
import com.ys7.enterprise.util.WeixinUtil;

import java.io.File;

/**
 * The share service: WeChat (shareType 1 friend, 2 Moments) through the WeChat SDK (WeixinUtil);
 * QQ, whose SDK is not part of the program, through the system share sheet aimed at the QQ app.
 */
@Route(path = "/orgService/Share")
public class ShareServiceImpl implements OrgNavigator.ShareService {

    /**
     * Set only by init, and read by the two WeChat methods.
     */
    private Context context;

    @Override
    public void init(Context context) {
        this.context = context;
    }

    @Override
    public void shareUrl(String title, String brief, String url, int shareType) {
        WeixinUtil.shareWebpage(context, title, brief, url, shareType);
    }

    /**
     * The title goes into EXTRA_SUBJECT, and the text is brief, a newline, then the url. For
     * example, brief "Demo" and url u give "Demo\nu".
     */
    @Override
    public void shareQQUrl(Context context, String title, String brief, String url, String imagePath) {
        toQQ(context, new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, title).putExtra(Intent.EXTRA_TEXT, brief + "\n" + url));
    }

    @Override
    public void shareImg(String imgPath, int shareType) {
        WeixinUtil.shareImage(context, imgPath, shareType);
    }

    /**
     * The image is sent as EXTRA_STREAM, with a Uri built straight from the file path.
     */
    @Override
    public void shareQQImg(Context context, String imgPath) {
        toQQ(context, new Intent(Intent.ACTION_SEND).setType("image/*")
                .putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(imgPath))));
    }

    private void toQQ(Context context, Intent intent) {
        // Binding the intent to the QQ package skips the system chooser.
        intent.setPackage("com.tencent.mobileqq");
        // Starting an activity from a non-Activity context, such as the application context, needs
        // FLAG_ACTIVITY_NEW_TASK, or Android throws.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // When QQ is not installed the package has no handler, so startActivity throws
        // ActivityNotFoundException, which this turns into a toast.
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            UIUtil.toast("请先安装QQ");
        }
    }
}
