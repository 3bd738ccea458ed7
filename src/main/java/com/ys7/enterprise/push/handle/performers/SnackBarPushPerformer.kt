/*
 * Handles snackBar pushes parsed as MsgBean<PushData>. createPushNotifier posts a system
 * notification only when the app has no activities or is not running. It then updates the cached
 * company list, may post a CompanyListRefreshEvent and shows a PushDialog on the main thread.
 * executePushMsg applies the same two updates but opens the action URI instead of showing the
 * dialog. Both entry points return early when data is null, which the private helpers rely on when
 * they use !! on it.
 */
package com.ys7.enterprise.push.handle.performers

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Handler
import android.text.TextUtils
import com.ys7.enterprise.core.application.LifecycleList
import com.ys7.enterprise.core.application.YsCoreSDK
import com.ys7.enterprise.core.event.CompanyListRefreshEvent
import com.ys7.enterprise.core.router.ARouterServiceProvider
import com.ys7.enterprise.core.router.mclient.MClientNavigator
import com.ys7.enterprise.core.util.AndroidUtil
import com.ys7.enterprise.core.util.CompanyListData
import com.ys7.enterprise.push.bean.MsgBean
import com.ys7.enterprise.push.bean.PushData
import com.ys7.enterprise.push.common.NotificationHelper
import com.ys7.enterprise.push.common.PushDialog
import com.ys7.enterprise.push.common.TransmissionHandler
import com.ys7.enterprise.push.common.genericType
import com.ys7.enterprise.tools.JSONUtil
import org.greenrobot.eventbus.EventBus

class SnackBarPushPerformer constructor(val context: Context, val msg: String) :
    AbstractPushPerformer<MsgBean<PushData>>(msg) {

    private fun companyChange() {
        // Only a title exactly equal to the fixed enterprise-transfer notice text triggers the
        // update.
        if (TextUtils.equals(msgBean.data!!.title, "企业转移通知")) {
            val cameraCompanyList = CompanyListData.get()
            if (null != cameraCompanyList && cameraCompanyList.size > 0) {
                // The content must be at least ten characters long, or substring throws; for
                // example, a 12-character content compares only its characters at indices 5 and 6.
                for (company in cameraCompanyList) {
                    // compare against the content with five characters trimmed from each end
                    if (TextUtils.equals(
                            company.businessEntity,
                            msgBean.data!!.content.substring(5, msgBean.data!!.content.length - 5)
                        )
                    ) {
                        // The cached company object is changed in place, and this method neither
                        // saves nor broadcasts the change.
                        company.userType = 1
                    }
                }
            }
        }
    }

    private fun executeAction() {
        val i = Intent()
        i.setPackage(
            AndroidUtil.getAppProcessName(
                YsCoreSDK.getInstance().context
            )
        )
        if (!TextUtils.isEmpty(msgBean.data!!.action)) i.data = Uri.parse(msgBean.data!!.action)
        // Starting an activity from a non-activity context requires FLAG_ACTIVITY_NEW_TASK.
        if (context !is Activity) i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Like the notification path, this checks whether any activity resolves the URI.
        if (context.packageManager.resolveActivity(i, PackageManager.MATCH_DEFAULT_ONLY) != null) {
            context.startActivity(i)
        }
    }

    private fun postCompanyListRefreshEvent() {
        // Any title containing the fixed invitation phrase asks listeners to refresh the company
        // list.
        if (msgBean.data!!.title.contains("邀请您加入")) {
            EventBus.getDefault().post(CompanyListRefreshEvent())
        }
    }

    private fun postPushDialogEvent() {
        // The dialog is created and shown on the main thread, and data has already been checked
        // for null by the caller.
        Handler(context.mainLooper).post { PushDialog(msgBean.data).show() }
    }

    private fun snackBarTypeNotification() {
        val i = Intent()
        i.setPackage(
            AndroidUtil.getAppProcessName(
                YsCoreSDK.getInstance().context
            )
        )
        if (!TextUtils.isEmpty(msgBean.data!!.action)) i.data = Uri.parse(msgBean.data!!.action)
        val helper = buildNotificationHelper()
        // When no activity resolves the action URI, the notification opens the main tab activity
        // intent from the mclient service instead.
        if (context.packageManager.resolveActivity(i, PackageManager.MATCH_DEFAULT_ONLY) == null) {
            val intent = ARouterServiceProvider.provide(
                MClientNavigator.MClientService::class.java,
                "/mclient/service"
            ).getMainTabActivityIntent(context)
            val notification = helper.getNotification(
                msgBean.data!!.title,
                msgBean.data!!.content,
                intent
            )
            helper.notify(notification)
        } else {
            val notification = helper.getNotification(
                msgBean.data!!.title,
                msgBean.data!!.content,
                i
            )
            helper.notify(notification)
        }
        // TransmissionHandler.wakeUpAndUnlock is called with the app context whichever branch
        // posted the notification.
        TransmissionHandler.wakeUpAndUnlock(YsCoreSDK.getInstance().context)
    }

    override fun buildNotificationHelper(): NotificationHelper {
        return NotificationHelper(context, "ys_system", "系统消息通知")
    }

    override fun createPushNotifier() {
        if (msgBean.data != null) {
            // This is the same background check as in the alert performer, and the steps below run
            // whether or not it passes.
            if (LifecycleList.getActivityCount() == 0 || !LifecycleList.isIsAppRunning()) {
                snackBarTypeNotification()
            }
            companyChange()
            postCompanyListRefreshEvent()
            postPushDialogEvent()
        }
    }

    /**
     * No dialog or notification is shown here; the action URI is opened directly after the same
     * two updates.
     */
    override fun executePushMsg() {
        if (msgBean.data != null) {
            companyChange()
            postCompanyListRefreshEvent()
            executeAction()
        }
    }

    override fun parseModel(str: String): MsgBean<PushData> {
        return JSONUtil.getGson().fromJson(str, genericType<MsgBean<PushData>>())
    }
}
