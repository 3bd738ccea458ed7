/*
 * Shows the device-linking success screen for the DeviceSerialInfo passed in by start, along with
 * the user's organization name. The Next button closes the linking screens through
 * EZIoTLinking.finishAll and then passes the device info to the registered listener, if one is
 * set.
 */
package com.ys7.enterprise.iot_linking.ui

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.widget.Button
import androidx.appcompat.widget.AppCompatTextView
import com.ys7.enterprise.core.ui.BaseActivity
import com.ys7.enterprise.http.constant.HttpCache
import com.ys7.enterprise.iot_linking.EZIoTLinking
import com.ys7.enterprise.iot_linking.R
import com.ys7.enterprise.iot_linking.data.network.dto.DeviceSerialInfo

class IoTLinkedSuccessActivity : BaseActivity() {

    private lateinit var deviceSerialInfo: DeviceSerialInfo

    override fun initData() {
        // The extra must be present and must be a DeviceSerialInfo, so this screen has to be
        // launched through start; otherwise the cast throws.
        deviceSerialInfo = intent.getParcelableExtra<Parcelable>("deviceSerialInfo") as DeviceSerialInfo
        findViewById<AppCompatTextView>(R.id.tv_device_name).text = deviceSerialInfo.deviceName
        // If there is no cached organization info, the company view keeps the text from its
        // layout.
        if (HttpCache.getInstance().data.userOrgInfo != null) {
            findViewById<AppCompatTextView>(R.id.tv_company).text =
                HttpCache.getInstance().data.userOrgInfo.orgName
        }

    }

    override fun initView() {
        findViewById<Button>(R.id.btnNext).setOnClickListener {
            // Finishes the linking screens before notifying the listener; nothing is sent back
            // when no listener is registered.
            EZIoTLinking.finishAll()
            if (EZIoTLinking.getListener() != null) {
                EZIoTLinking.getListener().onDeviceInfo(deviceSerialInfo)

            }
        }
    }

    override fun provideLayoutId(): Int {
        return R.layout.ys_iot_activity_linked_success
    }

    companion object {
        fun start(context: Context, deviceSerialInfo: DeviceSerialInfo) {
            val intent = Intent(context, IoTLinkedSuccessActivity::class.java)
            // The key must match the one read in initData.
            intent.putExtra("deviceSerialInfo", deviceSerialInfo)
            context.startActivity(intent)
        }
    }

}
