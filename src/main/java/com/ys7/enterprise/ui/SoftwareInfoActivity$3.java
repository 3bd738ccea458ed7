package com.ys7.enterprise.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;

import com.ys7.enterprise.R;
import com.ys7.enterprise.service.DownloadApkService;

class SoftwareInfoActivity$3 implements DialogInterface.OnClickListener {
  final SoftwareInfoActivity outer;
  SoftwareInfoActivity$3(SoftwareInfoActivity o) {
    outer = o;
  }
  @Override
  public void onClick(DialogInterface dialog, int which) {
    DownloadApkService.startDownload(outer, outer.newVersionInfo.packageUrl, true);
    outer.updateDialog = new Dialog(outer, R.style.ysCommonDialog);
    outer.updateDialog.setContentView(R.layout.dialog_app_update_notice);
    outer.updateDialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
    WindowManager.LayoutParams lp = outer.updateDialog.getWindow().getAttributes();
    lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
    lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
    outer.updateDialog.getWindow().setAttributes(lp);
    outer.downloadProgressBar = (ProgressBar)outer.updateDialog.findViewById(R.id.pb_progressbar);
    if(outer.newVersionInfo.isForceUpdate == 1){
      outer.updateDialog.findViewById(R.id.tvDownloadTip).setPadding(0, 0, 0, 0);
      outer.updateDialog.findViewById(R.id.tvTip).setVisibility(View.GONE);
      outer.updateDialog.findViewById(R.id.btnOk).setVisibility(View.GONE);
    }
    (outer.updateDialog.findViewById(R.id.btnOk)).setOnClickListener(new SoftwareInfoActivity$3$1(this));
    outer.updateDialog.setCancelable(false);
    outer.updateDialog.setCanceledOnTouchOutside(false);
    outer.updateDialog.show();
  }
}
