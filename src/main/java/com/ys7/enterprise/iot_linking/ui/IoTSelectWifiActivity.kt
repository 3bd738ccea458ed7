/*
 * Lets the user pick the Wi-Fi network for the device being linked, and hands the chosen network
 * and password to the device. loadWifiList fetches the device info, then the Wi-Fi list, and fills
 * the adapter. After each successful load, message 100 on the handler brings a reload 5 seconds
 * later. Tapping a network opens a password dialog, prefilled from DeviceCache. Confirming calls
 * configWifi with the token and lbsDomain taken from the intent, and success opens
 * IoTCheckLinkedActivity. The accessDeviceInfo stored during a load must be present before a
 * connect can start, and initView must have run before initData, because loading uses the adapter
 * and the progress bar.
 */
package com.ys7.enterprise.iot_linking.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.oblatix.http.model.AccessDeviceInfo
import com.oblatix.http.model.EzWifiInfo
import com.ys7.enterprise.core.ui.widget.EZDialog
import com.ys7.enterprise.iot_linking.R
import com.ys7.enterprise.iot_linking.adapter.WifiListAdapter
import com.ys7.enterprise.iot_linking.data.DeviceCache
import com.ys7.enterprise.iot_linking.data.repository.EZIoTSdkRepository
import io.reactivex.Observable
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

/**
 * 选择wifi页面
 */
class IoTSelectWifiActivity : IoTRxBaseActivity() {
    private lateinit var noFindNetworkView: TextView
    private lateinit var progressBar: ProgressBar
    private lateinit var recyclerView: RecyclerView
    private var token: String? = null
    private var lbsDomain: String? = null
    private var accessDeviceInfo: AccessDeviceInfo? = null
    private var inputPwdDialog: EZDialog? = null
    private var noWifiDialog: EZDialog? = null
    private var linkErrorDialog: EZDialog? = null
    private lateinit var wifiListAdapter: WifiListAdapter
    private var disconnectDialog: EZDialog? = null
    /**
     * True between onStop and onResume. Only the takeWhile in autoCheckAndLoadWifiList reads it.
     */
    private var stopped = false
    private lateinit var inputWifiPwdEditText: EditText
    /**
     * The SSID of the network tapped last. The one shared password dialog reads it when confirmed.
     */
    private var pwdSsid = ""

    /**
     * Message 100 means "reload the Wi-Fi list". It is queued after a successful load, a failed
     * config or a cancelled password dialog. Opening the password dialog clears it, and so does
     * onDestroy.
     */
    private var handler: Handler = MyHandler(this)

