/*
 * Shows an initialization guide picture and a font-icon checkbox whose state turns the next button
 * on or off. Clicking next shows a waiting dialog and requests a configuration token. On success,
 * the token and register URL are handed to IoTToConnectActivity. On error, the dialog is closed
 * and a network toast appears.
 */
package com.ys7.enterprise.iot_linking.ui

import android.content.Context
import android.content.Intent
import android.widget.Button
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.ys7.enterprise.core.ui.widget.YsTextView
import com.ys7.enterprise.iot_linking.R
import com.ys7.enterprise.iot_linking.data.repository.EZIoTSdkRepository

/**
 * 功能描述：设备初始化Activity
 *
 */
class IoTDeviceInitActivity : IoTRxBaseActivity() {
    private val downloadUrl =
        "https://iot-cloud.example/api/v3/open/cloud/download/file/by/short/url/ea835b97228b48d1a8f26adc353c5034"
    private lateinit var btnNext: Button
    private lateinit var ivInitPic: ImageView
    private lateinit var ckbCheck: YsTextView

    override fun provideLayoutId(): Int {
        return R.layout.ys_iot_activity_io_tdevice_init
    }

    override fun initData() {
        Glide.with(this).load(R.drawable.iot_init).into(ivInitPic)
    }

    override fun initView() {
        btnNext = findViewById(R.id.btnNext)
        ivInitPic = findViewById(R.id.ivInitPic)
        ckbCheck = findViewById(R.id.checkBox)
        // Each click flips the state: a selected box switches to the unchecked glyph and disables
        // next, and an unselected one enables next and switches to the checked glyph.
        ckbCheck.setOnClickListener {
            if (ckbCheck.isFontSelected) {
                ckbCheck.setFontRes(resources.getString(R.string.ys_icon_cbx_nor), false)
                btnNext.isEnabled = false
            } else {
                btnNext.isEnabled = true
                ckbCheck.setFontRes(resources.getString(R.string.ys_icon_cbx_sel), true)
            }
        }
        btnNext.setOnClickListener {
            requestConfigToken()
        }
    }

    private fun requestConfigToken() {
        showWaitingDialog()
        val tokenSubscription = EZIoTSdkRepository.getConfigToken()
            .ioToUI()
            .subscribe(
                {
                    // finish() is not called here, so this screen stays in the back stack behind
                    // the connect screen.
                    IoTToConnectActivity.start(thisActivity, it.token, it.registerUrl)
                },
                {
                    // In RxJava an error ends the stream without calling the completion callback,
                    // so this path has to close the dialog itself.
                    dismissWaitingDialog()
                    this.showToast("网络异常,请确保网络正常再重试")
                },
                {
                    dismissWaitingDialog()
                }
            )
        tokenSubscription.autoDispose()
    }

    companion object {
        /**
         * No extras are needed because the token is fetched on this screen.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, IoTDeviceInitActivity::class.java))
        }
    }
}
