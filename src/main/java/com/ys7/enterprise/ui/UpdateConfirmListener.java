package com.ys7.enterprise.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;

import com.ys7.enterprise.R;
import com.ys7.enterprise.service.DownloadApkService;

class UpdateConfirmListener implements DialogInterface.OnClickListener {
  final SoftwareInfoActivity activity;
  UpdateConfirmListener(SoftwareInfoActivity activity) {
    this.activity = activity;
  }
  @Override
  public void onClick(DialogInterface dialog, int which) {
    DownloadApkService.startDownload(activity, activity.newVersionInfo.packageUrl, true);
    activity.updateDialog = new Dialog(activity, R.style.ysCommonDialog);
    activity.updateDialog.setContentView(R.layout.dialog_app_update_notice);
    activity.updateDialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
    WindowManager.LayoutParams lp = activity.updateDialog.getWindow().getAttributes();
    lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
    lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
    activity.updateDialog.getWindow().setAttributes(lp);
    activity.downloadProgressBar = (ProgressBar)activity.updateDialog.findViewById(R.id.pb_progressbar);
    if(activity.newVersionInfo.isForceUpdate == 1){
      activity.updateDialog.findViewById(R.id.tvDownloadTip).setPadding(0, 0, 0, 0);
      activity.updateDialog.findViewById(R.id.tvTip).setVisibility(View.GONE);
      activity.updateDialog.findViewById(R.id.btnOk).setVisibility(View.GONE);
    }
    (activity.updateDialog.findViewById(R.id.btnOk)).setOnClickListener(new BackgroundDownloadClickListener(this));
    activity.updateDialog.setCancelable(false);
    activity.updateDialog.setCanceledOnTouchOutside(false);
    activity.updateDialog.show();
  }
}
