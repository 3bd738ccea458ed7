/*
 * Shows an invitation QR code for joining a company department and lets the user save or share it
 * as an image. On start it fills the company header, fetches the invite web configuration for the
 * download page URL, and only then requests an invite code. Each successful code yields two QR
 * bitmaps: one for the on-screen card and one for the shareable card. Successful refreshes chain
 * every 30 seconds through a timer whose handle is disposed in onDestroy. Picking another
 * department goes through a result activity, then the code is fetched again. Save and share
 * buttons draw the share layout to a bitmap, ask for storage permission, write a JPEG, and either
 * notify the media scanner or pass the file to a routed share service.
 */
package com.ys7.enterprise.org.ui;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ys7.enterprise.core.application.YsCoreSDK;
import com.ys7.enterprise.core.router.ARouterServiceProvider;
import com.ys7.enterprise.core.router.AccountNavigator;
import com.ys7.enterprise.core.router.OrgNavigator;
import com.ys7.enterprise.core.ui.YsBaseActivity;
import com.ys7.enterprise.core.ui.widget.ImageViewCircle;
import com.ys7.enterprise.core.ui.widget.TopDialog;
import com.ys7.enterprise.core.ui.widget.util.ViewUtil;
import com.ys7.enterprise.core.util.ErrorDealer;
import com.ys7.enterprise.core.util.FileUtil;
import com.ys7.enterprise.core.util.LG;
import com.ys7.enterprise.core.util.PermissionHelper;
import com.ys7.enterprise.http.api.impl.OrganizationApi;
import com.ys7.enterprise.http.callback.YsCallback;
import com.ys7.enterprise.http.constant.HttpCache;
import com.ys7.enterprise.http.request.app.GetInviteCodeRequest;
import com.ys7.enterprise.http.response.BaseResponse;
import com.ys7.enterprise.http.response.app.UserBean;
import com.ys7.enterprise.http.response.org.CompanyBean;
import com.ys7.enterprise.http.response.org.InviteCodeBean;
import com.ys7.enterprise.http.response.org.OrgBean;
import com.ys7.enterprise.http.response.org.WebConfigBean;
import com.ys7.enterprise.org.R;
import com.ys7.enterprise.org.R2;
import com.ys7.enterprise.org.ui.widget.ChooseDepartmentOrTypeDialog;
import com.ys7.enterprise.org.util.BitmapUtils;
import com.ys7.enterprise.org.util.QRCodeUtil;
import com.ys7.enterprise.tools.JSONUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.concurrent.TimeUnit;

/**
 * <p>
 * 企业邀请二维码
 */
@Route(path = "/org/MemberAddQrcodeActivity")
public class MemberAddQrcodeActivity extends YsBaseActivity {

