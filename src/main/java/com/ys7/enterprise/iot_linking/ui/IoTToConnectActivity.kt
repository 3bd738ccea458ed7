/*
 * Guides the user to join the device's Wi-Fi hotspot before network setup. start passes token and
 * lbsDomain as extras, and initData reads them back. The Next button opens the system Wi-Fi
 * settings, and returning from that screen triggers checkWifiConnection. That method queries
 * device access info and, on success, opens IoTSelectWifiActivity with the same two values. Any
 * failure shows a dialog whose retry runs the check again.
 */
package com.ys7.enterprise.iot_linking.ui

import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.ys7.enterprise.core.ui.widget.EZDialog
import com.ys7.enterprise.core.util.NetworkUtil
import com.ys7.enterprise.iot_linking.R
import com.ys7.enterprise.iot_linking.data.repository.EZIoTSdkRepository

/**
 * @description 连接设备配网页
 */
class IoTToConnectActivity : IoTRxBaseActivity() {

    companion object {
        /**
         * Only the request code is matched in onActivityResult; the settings screen's result code
         * is ignored, so any return from it starts the check.
         */
        private const val REQUEST_WIFI_SETTINGS = 1

        /**
         * initData reads these extras back under the same "token" and "lbsDomain" keys, so both
         * sides must change together.
         */
        fun start(context: Context, token: String, lbsDomain: String) {
            val intent = Intent(context, IoTToConnectActivity::class.java)
            intent.putExtra("token", token)
            intent.putExtra("lbsDomain", lbsDomain)
            context.startActivity(intent)
        }
    }

    private lateinit var token: String
    private lateinit var lbsDomain: String

    private lateinit var initPicView: ImageView
    private lateinit var tvWifiTemplate: TextView
    private lateinit var btnNext: Button

    override fun provideLayoutId(): Int = R.layout.ys_iot_activity_io_tconnect

    override fun initView() {
        initPicView = findViewById(R.id.ivInitPic)
        tvWifiTemplate = findViewById(R.id.tv_wifi_template)
        btnNext = findViewById(R.id.btnNext)
        // Settings is opened for a result only so that coming back fires onActivityResult.
        btnNext.setOnClickListener { startActivityForResult(Intent(Settings.ACTION_WIFI_SETTINGS), REQUEST_WIFI_SETTINGS) }
        findViewById<View>(R.id.no_find_iot_wifi).setOnClickListener { showNoFindWifiDialog() }
    }


    override fun initData() {
        tvWifiTemplate!!.text = "XXXX_pet_XXXXX"
        // Both lateinit fields must be set here before checkWifiConnection runs, because it passes
        // them on to the next screen.
        token = intent.getStringExtra("token")
        lbsDomain = intent.getStringExtra("lbsDomain")
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_WIFI_SETTINGS) {
            checkWifiConnection()
        }
    }

    /**
     * 校验网络
     */
    private fun checkWifiConnection() {
        // Without a Wi-Fi connection the repository is never queried, and the failure dialog
        // appears straight away.
        if (NetworkUtil.isWifiConnected(this)) {
            showWaitingDialog("\u6b63\u5728\u68c0\u6d4bWiFi\u4e2d", false)
            val disposable = EZIoTSdkRepository.getAccessDeviceInfo().ioToUI()
                .subscribe({
                    // Navigation runs for each emitted item, while the waiting dialog stays up
                    // until completion or error.
                    IoTSelectWifiActivity.start(thisActivity, token, lbsDomain)
                }, {
                    it.printStackTrace()
                    dismissWaitingDialog()
                    showConnectFailDialog()
                }, {
                    dismissWaitingDialog()
                })
            disposable.autoDispose()
        } else {
            showConnectFailDialog()
        }
    }

    private fun showNoFindWifiDialog() {
        EZDialog.Builder(this)
            .setMessage(R.string.ys_no_find_iot_wifi_tip)
            .setNegativeButton(R.string.ys_cancel) { _, _ -> }
            .setNeutralButton(R.string.ys_retry) { _, _ -> finish() }
            .create().show()
    }

    /**
     * Retry calls checkWifiConnection again, which can show this same dialog once more if the
     * check fails.
     */
    private fun showConnectFailDialog() {
        EZDialog.Builder(this)
            .setMessage(R.string.ys_dialog_connect_fail_verify_connectionis_complete)
            .setNegativeButton(R.string.ys_cancel) { dialog, which ->
                dialog.dismiss()
            }
            .setNeutralButton(R.string.ys_retry) { _, _ ->
                checkWifiConnection()
            }
            .create().show()
    }
}
