/*
 * Adds a home-screen shortcut for a workbench app in one of two ways: through
 * ShortcutManagerCompat pinning on Android 8.0 and later, or through the legacy INSTALL_SHORTCUT
 * broadcast. Both build the same launch intent, which targets ShortCutActivity with the app's
 * appId under APP_DATA_ID. Both fall back to the icon_about drawable when no bitmap is given.
 * Neither path waits for the launcher's answer; each shows a notice dialog right after asking,
 * because the device may block shortcut creation.
 */
package com.ys7.enterprise.hybird.util;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.util.Log;

import androidx.annotation.RequiresApi;
import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;

import com.ys7.enterprise.core.application.YsCoreSDK;
import com.ys7.enterprise.core.ui.widget.EZDialog;
import com.ys7.enterprise.http.response.workbench.AppDataBean;
import com.ys7.enterprise.hybird.R;

/**
 *  创建快捷方式工具类
 */
public class ShortCutUtil {

    private static String logTag = ShortCutUtil.class.getSimpleName();

    /**
     * The callback receiver unregisters itself on its first broadcast, so each registration logs
     * at most once.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public static void createPinnedShortcut(Context context, AppDataBean app, Bitmap bitmap){
        //android 8.0 以上，创建快捷方式
        //1.检查启动器支不支持 请求pin 快捷方式
        boolean supportShortcut = ShortcutManagerCompat.isRequestPinShortcutSupported(context);
        Log.i(logTag, "启动器是否支持固定快捷方式: "+supportShortcut );

        // Receiver for the pin callback action. It only logs the id extra.
        final Context appContext = context.getApplicationContext();
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                appContext.unregisterReceiver(this);
                Log.i(logTag, "onReceive: 固定快捷方式的回调"+intent.getLongExtra("APP_DATA_ID",0));
            }
        };
        // This action must match the one in the PendingIntent below, or the launcher's callback
        // never reaches the receiver.
        IntentFilter filter = new IntentFilter("com.example.shortcut.create");
        appContext.registerReceiver(receiver, filter);

        if (supportShortcut) {
            //启动器支持则创建

            //2.封装快捷方式的意图
            Intent intent = new Intent();
            // The target activity is named by a string, so renaming or moving ShortCutActivity
            // breaks the shortcut without a compile error.
            ComponentName componentName = new ComponentName(context.getPackageName(), "com.ys7.enterprise.ui.ShortCutActivity");
            intent.setComponent(componentName);
            // appId travels in the launch intent. Below, appName serves both as the label and as
            // the shortcut id, so two apps with the same name share one id.
            intent.putExtra("APP_DATA_ID", app.appId);
            //必须给intent设置一个action,否则不能创建快捷方式:Shortcut requires a valid icon and/or name
            intent.setAction(Intent.ACTION_VIEW);

            //3.创建快捷方式 info
            final ShortcutInfoCompat info = new ShortcutInfoCompat.Builder(context, app.appName)
                    .setIcon(bitmap != null ?IconCompat.createWithBitmap(bitmap):IconCompat.createWithResource(context, R.drawable.icon_about))
                    .setShortLabel(app.appName)
                    .setLongLabel(app.appName)
                    .setIntent(intent)
                    .build();

            //4.固定快捷方式(一次性添加多个快捷方式的时候,不要写同一个id)
            PendingIntent shortCutCallbackIntent = PendingIntent.getBroadcast(context, 0, new Intent("com.example.shortcut.create"), PendingIntent.FLAG_UPDATE_CURRENT);
            // Request code 0 with FLAG_UPDATE_CURRENT means every call reuses one PendingIntent
            // for this action.
            IntentSender intentSender = shortCutCallbackIntent.getIntentSender();
            ShortcutManagerCompat.requestPinShortcut(context, info, intentSender);
            // Shown right after the request rather than from the callback, so it appears whether
            // or not the pin is accepted.
            showShortcutFailureDialog(context);
        }
    }

    /**
     * Unlike the pinned path, this launch intent gets no action. The result is not reported back,
     * so the notice dialog always follows.
     */
    public static void createLegacyShortcut(Context context, AppDataBean app, Bitmap bitmap){

        //1.封装快捷方式的意图
        Intent intent = new Intent();
        ComponentName componentName = new ComponentName(context.getPackageName(), "com.ys7.enterprise.ui.ShortCutActivity");
        intent.setComponent(componentName);
        intent.putExtra("APP_DATA_ID", app.appId);

        //2.创建快捷方式 info
        Intent shortcutIntent = new Intent();
        //设置图标
        shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON, bitmap != null ?bitmap: BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_about));
        //设置intent
        shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, intent);
        //设置名字
        shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME,app.appName);

        //3.是否需要生成多个快捷方式
        shortcutIntent.putExtra("duplicate", false);

        //4.创建快捷方式
        shortcutIntent.setAction("com.android.launcher.action.INSTALL_SHORTCUT");
        // The broadcast is sent and not followed up; duplicate set to false asks the launcher not
        // to add a second copy.
        context.sendBroadcast(shortcutIntent);
        showShortcutFailureDialog(context);
    }

    /**
     * 手机可能会禁用添加桌面快捷方式权限。
     */
    private static void showShortcutFailureDialog(Context context) {
        // The context must be able to show a dialog, such as an Activity. The message text itself
        // is read through the SDK's context.
        new EZDialog.Builder(context)
                .setTitle("已尝试添加到桌面")
                .setMessage(YsCoreSDK.getInstance().getContext().getResources().getString(R.string.notice_permission_shotcut_fail))
                .setPositiveButton("知道了", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create().show();
    }
}
