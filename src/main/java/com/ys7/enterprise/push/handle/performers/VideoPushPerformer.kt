/*
 * Handles an alarm push whose payload Gson parses into MsgBean<PushData>. createPushNotifier shows
 * a system notification only while the app is in the background, and posts MessagePushEvent
 * whenever data is present. executePushMsg opens the message's action URI inside this app.
 * actionIntent builds the intent that both of them use.
 */
package com.ys7.enterprise.push.handle.performers

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.TextUtils
import com.ys7.enterprise.core.application.LifecycleList
import com.ys7.enterprise.core.event.MessagePushEvent
import com.ys7.enterprise.push.bean.MsgBean
import com.ys7.enterprise.push.bean.PushData
import com.ys7.enterprise.push.common.NotificationHelper
import com.ys7.enterprise.push.common.genericType
import com.ys7.enterprise.tools.JSONUtil
import org.greenrobot.eventbus.EventBus

/** An alarm (video) message: a notification on the alarm channel in background, and the message tip. */
class VideoPushPerformer constructor(val context: Context, val msg: String) :
    AbstractPushPerformer<MsgBean<PushData>>(msg) {

    /**
     * A VIEW intent pinned to this app's package. The URI is set only for a non-empty action, so
     * the notification's intent may carry no data.
     */
    private fun actionIntent(): Intent {
        val i = Intent(Intent.ACTION_VIEW)
        i.setPackage(context.packageName)
        if (!TextUtils.isEmpty(msgBean.data.action)) i.data = Uri.parse(msgBean.data.action)
        return i
    }

    override fun buildNotificationHelper(): NotificationHelper {
        return NotificationHelper(context, "ys_video", "告警消息通知")
    }

    override fun createPushNotifier() {
        if (msgBean.data == null) return
        // The notification appears when no activity is alive or the app is not flagged as running.
        // In the foreground only the event below is posted.
        if (LifecycleList.getActivityCount() == 0 || !LifecycleList.isIsAppRunning()) {
            val helper = buildNotificationHelper()
            helper.notify(helper.getNotification(msgBean.data.title, msgBean.data.content, actionIntent()))
        }
        // The event is posted whether or not a notification was shown, as long as data is present.
        EventBus.getDefault().post(MessagePushEvent())
    }

    override fun executePushMsg() {
        // Without data or an action there is nothing to open.
        if (msgBean.data == null || TextUtils.isEmpty(msgBean.data.action)) return
        val intent = actionIntent()
        if (context.packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
            // The context need not be an Activity, and starting an activity from a non-Activity
            // context requires FLAG_ACTIVITY_NEW_TASK. The intent is started only when something
            // in the app resolves it.
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    override fun parseModel(str: String): MsgBean<PushData> {
        return JSONUtil.getGson().fromJson(str, genericType<MsgBean<PushData>>())
    }
}
