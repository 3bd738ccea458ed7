/*
 * Shows one image full screen from the EXTRA_IMAGE_URL extra and, when the routed uploadType is
 * nonzero, lets the user replace it. The title bar's right button opens a dialog, built on first
 * use, that offers the album or the camera. Each path checks runtime permissions through a
 * PermissionHelper before calling PhotoUtil, and the camera path picks its output file name from
 * uploadType. The chosen or captured result comes back through onActivityResult, which returns it
 * to the caller with result code 4 and a "result" extra of 1, then closes.
 */
package com.ys7.enterprise.workbench.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ez.stream.LogUtil;
import com.ys7.enterprise.core.aop.SingleClick;
import com.ys7.enterprise.core.ui.YsBaseActivity;
import com.ys7.enterprise.core.ui.widget.ChoosePhotoTypeDialog;
import com.ys7.enterprise.core.ui.widget.TopDialog;
import com.ys7.enterprise.core.ui.widget.YsTitleBar;
import com.ys7.enterprise.core.util.PermissionHelper;
import com.ys7.enterprise.core.util.PhotoUtil;
import com.ys7.enterprise.tools.SDCardUtil;
import com.ys7.enterprise.workbench.R;
import com.ys7.enterprise.workbench.R2;

/**
 * 点击放大图片
 */
@Route(path = "/workbench/LargeVersionActivity")
public class LargeVersionActivity extends YsBaseActivity {

    /**
     * The camera needs camera and storage access and the album only storage; both helpers use
     * permissionRequestCode.
     */
    private PermissionHelper cameraPermission;
    private PermissionHelper storagePermission;
    private static final int permissionRequestCode = 2;
    private ChoosePhotoTypeDialog photoTypeDialog;

