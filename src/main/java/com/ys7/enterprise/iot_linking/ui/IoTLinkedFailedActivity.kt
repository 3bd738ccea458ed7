/*
 * Shows the device-linking failure screen, whose reset button sends the user back to the device
 * initialization screen to try again.
 */
package com.ys7.enterprise.iot_linking.ui

import android.content.Context
import android.content.Intent
import android.widget.Button
import com.ys7.enterprise.core.ui.BaseActivity
import com.ys7.enterprise.iot_linking.R

class IoTLinkedFailedActivity : BaseActivity() {

    override fun initData() {
    }

    override fun initView() {
        // Opens the init screen without finishing this one, so this screen remains beneath it.
        findViewById<Button>(R.id.btnReset).setOnClickListener {
            IoTDeviceInitActivity.start(this)
        }
    }

    override fun provideLayoutId(): Int {
        return R.layout.ys_iot_activity_linked_failed
    }

    companion object {
        fun start(context: Context, devSubserial:String) {
            context.startActivity(Intent(context, IoTLinkedFailedActivity::class.java))
        }
    }

}