    @SuppressLint("HandlerLeak")
    private inner class MyHandler(activity: Activity) : Handler() {
        private var activityRef: WeakReference<Activity> = WeakReference(activity)

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Message 100 is the only one handled. The reload is skipped once the weak reference
            // no longer yields the activity.
            if (msg.what == 100) {
                if (activityRef.get() != null) {
                    loadWifiList()
                }
            }
        }
    }

    override fun provideLayoutId(): Int {
        return R.layout.ys_iot_select_wifi_activity
    }

    fun setLbsDomain(lbsDomain: String?) {
        this.lbsDomain = lbsDomain
    }

    fun setToken(token: String?) {
        this.token = token
    }

    fun loadWifiList() {
        showProgressBar()
        // The device info is stored before the Wi-Fi list is requested, so connectToWifi always
        // sees the info from the latest successful fetch.
        val observable: Observable<List<EzWifiInfo>> = EZIoTSdkRepository.getAccessDeviceInfo().flatMap { accessDeviceInfo ->
            setAccessDeviceInfo(accessDeviceInfo)
            EZIoTSdkRepository.getWifiList()
        }

        (observable.ioToUI().subscribe(
            { list ->
                wifiListAdapter.setItems(list)
            },
            {
                hideProgressBar()
                // A failed load schedules no further reload. The dialog's button finishes the
                // activity.
                showDisconnectDialog()
            },
            {
                hideProgressBar()
                // Each successful load schedules the next one 5 seconds later, so the list keeps
                // refreshing until the messages are removed or the password dialog is showing.
                if (inputPwdDialog?.isShowing != true) {
                    handler.sendEmptyMessageDelayed(100, 5 * 1000L)
                }
            })
        ).autoDispose()
    }

    private fun connectToWifi(ssid: String, pwd: String) {
        // accessDeviceInfo stays null until a load has fetched it, so connecting before then only
        // shows a toast.
        if (accessDeviceInfo == null) {
            showToast("获取不到设备信息，请退出重进")
            return
        }
        // cache ssid and pwd
        DeviceCache.savePassword(ssid, pwd)
        showWaitingDialog()
        // The token and lbsDomain may be null if the intent did not carry them.
        val observable = EZIoTSdkRepository.configWifi(token, lbsDomain, ssid, pwd)
        (observable.ioToUI().subscribe({
            // The waiting dialog is not dismissed here; onComplete dismisses it after the next
            // activity has been started.
            IoTCheckLinkedActivity.start(this, accessDeviceInfo!!.devSubserial)
        }, {
            dismissWaitingDialog()
            showLinkErrorDialog()
            // Any pending reload is replaced by exactly one, 5 seconds out, so refreshing resumes
            // after a failed config. A successful config schedules nothing.
            handler.removeMessages(100)
            handler.sendEmptyMessageDelayed(100, 5 * 1000L)
        }, {
            dismissWaitingDialog()
        })
        ).autoDispose()
    }

    override fun initData() {
        // These extras are written by start() below.
        token = intent.getStringExtra("token")
        lbsDomain = intent.getStringExtra("lbsDomain")
        loadWifiList()
    }

    override fun initView() {
        noFindNetworkView = findViewById(R.id.text_no_find_network)
        progressBar = findViewById(R.id.progress_bar)
        recyclerView = findViewById(R.id.recycler_view)
        noFindNetworkView.setOnClickListener {
            showNoWifiDialog()
        }

        wifiListAdapter = WifiListAdapter()
        recyclerView.adapter = wifiListAdapter
        recyclerView.layoutManager = LinearLayoutManager(this)
        wifiListAdapter.setOnItemClickListener { view, position ->
            val item = wifiListAdapter.getItem(position)
            // getItem(position) supplies the SSID that the password dialog will configure.
            showInputPwdDialog(item.ssid)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropping queued messages stops a delayed message 100 from reloading after destroy.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        stopped = false
    }

    override fun onStop() {
        super.onStop()
        stopped = true
    }

    private fun autoCheckAndLoadWifiList() {
        // Emits at once, then every 10 seconds. takeWhile completes the stream the first time the
        // activity is stopped or the password dialog is showing, and nothing here restarts it. For
        // example, if the dialog is open at the 20-second tick, polling ends for good.
        val observable = Observable.interval(0, 10 * 1000L, TimeUnit.MILLISECONDS)
            .takeWhile {
                if (inputPwdDialog == null) {
                    !stopped
                } else {
                    !(stopped || inputPwdDialog!!.isShowing)
                }
            }
            .doOnNext {
                // Interval ticks arrive on a background scheduler, so the view change is posted to
                // the UI thread.
                runOnUiThread { showProgressBar() }
            }
            .flatMap {
                EZIoTSdkRepository.getAccessDeviceInfo()
            }
            .flatMap { accessDeviceInfo ->
                setAccessDeviceInfo(accessDeviceInfo)
                EZIoTSdkRepository.getWifiList()
            }
        (observable.ioToUI().subscribe(
            { list ->
                wifiListAdapter.setItems(list)
                hideProgressBar()
            },
            {
                hideProgressBar()
                showDisconnectDialog()
            },
            {
                hideProgressBar()
            })
        ).autoDispose()
    }

    private fun showInputPwdDialog(ssid: String) {
        // Clears every queued reload so the list does not refresh while a password is typed.
        // Cancelling the dialog queues the reload again; confirming leaves that to the result of
        // connectToWifi.
        handler.removeCallbacksAndMessages(null)
        // The dialog and its EditText are inflated once and reused for every network tapped.
        if (inputPwdDialog == null) {
            val view = layoutInflater.inflate(R.layout.ys_iot_input_edit_view, null)
            inputWifiPwdEditText = view.findViewById(R.id.input_edit_text)
            inputWifiPwdEditText.hint = "输入密码"
            // maxHeight is in pixels.
            inputWifiPwdEditText.maxHeight = 25

            inputPwdDialog = EZDialog.Builder(this)
                .setTitle("请输入密码")
                .setView(view)
                .setNeutralButton("确定") { dialog, which ->
                    dialog.dismiss()
                    // The dialog is built once: confirm takes the network tapped last.
                    connectToWifi(pwdSsid, inputWifiPwdEditText.text.toString())
                }
                .setNegativeButton("取消") { dialog, which ->
                    dialog.cancel()
                }
                .setOnCancelListener {
                    // Runs on the cancel button and on any other cancel of the dialog. It replaces
                    // any queued reload with one 5 seconds later.
                    handler.removeMessages(100)
                    handler.sendEmptyMessageDelayed(100, 5 * 1000L)
                }
                .create()
        }
        pwdSsid = ssid
        // DeviceCache holds the password saved at the last connect attempt for this SSID, if there
        // was one.
        inputWifiPwdEditText.setText(DeviceCache.getPassword(ssid))
        inputPwdDialog?.show()
    }

    private fun showProgressBar() {
        progressBar.visibility = View.VISIBLE
    }

    private fun hideProgressBar() {
        // INVISIBLE keeps the bar's space in the layout, so the list does not shift.
        progressBar.visibility = View.INVISIBLE
    }

    private fun showDisconnectDialog() {
        if (disconnectDialog == null) {
            disconnectDialog = EZDialog.Builder(this)
                .setMessage("设备wifi已经断开，请重新连接")
                .setNegativeButton("确定") { _, _ ->
                    finish()
                }
                .create()
        }
        // The dialog is created once and only shown if it is not already visible, so repeated
        // failures do not stack dialogs.
        if (!disconnectDialog!!.isShowing) {
            disconnectDialog!!.show()
        }
    }

    private fun showLinkErrorDialog() {
        if (linkErrorDialog == null) {
            linkErrorDialog = EZDialog.Builder(getThisActivity())
                .setMessage("连接WiFi失败")
                .setNegativeButton("知道了") { dialog, _ ->
                    dialog.dismiss()
                }
                .setNeutralButton("测试") { _, _ ->
                    IoTCheckLinkedActivity.start(this, accessDeviceInfo!!.devSubserial)
                }
                .create()
        }
        if (!linkErrorDialog!!.isShowing) {
            linkErrorDialog!!.show()
        }
    }

    private fun showLoadWifiErrorDialog() {
        // A new dialog is built on each call; no instance is kept.
        EZDialog.Builder(this)
            .setMessage("获取附近WiFi失败，是否重试?")
            .setNegativeButton("重试") { _, _ ->
                finish()
            }
            .setNeutralButton("取消") { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    private fun showNoWifiDialog() {
        if (noWifiDialog == null) {
            noWifiDialog = EZDialog.Builder(getThisActivity())
                .setTitle("提示").setMessage(R.string.no_find_wifi_tip)
                .setNegativeButton("确定") { dialog, _ ->
                    dialog.dismiss()
                }
                .create()
        }
        if (!noWifiDialog!!.isShowing) {
            noWifiDialog!!.show()
        }
    }

    fun getAccessDeviceInfo(): AccessDeviceInfo? {
        return accessDeviceInfo
    }

    fun getToken(): String? {
        return token
    }

    fun getLbsDomain(): String? {
        return lbsDomain
    }

    fun setAccessDeviceInfo(accessDeviceInfo: AccessDeviceInfo?) {
        this.accessDeviceInfo = accessDeviceInfo
    }

    companion object {
        /**
         * Passes token and lbsDomain as extras; initData reads them back under the same keys.
         */
        fun start(context: Context, token: String?, lbsDomain: String?) {
            val intent = Intent(context, IoTSelectWifiActivity::class.java)
            intent.putExtra("token", token)
            intent.putExtra("lbsDomain", lbsDomain)
            context.startActivity(intent)
        }
    }
}
