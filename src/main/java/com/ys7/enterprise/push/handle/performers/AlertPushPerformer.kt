/*
 * Handles alert pushes: the payload is parsed into a MsgBean<PushData>, and its title, content,
 * button labels and action URI drive a dialog on the current activity. When no activity is tracked
 * or the app is not running, a notification built by a NotificationHelper with the ys_system id is
 * posted first. That notification carries the action URI in an intent limited to the package named
 * by the app process name. The dialog is attempted in both cases. Its positive button opens the
 * action URI only when an activity resolves it, and the logout URI also calls stopEzPush and makes
 * the dialog non-cancelable.
 */
package com.ys7.enterprise.push.handle.performers

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Handler
import android.text.TextUtils
import com.ys7.enterprise.core.application.LifecycleList
import com.ys7.enterprise.core.application.YsCoreSDK
import com.ys7.enterprise.core.router.ARouterServiceProvider
import com.ys7.enterprise.core.router.PushNavigator
import com.ys7.enterprise.core.ui.widget.EZDialog
import com.ys7.enterprise.core.util.AndroidUtil
import com.ys7.enterprise.push.bean.MsgBean
import com.ys7.enterprise.push.bean.PushData
import com.ys7.enterprise.push.common.NotificationHelper
import com.ys7.enterprise.push.common.genericType
import com.ys7.enterprise.tools.JSONUtil

class AlertPushPerformer constructor(val context: Context, val msg: String) :
    AbstractPushPerformer<MsgBean<PushData>>(msg) {

    private fun executeAlertShow() {
        // Without a data body there is nothing to show; Gson can leave data null when the payload
        // lacks it.
        if (msgBean.data == null) {
            return
        }
        // The dialog is built on the main thread, and if no activity is current when the post
        // runs, nothing is shown.
        Handler(context.mainLooper).post {
            val activity = LifecycleList.getCurrentActivity() ?: return@post
            val builder = EZDialog.Builder(activity)
            builder.setTitle(msgBean.data.title)
            builder.setMessage(msgBean.data.content)
            if (!TextUtils.isEmpty(msgBean.data.negativeBtn))
                builder.setNegativeButton(msgBean.data.negativeBtn, null)
            var positiveBtn = msgBean.data.positiveBtn
            // A blank or missing positive label falls back to a fixed default confirm text.
            if (TextUtils.isEmpty(positiveBtn)) positiveBtn = "确定"
            builder.setPositiveButton(
                positiveBtn
            ) { _, _ ->
                if (TextUtils.isEmpty(msgBean.data.action)) {
                    return@setPositiveButton
                }
                // The action URI is opened as an ACTION_VIEW intent restricted to the package
                // named by the app process name.
                val intent = Intent(Intent.ACTION_VIEW)
                intent.setPackage(
                    AndroidUtil.getAppProcessName(
                        YsCoreSDK.getInstance().context
                    )
                )
                intent.data = Uri.parse(msgBean.data.action)
                val resolveActivity =
                    context.packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)
                // If no activity matches the URI, the click does nothing more.
                if (resolveActivity == null) {
                    return@setPositiveButton
                }
                // For the logout URI, stopEzPush on the push module service is called before the
                // activity starts.
                if (TextUtils.equals(msgBean.data.action, "ezvizsaas://app/logout")) {
                    ARouterServiceProvider.provide(
                        PushNavigator.PushModuleService::class.java,
                        "/push/service"
                    ).stopEzPush();
                }
                activity.startActivity(intent)
            }

            // The logout dialog is made non-cancelable, which leaves the positive button as the
            // way to act on it.
            if (TextUtils.equals(msgBean.data.action, "ezvizsaas://app/logout")) {
                builder.setCancelable(false)
            }
            builder.show()
        }
    }

    override fun buildNotificationHelper(): NotificationHelper {
        return NotificationHelper(context, "ys_system", "系统消息通知")
    }

    override fun createPushNotifier() {
        if (msgBean.data != null) {
            // The notification is posted only when there are no activities or the app is not
            // running, and the dialog below is still attempted.
            if (LifecycleList.getActivityCount() == 0 || !LifecycleList.isIsAppRunning()) {
                val i = Intent()
                i.setPackage(
                    AndroidUtil.getAppProcessName(
                        YsCoreSDK.getInstance().context
                    )
                )
                // An empty action leaves the intent with only its package set.
                if (!TextUtils.isEmpty(msgBean.data.action)) i.data = Uri.parse(msgBean.data.action)
                val helper = buildNotificationHelper()
                val notification =
                    helper.getNotification(msgBean.data.title, msgBean.data.content, i)
                helper.notify(notification)
            }
            executeAlertShow()
        }
    }

    /**
     * This shows the dialog without posting any notification.
     */
    override fun executePushMsg() {
        executeAlertShow()
    }

    override fun parseModel(str: String): MsgBean<PushData> {
        // genericType keeps the PushData argument, so Gson builds PushData for data instead of a
        // generic map.
        return JSONUtil.getGson().fromJson(str, genericType<MsgBean<PushData>>())
    }

}
