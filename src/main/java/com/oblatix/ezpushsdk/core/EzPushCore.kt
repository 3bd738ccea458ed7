/*
 * Process-wide facade for push handling: init stores the options and listener, applies their
 * logging settings and builds the PushClientManager that every other member delegates to. init
 * must run first because the manager is lateinit. Token reads and the on/off switches swallow
 * exceptions, while click parsing lets them through.
 */
package com.oblatix.ezpushsdk.core

import android.content.Context
import android.content.Intent

import com.oblatix.ezpushsdk.client.PushClientManager
import com.oblatix.ezpushsdk.receiver.EzMsgReceiverListener
import com.oblatix.ezpushsdk.receiver.EzPushReceiverInfo
import com.oblatix.ezpushsdk.utils.LogHelper

object EzPushCore {

    private var iPushOptions: IPushOptions? = null
    private var ezMsgReceiverListener: EzMsgReceiverListener? = null
    private lateinit var pushClientManager: PushClientManager

    fun init(context: Context, iPushOptions: IPushOptions, ezMsgReceiverListener: EzMsgReceiverListener) {
        this.iPushOptions = iPushOptions
        this.ezMsgReceiverListener = ezMsgReceiverListener
        LogHelper.isLoggable = iPushOptions.isEnableLog
        LogHelper.fileUrl = iPushOptions.configPath

        pushClientManager = PushClientManager(context, iPushOptions, ezMsgReceiverListener)
    }

    val registerTokenJson: String
        get() {
            // If init has not run, or the token read fails for any other reason, this yields an
            // empty string instead of an exception.
            return try {
                pushClientManager.registerTokenJson
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
        }

    /**
     * Unlike the other calls, this one is not guarded, so calling it before init throws.
     */
    fun parseIntentFromClick(intent: Intent): EzPushReceiverInfo? {
        return pushClientManager.parseIntentFromClick(intent)
    }

    /**
     * 关闭推送
     */
    fun turnOffPush() {
        try {
            pushClientManager.turnOffPush()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 开启推送
     */
    fun turnOnPush() {
        try {
            pushClientManager.turnOnPush()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