    @BindView(R2.id.ivLargeVersion)
    ImageView ivLargeVersion;
    @BindView(R2.id.titleBar)
    YsTitleBar titleBar;
    @Autowired(name = "uploadType")
    int uploadType;//0,不能上传3，上传头像,1 上传营业执照,2上传管理员证明
    /**
     * These two codes tell the camera and album results apart in onActivityResult.
     */
    private static final int cameraRequestCode = 1001; // 相机拍照图片编号
    private static final int albumRequestCode = 1002; // 从相册获取图片编号
    /**
     * Output file names given to the camera for uploadType 3, 2 and 1 respectively.
     */
    private final String avatarFileName = "avatar.jpg";
    private String adminProveFileName = "adminOnJobProve.jpg";
    private String businessLicenseFileName = "businessLicensePic.jpg";

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_workbench_activity_large_version;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        String imageUrl = getIntent().getStringExtra("EXTRA_IMAGE_URL");
        // A null URL leaves the view empty; otherwise the default failure image shows while
        // loading.
        if (imageUrl != null) {
            Glide.with(this)
                    .load(imageUrl)
                    .apply(RequestOptions.placeholderOf(R.drawable.ys_img_default_failure))
                    .into(ivLargeVersion);
        }
    }

    @Override
    protected void initData() {
        cameraPermission = new PermissionHelper(this, new String[]{Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE}, permissionRequestCode);
        storagePermission = new PermissionHelper(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},permissionRequestCode);
        // Injection must run before the check below; otherwise uploadType stays at its default 0
        // and the change button is never shown.
        ARouter.getInstance().inject(this);
        if(uploadType != 0){
            titleBar.setNavRight(getString(R.string.ys_workbench_change));
            titleBar.setRightClickListener(new View.OnClickListener() {
                @Override
                @SingleClick
                public void onClick(View v) {
                    showPhotoTypeDialog();
                }
            });
        }else{
            // With uploadType 0 the right text is cleared and no listener is set, so the image is
            // view-only.
            titleBar.setNavRight("");
        }
    }

    /**
     * Builds the dialog on first use and reuses it; its listeners read uploadType when clicked,
     * not when the dialog is built.
     */
    final void showPhotoTypeDialog() {
        if (photoTypeDialog == null) {
            photoTypeDialog = new ChoosePhotoTypeDialog(this, new ChoosePhotoTypeDialog.OnSelectPhotoTypeListener() {
                @Override
                public void onSelectPhoto() {
                    // Picking from the album needs only storage access; if it is missing, a
                    // TopDialog with the storage title and description shows before the system
                    // request.
                    if (!storagePermission.checkSelfPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
                        TopDialog.show(LargeVersionActivity.this, getResources().getString(R.string.permission_storage_title),
                                getResources().getString(R.string.permission_storage_desc));

                        storagePermission.request(new PermissionHelper.PermissionCallback() {
                            @Override
                            public void onPermissionDenied() {

                            }

                            @Override
                            public void onPermissionGranted() {
                                PhotoUtil.gotoPhoneFile(LargeVersionActivity.this, albumRequestCode);
                            }

                            @Override
                            public void onIndividualPermissionGranted(String[] grantedPermissions) {
                                // When only some of the requested permissions are granted, the
                                // request is repeated with the same callback.
                                storagePermission.request(this);
                            }

                            @Override
                            public void onPermissionDeniedBySystem() {
                                // The toast shows only if storage is still not granted when the
                                // system refuses.
                                if (!storagePermission.checkSelfPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
                                    showToast(R.string.ys_permission_storage);
                                }
                            }

                        });
                    } else {
                        PhotoUtil.gotoPhoneFile(LargeVersionActivity.this, albumRequestCode);
                    }
                }
                @Override
                public void onTakePhoto() {
                    // The camera needs both camera and storage access; if either is missing, the
                    // explanation dialog and the request run first.
                    if (!cameraPermission.checkSelfPermission(
                            new String[]{Manifest.permission.CAMERA,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
                        TopDialog.show(LargeVersionActivity.this, getResources().getString(R.string.permission_camera_title),
                                getResources().getString(R.string.permission_camera_desc));

                        cameraPermission.request(new PermissionHelper.PermissionCallback() {
                            @Override
                            public void onPermissionDenied() {
                                LogUtil.d("AlertPersonActivity", "onPermissionDenied");
                            }

                            @Override
                            public void onPermissionGranted() {
                                // Only types 1, 2 and 3 have a file name, so any other nonzero
                                // type can be granted permission yet opens no camera.
                                if(uploadType == 1){
                                    PhotoUtil.gotoPhotograph(LargeVersionActivity.this, cameraRequestCode,businessLicenseFileName);
                                }else if(uploadType == 2){
                                    PhotoUtil.gotoPhotograph(LargeVersionActivity.this, cameraRequestCode,adminProveFileName);
                                }else if(uploadType == 3){
                                    PhotoUtil.gotoPhotograph(LargeVersionActivity.this, cameraRequestCode, avatarFileName);
                                }
                            }

                            @Override
                            public void onIndividualPermissionGranted(String[] grantedPermissions) {
                                cameraPermission.request(this);
                            }

                            @Override
                            public void onPermissionDeniedBySystem() {
                                // The first missing permission picks the message. If the camera is
                                // missing, the camera text shows even when storage is also
                                // missing; if only storage is missing, the storage text shows; if
                                // both turn out granted, the combined text shows.
                                if (!cameraPermission.checkSelfPermission(new String[]{Manifest.permission.CAMERA})) {
                                    showToast(R.string.ys_permission_camera);
                                } else if (!cameraPermission.checkSelfPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
                                    showToast(R.string.ys_permission_storage);
                                } else {
                                    showToast(R.string.ys_permission_camera_storage);
                                }
                            }
                        });
                    } else {
                        // Same mapping as the granted callback, used when both permissions were
                        // already held.
                        if(uploadType == 1){
                            PhotoUtil.gotoPhotograph(LargeVersionActivity.this, cameraRequestCode,businessLicenseFileName);
                        }else if(uploadType == 2){
                            PhotoUtil.gotoPhotograph(LargeVersionActivity.this, cameraRequestCode,adminProveFileName);
                        }else if(uploadType == 3){
                            PhotoUtil.gotoPhotograph(LargeVersionActivity.this, cameraRequestCode, avatarFileName);
                        }
                    }
                }
            });
        }
        photoTypeDialog.show();
    }

    @SuppressLint("MissingSuperCall")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Unknown request codes and any result other than RESULT_OK are ignored, and the activity
        // stays open.
        switch (requestCode) {
            case cameraRequestCode:
                if (resultCode == RESULT_OK) {
                    // The camera result is returned only when SDCardUtil reports the card
                    // available; otherwise no result is set and the activity stays open.
                    if (SDCardUtil.isSDCardAvailable()) {
                        // The camera result may come with no Intent, so an empty one is made to
                        // carry the flag. The caller then gets result code 4 with "result" set to
                        // 1.
                        if (data == null) {
                            data = new Intent();
                        }
                        data.putExtra("result", 1);
                        setResult(4, data);
                        finish();

                    }
                }
                break;
            case albumRequestCode:
                if (resultCode == RESULT_OK) {
                    // Album results are returned only with a non-null Intent, which is passed back
                    // as it came plus the same flag.
                    if (data != null) {
                        data.putExtra("result", 1);
                        setResult(4, data);
                        finish();
                    }
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Because both helpers share one request code, each result is handed to both. The null
        // checks cover results that arrive before initData has created the helpers.
        if (cameraPermission != null) {
            cameraPermission.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
        if (storagePermission != null) {
            storagePermission.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

}
