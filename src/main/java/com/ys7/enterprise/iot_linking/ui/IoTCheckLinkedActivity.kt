/*
 * Waits for the device named by the devSubserial extra to be reported as added, while a 60-second
 * progress ring fills up. initData starts a once-per-second timer and makes the first query right
 * away. A non-null DeviceSerialInfo opens the success screen. A null result or an error makes the
 * query reschedule itself through MyHandler 3 seconds later. Polling goes on until a result
 * arrives, the activity is destroyed, or the ring reaches 100% and opens the failure screen. Both
 * end screens finish this activity.
 */
package com.ys7.enterprise.iot_linking.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.widget.TextView
import com.ys7.enterprise.core.ui.widget.YsTitleBar
import com.ys7.enterprise.iot_linking.R
import com.ys7.enterprise.iot_linking.data.network.dto.DeviceSerialInfo
import com.ys7.enterprise.iot_linking.data.repository.IoTNetworkRepository
import com.ys7.enterprise.iot_linking.ui.view.CircularProgressView
import io.reactivex.Observable
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

/**
 * 功能描述：检测配网结果Activity
 *
 */
class IoTCheckLinkedActivity : IoTRxBaseActivity() {

    var elapsedSeconds = 0
    private var currentSeconds = 1
    /**
     * Timer ticks are measured against this value: tick 30 gives 50%, and tick 60 gives 100% and
     * opens the failure screen.
     */
    private val timeoutSeconds = 60
    private lateinit var devSubserial: String
    /**
     * Delivers the retry messages scheduled by queryDeviceSerial, and onDestroy drops any that are
     * still pending.
     */
    private val handler = MyHandler(this)
    private lateinit var tvCurrentSecond: TextView
    private lateinit var circleProgress: CircularProgressView
    private lateinit var titleBar: YsTitleBar

    override fun provideLayoutId(): Int {
        return R.layout.ys_iot_activity_check_linked
    }

    @SuppressLint("HandlerLeak")
    private inner class MyHandler(activity: Activity) : Handler() {
        private val activityRef: WeakReference<Activity> = WeakReference(activity)
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Code 100 is the retry message posted after a null result or an error, and any other
            // code is ignored.
            if (msg.what == 100) {
                if (activityRef.get() != null) {
                    queryDeviceSerial()
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        devSubserial = intent.getStringExtra("devSubserial")
        // Tick n (counting from 0) sets currentSeconds to 60 - n. takeWhile checks the value left
        // by the previous tick, so tick 60 still passes because currentSeconds is 1, drives
        // progress to 100 and opens the failure screen. Tick 61 then sees 0 and ends the stream.
        val timerSubscription = Observable.interval(0, 1, TimeUnit.SECONDS)
            .takeWhile { currentSeconds in 1..120 }
            .ioToUI()
            .subscribe {
                currentSeconds = (timeoutSeconds - it).toInt()
                circleProgress.progress = ((it.toDouble() / timeoutSeconds) * 100).toInt()
                tvCurrentSecond.text = "${circleProgress.progress}%"
                if (circleProgress.progress >= 100) {
                    openLinkFailed()
                }
            }
        timerSubscription.autoDispose()
        // The first query runs at once, and later queries are spaced by the handler's 3-second
        // delay.
        queryDeviceSerial()
    }

    private fun navigateToSuccess(deviceSerialInfo: DeviceSerialInfo) {
        IoTLinkedSuccessActivity.start(this, deviceSerialInfo)
        finish()
    }

    private fun openLinkFailed() {
        IoTLinkedFailedActivity.start(this, devSubserial)
        finish()
    }

    override fun initView() {
        tvCurrentSecond = findViewById(R.id.tv_current_second)
        circleProgress = findViewById(R.id.circle_progress)
        titleBar = findViewById(R.id.titleBar)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears delayed retry messages so that no new query starts after the activity is gone.
        handler.removeCallbacksAndMessages(null)
    }

    private fun queryDeviceSerial() {
        val querySubscription = IoTNetworkRepository.iotDeviceAdded(devSubserial)
            .ioToUI()
            .subscribe(
                {
                    // A null result means the device is not added yet, so it retries after 3
                    // seconds, the same as on an error.
                    it?.let { deviceSerialInfo ->
                        navigateToSuccess(deviceSerialInfo)
                    } ?: kotlin.run {
                        handler.sendEmptyMessageDelayed(100, 3000)
                    }
                },
                {
                    handler.sendEmptyMessageDelayed(100, 3000)
                }
            )
        querySubscription.autoDispose()
    }

    companion object {
        /**
         * The sub-serial is stored under the "devSubserial" key, which initData reads back.
         */
        fun start(context: Context, devSubserial: String) {
            val intent = Intent(context, IoTCheckLinkedActivity::class.java)
            intent.putExtra("devSubserial", devSubserial)
            context.startActivity(intent)
        }
    }
}
