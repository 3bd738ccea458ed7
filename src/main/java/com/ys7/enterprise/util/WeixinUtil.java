/*
 * Holds one shared WeChat API object used for sharing to WeChat. register creates it, registers
 * the app id and re-registers whenever WeChat broadcasts its refresh action. Each share method
 * first confirms WeChat is installed, then builds a media message with a thumbnail. It then picks
 * the chat or timeline scene and sends the message through that shared object.
 */
package com.ys7.enterprise.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.ys7.enterprise.R;
import com.ys7.enterprise.core.util.UIUtil;

import java.util.List;

public class WeixinUtil {

    /**
     * App Id, 替换成自己申请到的.
     */
    private static final String appId = "";

    /**
     * Created by register or, if still null, lazily by isWeixinInstalled; the share methods send
     * through it.
     */
    private static IWXAPI api;

    public static IWXAPI getApi() {
        return api;
    }


    public static void register(Context context){
        api = WXAPIFactory.createWXAPI(context, appId, true);
        api.registerApp(appId);

        //register App to Weixin
        context.getApplicationContext().registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The receiver is registered on the application context, so this re-registration
                // keeps working beyond any single screen.
                api.registerApp(appId);
            }
        }, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
    }

    private static boolean isWeixinInstalled(Context context) {
        if (api == null) {
            api = WXAPIFactory.createWXAPI(context, appId, true);
        }
        // If the SDK reports WeChat as absent, the installed package list is scanned for
        // com.tencent.mm, ignoring case.
        if (api.isWXAppInstalled()) {
            return true;
        }
        // 再到已安装应用列表中查找微信包名
        List<PackageInfo> pakList = context.getPackageManager()
                .getInstalledPackages(0);
        if (pakList != null) {
            for (int i = 0; i < pakList.size(); i++) {
                if (pakList.get(i).packageName.equalsIgnoreCase("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * shareWeb 分享APP 到微信好友和朋友圈
     * @param context
     * @param title         标题
     * @param description   描述
     * @param url           网址
     * @param scene         微信好友：1, 朋友圈：2
     */
    public static void shareWebpage(Context context, String title, String description, String url, int scene) {
        // A missing WeChat install shows a toast and sends nothing.
        if (!isWeixinInstalled(context)) {
            // 没有安装微信
            UIUtil.toast("请先安装微信");
            return;
        }

        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        Bitmap thumbBmp = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_about);
        // The thumbnail comes from the app's icon_about drawable, converted to bytes by
        // WxUtil.bitmapToBytes.
        msg.thumbData = WxUtil.bitmapToBytes(thumbBmp, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        // Scene 1 sends to a chat and 2 to the timeline; any other value leaves req.scene at its
        // SDK default.
        if(scene == 1){
            req.scene = SendMessageToWX.Req.WXSceneSession;
        }else if(scene ==2 ){
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }
        api.sendReq(req);
    }

    public static void shareImage(Context context, String filename, int scene) {
        if (!isWeixinInstalled(context)) {
            // 没有安装微信
            UIUtil.toast("请先安装微信");
            return;
        }
        // 初始化一个WXImageObject对象，filename是图片的路径
        Bitmap original = BitmapFactory.decodeFile(filename);
        // A file that can't be decoded ends the call silently, with no toast.
        if (original == null) {
            return;
        }
        WXImageObject imageObject = new WXImageObject(original);

        // 用WXImageObject对象初始化一个WXMediaMessage对象
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObject;

        // 设置缩略图
        Bitmap scaled = Bitmap.createScaledBitmap(original, 30, 30, true);
        // The original is recycled only after both the image object and the 30x30 thumbnail have
        // been made from it.
        original.recycle();
        msg.thumbData = WxUtil.bitmapToBytes(scaled, true);

        // 构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img"); // transaction字段用于唯一标识一个请求
        req.message = msg;
        if(scene == 1){
            req.scene = SendMessageToWX.Req.WXSceneSession;
        }else if(scene ==2 ){
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }
        api.sendReq(req);
    }

    private static String buildTransaction(final String type) {
        // The ternary applies before the concatenation, so a null type yields just the millisecond
        // timestamp. A non-null type is prefixed, e.g. "img" at 123456 ms gives "img123456".
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type
                + System.currentTimeMillis();
    }
}
