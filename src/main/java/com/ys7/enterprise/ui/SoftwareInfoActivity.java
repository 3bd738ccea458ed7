package com.ys7.enterprise.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.ys7.enterprise.R;
import com.ys7.enterprise.core.application.YsCoreSDK;
import com.ys7.enterprise.core.event.RequestInstallPermissionEvent;
import com.ys7.enterprise.core.event.UploadAppEvent;
import com.ys7.enterprise.core.ui.YsBaseActivity;
import com.ys7.enterprise.core.ui.widget.EZDialog;
import com.ys7.enterprise.core.util.AndroidUtil;
import com.ys7.enterprise.core.util.PackageConfigUtil;
import com.ys7.enterprise.http.api.impl.UserApi;
import com.ys7.enterprise.http.callback.YsCallback;
import com.ys7.enterprise.http.constant.HttpCache;
import com.ys7.enterprise.http.response.app.PackageConfigResponse;
import com.ys7.enterprise.http.response.app.VersionInfo;
import com.ys7.enterprise.http.upgrade.VersionApi;
import com.ys7.enterprise.http.upgrade.response.VersionBody;
import com.ys7.enterprise.tools.SPUtil;
import com.ys7.enterprise.util.InstallUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 常规使用：软件信息
 *
 */
@Route(path = "/mclient/SoftwareInfoActivity")
public class SoftwareInfoActivity extends YsBaseActivity {

    @BindView(R.id.tvVersion)
    TextView tvVersion;
    @BindView(R.id.viewUpgradeEnable)
    View viewUpgradeEnable;
    @BindView(R.id.llYsProtocol)
    View llYsProtocol;
    @BindView(R.id.tvTel)
    TextView tvTel;
    @BindView(R.id.tvCopyright)
    TextView tvCopyright;
    @BindView(R.id.llFunctionIntroduce)
    LinearLayout llFunctionIntroduce;
    @BindView(R.id.lineFunctionIntroduce)
    View lineFunctionIntroduce;
    @BindView(R.id.tvYsServiceProtocol)
    TextView tvYsServiceProtocol;
    @BindView(R.id.tvYsPrivatePolicy)
    TextView tvYsPrivatePolicy;
    @BindView(R.id.tvMainYsPrivatePolicy)
    TextView tvMainYsPrivatePolicy;

    /**
     * Set once in initData and reused by the llWelcome click to compare against the server's
     * version name.
     */
    private String currentVersion;//当前显示的版本号
    /**
     * Stays null until checkVersionUpdate finds a newer build, so a llWelcome tap before the check
     * finishes shows the "newest" toast.
     */
    VersionInfo newVersionInfo;//新版本信息
    Dialog updateDialog;
    ProgressBar downloadProgressBar;

    @Override
    protected int provideLayoutId() {
        return R.layout.activity_software;
    }

    @Override
    protected void initView() {
        // Must run before any bound field is read below or in initData; until then every @BindView
        // field is null.
        ButterKnife.bind(this);

        // The app display name is passed as the format argument of the protocol and policy string
        // resources.
        tvYsServiceProtocol.setText(getResources().getString(R.string.ys_mine_ys_service_protocol, "示例应用"));
        tvYsPrivatePolicy.setText(getResources().getString(R.string.ys_mine_ys_private_policy, "示例应用"));
    }

    @Override
    protected void initData() {
        // The resource is a format pattern that takes the version string as its single argument.
        String format = getResources().getString(R.string.ys_mine_version_formate);
        currentVersion = AndroidUtil.getVersionCode(this);
        tvVersion.setText(String.format(format, currentVersion));
        // Asynchronous; the update dialog may appear after the rest of initData has set up the
        // screen.
        checkVersionUpdate();
        if (TextUtils.isEmpty("")) {
            tvCopyright.setVisibility(View.INVISIBLE);
        } else {
            tvCopyright.setText("");
            tvCopyright.setVisibility(View.VISIBLE);
        }

        if (TextUtils.equals("0", "1")) {
            llFunctionIntroduce.setVisibility(View.VISIBLE);
            lineFunctionIntroduce.setVisibility(View.VISIBLE);
        } else {
            llFunctionIntroduce.setVisibility(View.GONE);
            lineFunctionIntroduce.setVisibility(View.INVISIBLE);
        }

        // Custom builds hide the main privacy-policy link, and the hotline comes from the literal
        // here. Other builds show that link and take the hotline from the string resource.
        if (YsCoreSDK.getInstance().isCustomApp()) {
            if (TextUtils.isEmpty("400–555–0199")) {
                tvTel.setVisibility(View.INVISIBLE);
            } else {
                tvTel.setVisibility(View.VISIBLE);
                tvTel.setText("客服热线: 400–555–0199");
            }
            tvMainYsPrivatePolicy.setVisibility(View.GONE);
        } else {
            tvMainYsPrivatePolicy.setVisibility(View.VISIBLE);
            tvTel.setVisibility(View.VISIBLE);
            tvTel.setText("客服热线: " + getResources().getString(R.string.ys_mine_tel_number));
        }

        // Runs last, so a hotline from the server replaces whatever tvTel was given above once the
        // response arrives.
        loadPackageConfig();
    }

