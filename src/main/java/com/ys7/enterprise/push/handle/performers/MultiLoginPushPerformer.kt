/*
 * Handles multi-login pushes parsed as MsgBean<LoginRecord>. Both entry points run the same steps
 * and post no notification. Three stored video-monitor preferences are reset, and if the message
 * carries a login record, a ForceLogoutEvent with that record is posted on EventBus for
 * subscribers to act on.
 */
package com.ys7.enterprise.push.handle.performers

import android.content.Context
import com.ys7.enterprise.core.event.ForceLogoutEvent
import com.ys7.enterprise.http.response.app.LoginRecord
import com.ys7.enterprise.push.bean.MsgBean
import com.ys7.enterprise.push.common.NotificationHelper
import com.ys7.enterprise.push.common.genericType
import com.ys7.enterprise.tools.JSONUtil
import com.ys7.enterprise.tools.SPUtil
import org.greenrobot.eventbus.EventBus

class MultiLoginPushPerformer constructor(val context: Context, val msg: String) :
    AbstractPushPerformer<MsgBean<LoginRecord>>(msg) {

    override fun buildNotificationHelper(): NotificationHelper {
        return NotificationHelper(context, "ys_video", "告警消息通知")
    }

    override fun createPushNotifier() {
        executePushMsg()
    }

    override fun executePushMsg() {
        // The preference reset happens even when the message has no login record.
        SPUtil.putInt("key_video_monitor_type", 1)
        SPUtil.putString("key_video_monitor_group_serial", "")
        SPUtil.putString("key_video_monitor_group_name", "")
        // A null record skips the event, so nothing is forced out.
        val loginRecord = msgBean.data
        loginRecord?.let {
            EventBus.getDefault().post(ForceLogoutEvent(it))
        }
    }

    override fun parseModel(str: String): MsgBean<LoginRecord> {
        return JSONUtil.getGson().fromJson(str, genericType<MsgBean<LoginRecord>>())
    }


}
