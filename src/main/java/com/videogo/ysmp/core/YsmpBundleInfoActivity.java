/*
 * Debug screen for one mini-program bundle. onCreate looks up the BundleInfo using the "biz"
 * intent extra, shows it as pretty-printed JSON, and reports whether files/bundle_android/<name>
 * exists. onClickDelete removes that file and refreshes the status line.
 */
package com.videogo.ysmp.core;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.GsonBuilder;
import com.videogo.ezhybridnativesdk.nativemodules.BundleManager;
import com.videogo.ezhybridnativesdk.nativemodules.update.BundleInfo;
import com.videogo.ysmp.R;
import com.videogo.ysmp.util.FileUtil;
import com.videogo.ysmp.widget.EzToast;

import java.io.File;

public class YsmpBundleInfoActivity extends AppCompatActivity {

  /**
   * Set once in onCreate; both the delete action and the status check build the bundle path from
   * its name.
   */
  BundleInfo bundleInfo;

  private TextView tvStatus;

  /**
   * Green when the bundle file is present and red when it is not, judged only by whether the file
   * exists.
   */
  private void updateStatus(File bundleFile) {
    if (bundleFile.exists()) {
      tvStatus.setTextColor(Color.GREEN);
      tvStatus.setText("小程序包已经完成下载");
    } else {
      tvStatus.setTextColor(Color.RED);
      tvStatus.setText("小程序包未下载");
    }
  }

  public void onClickDelete(View view) {
    // Builds the same path that onCreate checks, so the status refresh below reflects the
    // deletion.
    File file = new File(getFilesDir().getAbsolutePath() + "/bundle_android/" + bundleInfo.name);
    FileUtil.deleteFile(file);
    EzToast.show(this, "删除成功，请退出并重新进入小程序", Toast.LENGTH_LONG);
    // Re-checks the file instead of assuming success, so the line stays green if deletion did not
    // remove it.
    updateStatus(file);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    bundleInfo = BundleManager.getBundleInfo(this, getIntent().getStringExtra("biz"));
    setContentView(R.layout.ysmp_activity_lite_app_bundle_info);
    TextView tvBundleInfo = findViewById(R.id.tvBundleInfo);
    tvBundleInfo.setText(new GsonBuilder().setPrettyPrinting().create().toJson(bundleInfo));
    tvStatus = findViewById(R.id.tvBundleFileStatus);
    tvBundleInfo.setText(new GsonBuilder().setPrettyPrinting().create().toJson(bundleInfo));
    // The status view is looked up before this call, because updateStatus writes to tvStatus.
    updateStatus(new File(getFilesDir().getAbsolutePath() + "/bundle_android/" + bundleInfo.name));
  }

}
