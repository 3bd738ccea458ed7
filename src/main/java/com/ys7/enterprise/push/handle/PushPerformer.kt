/*
 * Defines the two-step contract of a push handler and a factory that turns a raw JSON push payload
 * into one. The factory first broadcasts the raw payload as a PushMessageEvent on EventBus, then
 * picks a performer class by the payload's msgType field. Each performer offers createPushNotifier
 * and executePushMsg as its entry points.
 */
package com.ys7.enterprise.push.handle

import android.content.Context
import com.ys7.enterprise.core.event.PushMessageEvent
import com.ys7.enterprise.push.handle.performers.AlertPushPerformer
import com.ys7.enterprise.push.handle.performers.MultiLoginPushPerformer
import com.ys7.enterprise.push.handle.performers.SnackBarPushPerformer
import com.ys7.enterprise.push.handle.performers.VideoPushPerformer
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

interface PushPerformer {

    fun createPushNotifier()

    fun executePushMsg()

    object PerformerFactory {
        fun createPerformer(context: Context, data: String): PushPerformer? {
            EventBus.getDefault().post(PushMessageEvent(data))
            // getString throws JSONException when the payload is not JSON or has no msgType, and
            // by then the event has already been posted.
            val originData = JSONObject(data).getString("msgType")
            // An unrecognized msgType yields null, so no performer runs.
            return when (originData) {
                "alert" -> AlertPushPerformer(context, data)
                "snackBar" -> SnackBarPushPerformer(context, data)
                "multiLogin" -> MultiLoginPushPerformer(context, data)
                "videoPush" -> VideoPushPerformer(context, data)
                else -> null
            }
        }
    }

}
