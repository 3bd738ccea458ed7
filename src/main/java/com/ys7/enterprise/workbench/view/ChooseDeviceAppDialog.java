/*
 * Asks whether to open a device with a given app. show builds a new dialog on each call, titled
 * with the app's name. The open button calls the listener if one is set, and the cancel button has
 * no handler.
 */
package com.ys7.enterprise.workbench.view;

import android.app.Activity;
import android.content.DialogInterface;

import com.ys7.enterprise.core.ui.widget.EZDialog;
import com.ys7.enterprise.http.response.workbench.AppDataBean;

/** Names the app that opens a device and asks to open it. */
public class ChooseDeviceAppDialog {

    public interface OnComfirmListener {
        void OnComfirm();
    }

    private final Activity activity;
    private final AppDataBean appData;
    private OnComfirmListener listener;
    /**
     * Holds the last dialog shown so isShowing can report on it; it is null until show.
     */
    private EZDialog dialog;

    public ChooseDeviceAppDialog(Activity activity, AppDataBean appData) {
        this.activity = activity;
        this.appData = appData;
    }

    public void setOnComfirmListener(OnComfirmListener listener) {
        this.listener = listener;
    }

    public void show() {
        dialog = new EZDialog.Builder(activity)
                .setTitle("该设备可由“" + appData.appName + "”打开")
                .setPositiveButton("打开", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (listener != null) {
                            listener.OnComfirm();
                        }
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    public boolean isShowing() {
        // Returns false before the first show and after the dialog has closed.
        return dialog != null && dialog.isShowing();
    }
}