    /**
     * 获取服务器为每个包配置的请求配置
     */
    private void loadPackageConfig() {
        UserApi.getPackageConfig(new YsCallback<PackageConfigResponse>() {

            @Override
            public void onNext(PackageConfigResponse response) {
                if (response.succeed()) {
                    // The whole response is stored as JSON before any field is read, so the cache
                    // is written even when no hotline is present.
                    SPUtil.putString("key_package_config", new Gson().toJson(response));
                    String tel = response.data.basic.hotline;
                    // An empty server hotline leaves the text set in initData unchanged. Either
                    // branch below shows the prefixed number, and a value equal to the resource
                    // default shows that default.
                    if (!TextUtils.isEmpty(tel)) {
                        String defaultTel = getResources().getString(R.string.ys_mine_tel_number);
                        if (TextUtils.equals(tel, defaultTel)) {
                            tvTel.setVisibility(View.VISIBLE);
                            tvTel.setText("客服热线: " + defaultTel);
                        } else {
                            tvTel.setVisibility(View.VISIBLE);
                            tvTel.setText("客服热线: " + tel);
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                // Failures only reach the base callback and the log; tvTel keeps its initData
                // value.
                super.onError(t);
                t.printStackTrace();
            }
        });
    }

    /**
     * 检查版本更新
     */
    private void checkVersionUpdate() {
        VersionApi.checkVersion(getPackageName(), new Observer<VersionBody>() {

            @Override
            public void onSubscribe(Disposable d) {
            }
            @Override
            public void onNext(VersionBody value) {
                // Responses without a 200 code or without version details are dropped silently.
                if (value.code != 200
                        || value.params == null
                        || value.params.version == null) {
                    return;
                }

                try {
                    long currentNumericVersion;
                    // On API 28 and later the long version code is read; older releases only offer
                    // the int versionCode field.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
                        currentNumericVersion = packageInfo.getLongVersionCode();
                    } else {
                        PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
                        currentNumericVersion = packageInfo.versionCode;
                    }
                    // Example: an installed code of 120 and a server code of 125 opens the dialog.
                    // A server forceVersionCode of 122 (above 120) marks it forced, while 100
                    // makes it optional. A code of 0 or lower never triggers it.
                    if (currentNumericVersion > 0 && currentNumericVersion < value.params.version.versionCode) {
                        newVersionInfo = new VersionInfo();
                        newVersionInfo.isForceUpdate = value.params.version.forceVersionCode > currentNumericVersion ? 1 : 0;
                        newVersionInfo.packageUrl = value.params.version.packageUrl;
                        newVersionInfo.updateContent = value.params.version.updateContent;
                        newVersionInfo.ver = value.params.version.versionName;
                        showUpdateDialog();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * 版本更新
     *
     */
    private void showUpdateDialog() {
        // Uses a layout of its own, so the local tvVersion here shadows the bound field of the
        // same name.
        View addView = LayoutInflater.from(this).inflate(R.layout.dialog_app_update, null);
        TextView tvVersion = addView.findViewById(R.id.tvVersion);
        TextView tvDetail = addView.findViewById(R.id.tvDetail);
        tvVersion.setText("版本号：V" + newVersionInfo.ver);
        tvDetail.setText(newVersionInfo.updateContent);
        EZDialog.Builder builder = new EZDialog.Builder(this);
        // Forced updates get no cancel listener. Together with setCancelable(false), the dialog
        // can then be left only through the confirm button.
        if (newVersionInfo.isForceUpdate == 1) {
            builder.setNegativeButton("", null);
        } else {
            builder.setNegativeButton(
                    getString(R.string.ys_mine_version_update_cancel),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
        }
        // The confirm action is handed to UpdateConfirmListener with this activity.
        builder.setView(addView)
                .setPositiveButton(getString(R.string.ys_mine_version_update_confirm), new UpdateConfirmListener(this))
                .setCancelable(false)
                .create().show();
    }

    /**
     * A single handler serves six views, dispatched on the clicked view's id.
     */
    @OnClick({R.id.tvTel, R.id.llFunctionIntroduce, R.id.tvYsServiceProtocol, R.id.tvYsPrivatePolicy,
            R.id.tvMainYsPrivatePolicy, R.id.llWelcome})
    public void onViewClicked(View view) {
      switch (view.getId()) {
            case R.id.tvTel:
                dialHotline();
                break;
            case R.id.llFunctionIntroduce:
                // The intro page URL is built from the current host held in HttpCache.
                ARouter.getInstance().build("/hybrid/YsWebActivity")
                        .withString("URL", HttpCache.getInstance().getHost() + "/portal/EnterpriseCloud")
                        .withBoolean("HIDE_TITLE", false)
                        .withBoolean("CAN_SHARE", true)
                        .navigation();
                break;
            case R.id.tvYsServiceProtocol:
                ARouter.getInstance().build("/hybrid/YsWebActivity")
                        .withString("URL", PackageConfigUtil.getServiceProtocol())
                        .withString("TITLE", getResources().getString(R.string.ys_mine_ys_service_protocol_title, "示例应用"))
                        .navigation();
                break;
            case R.id.tvYsPrivatePolicy:
                ARouter.getInstance().build("/hybrid/YsWebActivity")
                        .withString("URL", PackageConfigUtil.getPrivatePolicy())
                        .withString("TITLE", getResources().getString(R.string.ys_mine_ys_private_policy_title, "示例应用"))
                        .navigation();
                break;
            case R.id.tvMainYsPrivatePolicy:
                ARouter.getInstance().build("/hybrid/YsWebActivity")
                        .withString("URL", PackageConfigUtil.getYsPrivatePolicy())
                        .withString("TITLE", getResources().getString(R.string.ys_mine_ys_main_private_policy_title))
                        .navigation();
                break;
            case R.id.llWelcome:
                // A matching version string, or no check result yet, shows the "newest" toast.
                // Otherwise the dialog opens only when compareVersion reports the server version
                // as greater, and any other result does nothing.
                if (newVersionInfo == null || TextUtils.equals(currentVersion, newVersionInfo.ver)) {
                    showToast(R.string.ys_mine_version_newest);
                } else if (newVersionInfo != null
                        && AndroidUtil.compareVersion(newVersionInfo.ver, currentVersion) > 0) {
                    showUpdateDialog();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 打开拨号界面拨打客服热线
     */
    private void dialHotline() {
        if (TextUtils.isEmpty("400–555–0199")) {
            return;
        }
        // The number is read back from the label by removing the display prefix, so it dials
        // whatever tvTel shows, either the server hotline or the default.
        String tel = tvTel.getText().toString().trim().replace("客服热线: ", "");
        // ACTION_DIAL only opens the dialer with the number filled in. It does not place the call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Moves the progress bar on each event and closes the update dialog at 100. Nothing happens
     * unless downloadProgressBar is set, and dismissal also needs updateDialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void UploadAppEvent(final UploadAppEvent event) {
        if(downloadProgressBar != null){
            downloadProgressBar.setProgress(event.progress);
            if (downloadProgressBar.getProgress() == 100 && updateDialog != null) {
                updateDialog.dismiss();
            }
        }
    }

    /**
     * 跳转打开设置"允许安装未知来源"
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void requestInstallPermission(final RequestInstallPermissionEvent event) {
        EZDialog.Builder builder = new EZDialog.Builder(this);
        // The message text comes from the event's title.
        builder.setMessage(event.title);

        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // The package URI opens the unknown-sources settings page for this app.
                        // The result comes back to onActivityResult under
                        // InstallUtil.REQUEST_CODE.
                        final Uri packageUri = Uri.parse("package:" + AndroidUtil.getAppProcessName(SoftwareInfoActivity.this));
                        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageUri);
                        startActivityForResult(intent, InstallUtil.REQUEST_CODE);
                    }
                })
                .show();
    }

    @Override
    protected boolean registerEventBus() {
        // The two @Subscribe handlers only get events while the activity is registered with
        // EventBus, and this hook returns true for that.
        return true;
    }

    @Override
    @SuppressLint("NewApi")
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == InstallUtil.REQUEST_CODE) {
            // The permission is checked again on return, because the user may leave settings
            // without turning the switch on.
            if (getPackageManager().canRequestPackageInstalls()) {
                InstallUtil.getInstance().install();
            } else {
                showToast("未打开'安装未知来源'开关,无法安装,请打开后重试");
            }
        }
    }

}