    /**
     * Request code given to PermissionHelper and matched in onRequestPermissionsResult, so only
     * results for this helper's request are forwarded to it.
     */
    private static final int PERMISSION_REQUEST_CODE = 2;
    @BindView(R2.id.ivLogo)
    ImageViewCircle ivLogo;
    @BindView(R2.id.ivLogoShare)
    ImageViewCircle ivLogoShare;
    @BindView(R2.id.ivQrcode)
    ImageView ivQrcode;
    @BindView(R2.id.ivQrcodeShare)
    ImageView ivQrcodeShare;
    @BindView(R2.id.tvCompanyName)
    TextView tvCompanyName;
    @BindView(R2.id.tvCompanyNameShare)
    TextView tvCompanyNameShare;
    @BindView(R2.id.tvCompanyDes)
    TextView tvCompanyDes;
    @BindView(R2.id.tvCompanyDesShare)
    TextView tvCompanyDesShare;
    @BindView(R2.id.tvDepartmentName)
    TextView tvDepartmentName;
    @BindView(R2.id.tvQrcode)
    TextView tvQrcode;
    @BindView(R2.id.tvQrcodeShare)
    TextView tvQrcodeShare;
    @BindView(R2.id.ll_save_qr_code)
    LinearLayout llSaveQrCode;
    @BindView(R2.id.ll_share)
    LinearLayout llShare;
    @BindView(R2.id.ll_wechat)
    LinearLayout llWechat;
    @BindView(R2.id.ll_wechat_circle)
    LinearLayout llWechatCircle;
    @BindView(R2.id.ll_qq)
    LinearLayout llQq;
    /**
     * Filled by ARouter.getInstance().inject in initData, so these fields hold null, false or 0
     * until that call; fetchInviteCode and both URL builders read companyBean and currentOrgBean
     * directly.
     */
    @Autowired(name = "EXTRA_COMPANY_BEAN")
    CompanyBean companyBean;
    /**
     * Decides what tapping the department row does: true shows the member-type dialog first, false
     * opens the department chooser with the current type.
     */
    @Autowired(name = "EXTRA_FROM_ORG_INDEX")
    boolean isFromOrgIndex;
    @Autowired(name = "EXTRA_ORG_BEAN")
    OrgBean currentOrgBean;
    /**
     * Member type sent with the invite-code request and written into both QR payloads; it changes
     * only after a department is actually returned from the chooser.
     */
    @Autowired(name = "EXTRA_ORG_TYPE")
    int orgType;
    /**
     * Created on the first showChooseDialog call and reused for later taps.
     */
    ChooseDepartmentOrTypeDialog chooseDialog;
    /**
     * Created on the first save or share tap and kept, so onRequestPermissionsResult has a target
     * afterwards.
     */
    private PermissionHelper permissionHelper;
    /**
     * Set from the invite configuration; while it is still null, fetchInviteCode treats every
     * response as a failure and shows the network error toast.
     */
    private String downloadPageUrl;
    /**
     * Type chosen when the department chooser was opened; copied into orgType only when the
     * chooser returns RESULT_OK with a department, so a cancelled pick keeps the old type.
     */
    int pendingOrgType;
    /**
     * Pixel edge of the on-screen QR bitmap, computed once in initData.
     */
    private int qrcodeSize;
    /**
     * Handle of the latest 30-second refresh timer, stored in onSubscribe; each new timer replaces
     * it, and onDestroy disposes the one held.
     */
    private Disposable timerDisposable;

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_org_activity_member_add_qrcode;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // Converts 180 dp to pixels for the square QR code, e.g. at a density factor of 3 this
        // gives 540 × 540 px.
        qrcodeSize = ViewUtil.dp2px(this, 180);
        // Injection must run before the header code below reads companyBean and currentOrgBean.
        ARouter.getInstance().inject(this);
        if (companyBean != null){
            tvCompanyName.setText(companyBean.businessEntity);
            tvCompanyNameShare.setText(companyBean.businessEntity);
            if (!TextUtils.isEmpty(companyBean.logoUrl)){
                Glide.with(this)
                        .load(companyBean.logoUrl)
                        .apply(new RequestOptions().error(R.drawable.ys_org_img_company_avatar)
                                .placeholder(R.drawable.ys_org_img_company_avatar))
                        .into(ivLogo);
                Glide.with(this)
                        .load(companyBean.logoUrl)
                        .apply(new RequestOptions().error(R.drawable.ys_org_img_company_avatar)
                                .placeholder(R.drawable.ys_org_img_company_avatar))
                        .into(ivLogoShare);
            }
            tvCompanyDes.setText(companyBean.companyBrief);
            tvCompanyDesShare.setText(companyBean.companyBrief);
            // The share card label is the fixed prefix 扫码加入 ("scan to join") followed by the
            // department name; onActivityResult rebuilds it the same way.
            tvDepartmentName.setText(currentOrgBean.name);
            tvQrcodeShare.setText("扫码加入"+currentOrgBean.name);
        }
        // On the success path this dialog stays up across both requests; fetchInviteCode shows it
        // again and its callback is what dismisses it.
        showWaitingDialog(null);
        OrganizationApi.getInviteConfig(new YsCallback<BaseResponse<String>>(){
            @Override
            public void onError(Throwable t) {
                super.onError(t);
                ErrorDealer.toastError(t);
                dismissWaitingDialog();
            }
            @Override
            public void onNext(BaseResponse<String> response) {
                // The configuration arrives as a JSON string in data; an unsuccessful response, an
                // empty string or a parse result of null all end with the dialog dismissed and a
                // network error toast.
                if (response.succeed() && !TextUtils.isEmpty(response.data)){
                    WebConfigBean webConfig = JSONUtil.fromJson(response.data, WebConfigBean.class);
                    if (webConfig != null){ //获取配置之后获取二维码
                        downloadPageUrl = webConfig.web_downloadpage_url;
                        // Passing true makes a successful fetch start the 30-second refresh chain.
                        fetchInviteCode(true);
                    }else {
                        dismissWaitingDialog();
                        showToast(R.string.ys_login_failed_network_error);
                    }
                }else {
                    dismissWaitingDialog();
                    showToast(R.string.ys_login_failed_network_error);
                }
            }
        });

    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        if (!TextUtils.isEmpty("")){
            llWechat.setVisibility(View.VISIBLE);
            llWechatCircle.setVisibility(View.VISIBLE);
        }else{
            llWechat.setVisibility(View.GONE);
            llWechatCircle.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty("")){
            llQq.setVisibility(View.VISIBLE);
        }else {
            llQq.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as a cancelled chooser, leave the department, type
        // and QR code unchanged.
        if (RESULT_OK == resultCode){
            // Request code 3 is the one openDepartmentChooser passes to startActivityForResult.
            if (3 == requestCode && data !=null){
                // The chooser returns the selected department under EXTRA_PARENT_ORG_BEAN; without
                // one, nothing changes.
                OrgBean chosenOrgBean = data.getParcelableExtra("EXTRA_PARENT_ORG_BEAN");
                if (chosenOrgBean != null){
                    currentOrgBean = chosenOrgBean;
                    tvDepartmentName.setText(currentOrgBean.name);
                    tvQrcodeShare.setText("扫码加入"+currentOrgBean.name);
                    // Commits the type picked when the chooser opened, then fetches with false so
                    // no second timer starts; the running refresh chain keeps going.
                    orgType = pendingOrgType;
                    //更新邀请码URL
                    fetchInviteCode(false);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a pending timer so fetchInviteCode is not called after the screen is destroyed.
        if (timerDisposable != null && !timerDisposable.isDisposed()){
            timerDisposable.dispose();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results are forwarded only once a helper exists and the code matches
        // PERMISSION_REQUEST_CODE.
        if (permissionHelper != null && requestCode == PERMISSION_REQUEST_CODE) {
            permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    private void showChooseDialog() {
        if (chooseDialog == null){
            // The first option opens the chooser for member type 1, the second for type 0, and
            // cancelling does nothing.
            chooseDialog = new ChooseDepartmentOrTypeDialog(this, new ChooseDepartmentOrTypeDialog.OnSelectOperateListener() {
                @Override
                public void onFirstOptionSelected() {
                    openDepartmentChooser(1);
                }

                @Override
                public void onSecondOptionSelected() {
                    openDepartmentChooser(0);
                }

                @Override
                public void onCancel() {
                }
            });
        }
        chooseDialog.show();
    }

    private void scheduleQrcodeRefresh() {
        // A one-shot timer emits once after 30 seconds on an io thread, and the result is observed
        // on the main thread. onNext calls fetchInviteCode(true), which schedules the next timer
        // only on success, so the chain stops after the first failed fetch.
        Observable.timer(30L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new YsCallback<Long>(){
                    @Override
                    public void onNext(Long aLong) {
                        fetchInviteCode(true);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Keeps the subscription handle so onDestroy can cancel the wait.
                        timerDisposable = d;
                    }
                });
    }

    /**
     * Builds the on-screen QR text from the download page URL. For example, base "page", code
     * "AB12" and orgType 1 give "page?companyName=<encoded
     * name>&inviteCode=AB12&memberType=1&saasAppKey=" followed by the key or nothing, plus a
     * logoUrl parameter when a logo exists.
     */
    private String buildQrcodeContent(String baseUrl, String inviteCode) {
        StringBuilder sb = new StringBuilder();
        sb.append(baseUrl);
        // A base URL that already has a query string gets "&" instead of "?", so the added
        // parameters join the existing ones.
        if (!baseUrl.contains("?")){
            sb.append("?");
        }else{
            sb.append("&");
        }
        // The company name and logo URL are percent-encoded through encodeQueryValue, while the
        // invite code and the type are appended as they are.
        sb.append("companyName=").append(encodeQueryValue(companyBean.businessEntity));
        sb.append("&inviteCode=").append(inviteCode);
        sb.append("&memberType=").append(orgType);
        // The saasAppKey parameter is always present; its value is empty unless the SDK reports a
        // custom app.
        sb.append("&saasAppKey=").append(YsCoreSDK.getInstance().isCustomApp() ? "YOUR_SAAS_APP_KEY" : "");
        if (!TextUtils.isEmpty(companyBean.logoUrl)) {
            sb.append("&logoUrl=").append(encodeQueryValue(companyBean.logoUrl));
        }
        return sb.toString();
    }

    /**
     * String.valueOf turns a null value into the text "null" before encoding, e.g. a space becomes
     * "+". UTF-8 support is guaranteed by Java, so the fallback that returns the raw text is not
     * reached in practice.
     */
    private static String encodeQueryValue(String value) {
        try {
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return String.valueOf(value);
        }
    }

    private void openDepartmentChooser(int newOrgType) {
        // Resolves the route to its activity class with LogisticsCenter.completion, so a plain
        // Intent can be started for a result with request code 3.
        Postcard postcard = ARouter.getInstance().build("/org/DepartmentChooseActivity");
        LogisticsCenter.completion(postcard);
        Class<?> activityClazz = postcard.getDestination();
        Intent deptChooseIntent = new Intent(this, activityClazz);
        deptChooseIntent.putExtra("EXTRA_COMPANY_ID", companyBean.companyId);
        // The current department is preselected only when the type stays the same, since a
        // department of one type does not fit a chooser for the other.
        if (newOrgType == orgType){ //同一部门类型才能传currentBean
            deptChooseIntent.putExtra("EXTRA_ORG_BEAN", currentOrgBean);
        }
        deptChooseIntent.putExtra("EXTRA_ORG_TYPE", newOrgType);
        startActivityForResult(deptChooseIntent, 3);
        // orgType itself is not touched here; onActivityResult copies this value over only on a
        // successful pick.
        pendingOrgType = newOrgType;
    }

    private void fetchInviteCode(boolean resetTimer) {
        // Each fetch shows the waiting dialog, and both callbacks dismiss it.
        showWaitingDialog(null);
        GetInviteCodeRequest request = new GetInviteCodeRequest();
        request.setCompanyId(companyBean.companyId);
        request.setOrgId(currentOrgBean.id);
        request.setMemberType(orgType);
        OrganizationApi.refreshInviteCode(request, new YsCallback<BaseResponse<InviteCodeBean>>() {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
                ErrorDealer.toastError(t);
                dismissWaitingDialog();
            }

            @Override
            public void onNext(BaseResponse<InviteCodeBean> response) {
                dismissWaitingDialog();
                // A usable response needs success, a non-empty inviteCode, and downloadPageUrl
                // already loaded from the configuration.
                if (response.succeed() && response.data != null && !TextUtils.isEmpty(response.data.inviteCode)
                        && downloadPageUrl != null) {
                    // The two bitmaps carry different payloads: the on-screen code uses the
                    // download page URL, while the share card uses the invite page URL at 200 dp.
                    String qrcodeStr = buildQrcodeContent(downloadPageUrl, response.data.inviteCode);
                    String shareStr = buildInviteUrl(response.data.inviteCode);
                    LG.d("qrcodeStr:" + qrcodeStr);
                    ivQrcode.setImageBitmap(
                            QRCodeUtil.createQRCodeBitmap(qrcodeStr, qrcodeSize, qrcodeSize, 0));
                    ivQrcodeShare.setImageBitmap(
                            QRCodeUtil.createQRCodeBitmap(shareStr, ViewUtil.dp2px(MemberAddQrcodeActivity.this, 200),
                                    ViewUtil.dp2px(MemberAddQrcodeActivity.this, 200),0));
                    // Only fetches started with true reschedule, so department changes, which pass
                    // false, do not stack an extra timer.
                    if (resetTimer){ //30秒后再次刷新
                        scheduleQrcodeRefresh();
                    }
                }else {
                    showToast(R.string.ys_login_failed_network_error);
                }

            }

        });
    }

    @OnClick({R2.id.llSave, R2.id.ll_wechat, R2.id.ll_wechat_circle,
            R2.id.ll_qq, R2.id.rlChooseDepartment})
    public void onViewClicked(View view) {
        // Department row: outside the org index it reopens the chooser with the current type; from
        // the org index it first asks which member type to invite.
        if (view.getId() == R.id.rlChooseDepartment ){
            if (!isFromOrgIndex){
                openDepartmentChooser(orgType);
            }else{ //选择邀请类型
                showChooseDialog();
            }
        } else if (view.getId() == R.id.llSave) {
            // The platform name is shown while llShare is drawn to a bitmap, then the 30-second
            // refresh hint is restored for the live screen.
            tvQrcode.setText(getResources().getString(R.string.from_platform_name));
            Bitmap bitmap = BitmapUtils.createBitmapFromView(llShare);
            tvQrcode.setText("二维码30秒后自动刷新");
            if (bitmap != null) {
                // Action codes passed on to saveOrShareBitmap: 1 saves, 2 shares to WeChat, 3 to
                // WeChat Moments, 4 to QQ.
                requestStoragePermission(bitmap, 1);
            }
        } else if (view.getId() == R.id.ll_wechat) {
            tvQrcode.setText(getResources().getString(R.string.from_platform_name));
            Bitmap bitmap = BitmapUtils.createBitmapFromView(llShare);
            tvQrcode.setText("二维码30秒后自动刷新");
            if (bitmap != null) {
                requestStoragePermission(bitmap, 2);
            }
        } else if (view.getId() == R.id.ll_wechat_circle) {
            tvQrcode.setText(getResources().getString(R.string.from_platform_name));
            Bitmap bitmap = BitmapUtils.createBitmapFromView(llShare);
            tvQrcode.setText("二维码30秒后自动刷新");
            if (bitmap != null) {
                requestStoragePermission(bitmap, 3);
            }
        } else if (view.getId() == R.id.ll_qq) {
            tvQrcode.setText(getResources().getString(R.string.from_platform_name));
            Bitmap bitmap = BitmapUtils.createBitmapFromView(llShare);
            tvQrcode.setText("二维码30秒后自动刷新");
            if (bitmap != null) {
                requestStoragePermission(bitmap, 4);
            }
        }
    }

    /**
     * True only when the external storage state is exactly MEDIA_MOUNTED; saveOrShareBitmap
     * silently does nothing otherwise.
     */
    public static boolean isExternalStorageMounted() {

        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    private void saveOrShareBitmap(Bitmap bitmap, int type) {
        if (isExternalStorageMounted()) {
            // Images go into a qrImage folder under the app root directory, created on first use.
            File path = new File(FileUtil.getAppRootDir() + "/qrImage/");
            if (!path.exists()) {
                path.mkdirs();
            }
            // Named by the current time in milliseconds plus ".jpg", so repeated saves do not
            // overwrite each other.
            File file = new File(path.getPath(), System.currentTimeMillis() + ".jpg");
            FileOutputStream out = null;
            try {
                out = new FileOutputStream(file);
                // The image is written as a JPEG at quality 100 and closed before the file path is
                // handed to the scanner or a share service.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.flush();
                out.close();
                // Type 1 only registers the file with the gallery; types 2 and 3 map to share
                // platforms 1 and 2, and type 4 goes to the QQ share.
                if (type == 1) {
                   //保存
                    notifyMediaScanner(file);
                } else if (type == 2) { //分享微信
                    shareImage(1, file.getPath());
                } else if (type == 3) { //分享朋友圈
                    shareImage(2, file.getPath());
                } else if (type == 4) { //分享QQ
                    shareQqImage(file.getPath());
                }
            } catch (IOException e) {
                // A write failure shows the save-failed message for type 1 and a share-failed
                // message for every share type.
                if (type == 1) {
                    showToast(getString(R.string.ys_save_failed));
                }else {
                    showToast("分享失败");
                }
                e.printStackTrace();
            } finally {
                // The finally block closes the stream again when the write failed before the close
                // inside try, and ignores any error from that close.
                if (out != null) {
                    try {
                        out.close();
                    } catch (IOException ignored) {
                    }
                }
            }
        }
    }


    private void shareQqImage(String outPutPath) {
        // The share service is looked up through the router on every call, using the route
        // "/orgService/Share".
        OrgNavigator.ShareService shareService = ARouterServiceProvider.provide(OrgNavigator.ShareService.class, "/orgService/Share");
        shareService.shareQQImg(this, outPutPath);
    }

    private void shareImage(int platForm, String outPutPath) {
        // platForm is 1 for WeChat or 2 for Moments, as chosen in saveOrShareBitmap.
        OrgNavigator.ShareService shareService = ARouterServiceProvider.provide(OrgNavigator.ShareService.class, "/orgService/Share");
        shareService.shareImg(outPutPath, platForm);
    }

    private void requestStoragePermission(Bitmap bitMap, int type) {
        // The helper is built once, for WRITE_EXTERNAL_STORAGE with PERMISSION_REQUEST_CODE, and
        // reused by later taps.
        if (permissionHelper == null) {
            permissionHelper = new PermissionHelper(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    PERMISSION_REQUEST_CODE);
        }

        // When the permission is not yet held, a top dialog explains why storage is needed while
        // the system request runs.
        if (!permissionHelper.checkSelfPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
            TopDialog.show(MemberAddQrcodeActivity.this,
                    getResources().getString(com.ys7.enterprise.qrcode.R.string.permission_storage_title),
                    getResources().getString(com.ys7.enterprise.qrcode.R.string.permission_storage_desc));
        }

        permissionHelper.request(new PermissionHelper.PermissionCallback() {
            @Override
            public void onPermissionGranted() {
                // The bitmap and action type captured from this tap are processed once access is
                // granted.
                saveOrShareBitmap(bitMap, type);
            }

            @Override
            public void onPermissionDenied() {
                // A plain denial shows the share-failed toast for every action, including a save;
                // a denial by the system shows the storage-permission message instead.
                showToast("分享失败");
            }

            @Override
            public void onIndividualPermissionGranted(String[] grantedPermission) {

            }

            @Override
            //存储权限被系统拒绝
            public void onPermissionDeniedBySystem() {
                showToast(R.string.ys_permission_storage);
            }
        });
    }

    /**
     * 发送广播，通知图库更新
     *
     * @param file file
     */
    private void notifyMediaScanner(final File file) {
        // The broadcast and toast are posted to the UI thread; ACTION_MEDIA_SCANNER_SCAN_FILE with
        // the file URI lets the gallery pick up the saved image.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri contentUri = Uri.fromFile(file);
                mediaScanIntent.setData(contentUri);
                MemberAddQrcodeActivity.this.sendBroadcast(mediaScanIntent);
                showToast("保存至手机相册");
            }
        });
    }

    private String buildInviteUrl(String inviteCode) {
        // Invite page URL placed in the shared image. It is built from the current host plus the
        // fixed path "/h5/web/wx/invite", then the company, department, type, inviting user, app
        // key and optional logo parameters.
        AccountNavigator.UserService userService = ARouterServiceProvider.provide(AccountNavigator.UserService.class,
                "/UserService/GetUser");

        UserBean userBean = userService.getUser();
        StringBuilder sb = new StringBuilder();
        sb.append(HttpCache.getInstance().getHost()).append("/h5/web/wx/invite?");

        // Falls back to the bean's id when companyId is 0, e.g. companyId 0 with id 42 gives
        // companyId=42.
        long companyId = companyBean.companyId == 0 ? companyBean.id : companyBean.companyId;
        sb.append("companyId=").append(companyId);
        sb.append("&corpId=").append(companyBean.corpId);
        sb.append("&orgId=").append(currentOrgBean.id);
        sb.append("&orgName=").append(currentOrgBean.name);
        sb.append("&memberType=").append(orgType);
        // The inviting user id is 0 when the user service returns no user.
        sb.append("&inviteUserId=").append(userBean != null ? userBean.id : 0L);
        sb.append("&saasAppKey=").append(YsCoreSDK.getInstance().isCustomApp() ? "YOUR_SAAS_APP_KEY" : "");
        if (!TextUtils.isEmpty(companyBean.logoUrl)) {
            sb.append("&logoUrl=").append(companyBean.logoUrl);
        }
        return sb.toString();
    }
}
