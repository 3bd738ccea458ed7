/*
 * Startup step that, at most once per 24 hours, checks READ_PHONE_STATE and asks for it through
 * PermissionHelper after an explanatory dialog. Auto-proceed is off, so the chain waits until a
 * proceed call. That call comes when the permission is already granted, the check ran recently,
 * the request is granted or denied, or the user declines and then confirms the settings hint. The
 * hosting activity must forward onRequestPermissionsResult here for the request callbacks to fire.
 */
package com.ys7.enterprise.init;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import androidx.annotation.NonNull;

import com.ys7.enterprise.core.ui.widget.EZDialog;
import com.ys7.enterprise.core.util.PermissionHelper;
import com.ys7.enterprise.tools.SPUtil;
import com.ys7.enterprise.ui.WelcomeActivity;

/**
 * 动态权限申请 以及 权限描述 弹窗的逻辑控制，每天最多检查一次
 */
public class ApplyPermissionAction extends AbsAction {

    /**
     * Cast to Activity for the request and to WelcomeActivity for toasts, so it must be a
     * WelcomeActivity.
     */
    private final Context context;
    private PermissionHelper permissionHelper;
    /**
     * Request code handed to PermissionHelper, so forwarded results can be matched to this
     * request.
     */
    public static final int permissionRequestCode = 3;
    private final String[] permissions = {
            android.Manifest.permission.READ_PHONE_STATE,
    };

    public ApplyPermissionAction(Context context) {
        this.context = context;
        setAutoProceed(false);
    }

    /**
     * 引导用户到设置页面设置权限
     */
    private void showSettingsGuideDialog() {
        EZDialog.Builder builder = new EZDialog.Builder(context);
        builder.setTitle("").setMessage("您可以自行在\"设置-应用管理\"，打开权限")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        proceed();
                    }
                }).setCancelable(false).create().show();
    }

    /**
     * 权限描述弹窗
     */
    private void showPermissionRationale() {
        EZDialog.Builder builder = new EZDialog.Builder(context);
        builder.setTitle("").setMessage("我们需要申请设备信息权限，将用于设备标记以及账号安全绑定")
                .setPositiveButton("同意", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        requestPermissions();
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        showSettingsGuideDialog();
                    }
                }).setCancelable(false).create().show();
    }

    /**
     * 动态申请权限
     */
    private void requestPermissions() {
        permissionHelper.request(new PermissionHelper.PermissionCallback() {
            @Override
            public void onPermissionGranted() {
                proceed();
            }

            @Override
            public void onIndividualPermissionGranted(String[] grantedPermission) {

            }

            @Override
            public void onPermissionDenied() {
                ((WelcomeActivity) context).showToast("缺少权限，使用可能会有异常");
                // Denial does not stop startup; the chain continues after the toast.
                proceed();
            }

            @Override
            public void onPermissionDeniedBySystem() {
                ((WelcomeActivity) context).showToast("缺少权限，使用可能会有异常");
                proceed();
            }
        });
    }

    /**
     * 检查每天只检查一次权限
     */
    private void checkPermissionDaily() {
        long checkTime = SPUtil.getLong("check_permission_time", 0L);
        // 24 * 60 * 60 * 1000 = 86,400,000 ms. If the last check was at time t, a launch at t + 23
        // h goes straight to proceed, while one at t + 25 h checks again. A missing timestamp
        // reads as 0, so the first launch always checks.
        if (System.currentTimeMillis() - checkTime > 24 * 60 * 60 * 1000L) {
            permissionHelper = new PermissionHelper((Activity) context, permissions, permissionRequestCode);
            boolean permissionGranted = permissionHelper.checkSelfPermission(permissions);
            // Saved before the user answers, so even an unanswered dialog counts as today's check.
            SPUtil.putLong("check_permission_time", System.currentTimeMillis());
            if (permissionGranted) {
                proceed();
            } else {
                showPermissionRationale();
            }
        } else {
            proceed();
        }
    }

    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // permissionHelper exists only after the daily check has run; until then results are
        // ignored.
        if (permissionHelper != null) {
            permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void execute() {
        checkPermissionDaily();
    }
}
