/*
 * Runs the main tab screen's startup checks and background requests. The constructor hands itself
 * to the view and calls start. If the user is logged out, start opens the login route and finishes
 * the view. If logged in, start syncs user info when the cached user id is 0, then asks whether a
 * terms notice must be shown. checkVersion compares the installed version code with the upgrade
 * service and may show an update dialog. Confirming that dialog fills progressBar and
 * progressDialog, which selectTab later uses to show progress and dismiss the dialog.
 */
package com.ys7.enterprise.ui.presenter;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ys7.enterprise.R;
import com.ys7.enterprise.account.util.UserData;
import com.ys7.enterprise.core.application.AppManager;
import com.ys7.enterprise.core.router.ARouterServiceProvider;
import com.ys7.enterprise.core.router.AccountNavigator;
import com.ys7.enterprise.core.ui.widget.EZDialog;
import com.ys7.enterprise.core.util.LG;
import com.ys7.enterprise.core.util.UIUtil;
import com.ys7.enterprise.http.api.impl.CompanyApi;
import com.ys7.enterprise.http.api.impl.UserApi;
import com.ys7.enterprise.http.callback.YsCallback;
import com.ys7.enterprise.http.constant.HttpCache;
import com.ys7.enterprise.http.request.BaseRequest;
import com.ys7.enterprise.http.request.app.ModifyUserInfoRequest;
import com.ys7.enterprise.http.request.app.TermsRequest;
import com.ys7.enterprise.http.response.BaseResponse;
import com.ys7.enterprise.http.response.TermBean;
import com.ys7.enterprise.http.response.app.LoginRecord;
import com.ys7.enterprise.http.response.app.UserBean;
import com.ys7.enterprise.http.response.app.VersionInfo;
import com.ys7.enterprise.http.response.workbench.IndustryDataBean;
import com.ys7.enterprise.http.upgrade.VersionApi;
import com.ys7.enterprise.http.upgrade.response.VersionBody;
import com.ys7.enterprise.tools.SPUtil;
import com.ys7.enterprise.ui.contract.MainTabContract;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class MainTabPresenter implements MainTabContract.Presenter {

    MainTabContract.View view;
    /**
     * Null until the user confirms an update; selectTab writes progress into it only after that.
     */
    ProgressBar progressBar;
    /**
     * Created together with progressBar when the update is confirmed, and dismissed by selectTab
     * once the bar reads 100.
     */
    Dialog progressDialog;

    /**
     * The presenter registers with the view before start runs, because start may immediately use
     * the view to finish it or to show results.
     */
    public MainTabPresenter(MainTabContract.View view) {
        this.view = view;
        view.setPresenter(this);
        start();
    }

    @Override
    public void loadTabs() {
        // The waiting dialog is dismissed in both onError and onNext, so neither outcome leaves it
        // on screen.
        view.showWaitingDialog(null);
        TermsRequest request = new TermsRequest();
        // Sends agreement to the terms as the value 1.
        request.setIsAgree(1);
        UserApi.updateTerms(request, new YsCallback<BaseResponse>(){
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.dismissWaitingDialog();
            }

            @Override
            public void onNext(BaseResponse response) {
                view.dismissWaitingDialog();
                // On success hideLoading also runs; on either outcome the server's msg is toasted.
                if (response.succeed()) {
                    view.hideLoading();
                    view.showToast(response.msg);
                }else
                    view.showToast(response.msg);
            }
        });
    }

    @Override
    public void reloadTabs() {
        // Any error goes only to the default YsCallback handling, so nothing is shown to the user.
        UserApi.queryTermsUrl(new BaseRequest(), new YsCallback<BaseResponse<TermBean>>(){
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(BaseResponse<TermBean> response) {
                // The terms URL reaches view.showError only when the call succeeds, data is
                // present and notice equals 1; any other response is ignored.
                if (response.succeed()&&response.data!=null&&response.data.notice==1) {
                    view.showError(response.data.termsUrl);

                }
            }
        });
    }


    @Override
    public void checkVersion() {
        // Only onNext acts, so an error or an empty result from the upgrade query leaves the UI
        // untouched.
        VersionApi.queryUpgrade(view.getContext().getPackageName(), new Observer<VersionBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(VersionBody body) {
                LG.e("queryUpgrade onNext");
                // A response is considered only when its code is 200 and it carries
                // params.version.
                if (body.code == 200) {
                    if (body.params != null && body.params.version != null) {
                        try {
                            long versionCode;
                            // getLongVersionCode exists from API 28 (P); older releases read the
                            // int versionCode field instead.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                versionCode = view.getContext().getPackageManager().getPackageInfo(view.getContext().getPackageName(), 0).getLongVersionCode();
                            } else {
                                versionCode = view.getContext().getPackageManager().getPackageInfo(view.getContext().getPackageName(), 0).versionCode;
                            }
                            // Example: installed 120 with server 125 continues, while installed
                            // 125 or 130 returns. A version code of 0 or less also returns.
                            if (versionCode <= 0 || versionCode >= body.params.version.versionCode) {    //无最新版本
                                return;
                            }
                            VersionInfo versionInfo = new VersionInfo();
                            // The update is forced when the installed version is below the server
                            // minimum. Example: installed 120 with minVersionCode 122 gives 1;
                            // with 118 it gives 0.
                            versionInfo.isForceUpdate = body.params.version.minVersionCode > versionCode ? 1 : 0;
                            versionInfo.packageUrl = body.params.version.packageUrl;
                            versionInfo.updateContent = body.params.version.updateContent;
                            versionInfo.ver = body.params.version.versionName;
                            showUpdateDialog(versionInfo);
                        } catch (Exception e) {
                            // Package lookup failures and exceptions raised while building the
                            // dialog end here and are only printed.
                            e.printStackTrace();
                        }
                    }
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

    @Override
    public void showRedDot() {
        CompanyApi.industryList(new YsCallback<BaseResponse<List<IndustryDataBean>>>() {
            @Override
            public void onNext(BaseResponse<List<IndustryDataBean>> response) {
                // Stores the list as JSON under industryData only on success with data; a failure
                // keeps the previously stored value.
                if (response.succeed() && response.data != null) {
                    SPUtil.putString("industryData",new Gson().toJson(response.data));
                }
            }
        });
    }

    @Override
    public void selectTab(int position) {
        // position is used directly as the progress value. Before an update is confirmed the bar
        // is null and the call does nothing.
        if(progressBar!=null){
            progressBar.setProgress(position);
            // The value is read back from the bar because setProgress clamps to the bar's range.
            // The dialog therefore closes only when the clamped progress equals 100.
            if(progressBar.getProgress()==100&&progressDialog!=null) progressDialog.dismiss();
        }
    }

    @Override
    public void clearCache() {

    }

    @Override
    public void start() {
        // When logged in, user info is fetched only if the cached user has id 0, while the terms
        // check runs every time.
        if (AppManager.isLogin()) {
            if (UserData.getUser().id == 0) {
                syncUserInfo();
            }
            reloadTabs();
        }else {
            // When logged out, login opens through the router service and this screen closes.
            ARouterServiceProvider.provide(AccountNavigator.LoginService.class, "/LoginService/Login").toLogin();
            view.finish();
        }
    }

    @SuppressLint("WrongConstant")
    @Override
    public void handleLogin(LoginRecord record) {
        // Acts only when logged in and the record carries a non-empty token.
        if (AppManager.isLogin() && record != null && !TextUtils.isEmpty(record.getToken())) {
            String preToken = HttpCache.getInstance().getToken();
            if (!TextUtils.equals(record.getToken(), preToken)) {  //不相等
                // The record's token differs from the token in HttpCache, so the app is logged out
                // and the record is passed under EXTRA_LOGIN_RECORD.
                AppManager.forceLogout("EXTRA_LOGIN_RECORD", record);
            }
        }
    }

    /**
     * 查询用户信息，并同步本地保存的昵称
     */
    private void syncUserInfo() {
        UserApi.queryMemberInfo(new YsCallback<BaseResponse<UserBean>>() {
            @Override
            public void onNext(BaseResponse<UserBean> baseResponse) {
                // The fetched user is saved first, so modifyNickName can copy the other profile
                // fields from it.
                if (baseResponse.succeed()) {
                    UserData.saveUser(baseResponse.data);
                    String localUserName = SPUtil.getString("KEY_USER_NAME", "");
                    // A nickname kept locally under KEY_USER_NAME is pushed to the server when it
                    // is non-empty and differs from the server's nickName.
                    if (!TextUtils.isEmpty(localUserName) && !localUserName.equals(baseResponse.data.nickName)) {
                        modifyNickName(localUserName);
                    }
                }
            }
        });
    }

    /**
     * 修改用户信息
     */
    private void modifyNickName(String nickName) {
        ModifyUserInfoRequest modifyUserInfoRequest = new ModifyUserInfoRequest();
        modifyUserInfoRequest.setNickName(nickName);
        // Birth date, gender and portrait are resent from the cached user, so the request changes
        // only the nickname.
        modifyUserInfoRequest.setBirthYear(UserData.getUser().birthYear);
        modifyUserInfoRequest.setBirthMonth(UserData.getUser().birthMonth);
        modifyUserInfoRequest.setBirthDay(UserData.getUser().birthDay);
        modifyUserInfoRequest.setGender(UserData.getUser().gender);
        modifyUserInfoRequest.setHeadPortraitUrl(UserData.getUser().headPortraitUrl);
        UserApi.modifyUserInfo(modifyUserInfoRequest, new YsCallback<BaseResponse>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(BaseResponse baseResponse) {
                // On success the local copy is cleared to an empty string, so the next sync does
                // not push the same name again.
                if (baseResponse.succeed()) {
                    UserData.updateNickName(nickName);
                    SPUtil.putString("KEY_USER_NAME", "");
                }
            }
        });
    }

    /**
     * 显示版本更新对话框
     */
    private void showUpdateDialog(final VersionInfo versionUpdateResponse) {
        // Nothing is shown if the view's activity is already finishing.
        if (!view.getContext().isFinishing()) {
            View dialogLayout = LayoutInflater.from(view.getContext()).inflate(R.layout.dialog_app_update, null);
            TextView tvVersion = dialogLayout.findViewById(R.id.tvVersion);
            TextView tvDetail = dialogLayout.findViewById(R.id.tvDetail);
            tvVersion.setText("版本号：V" + versionUpdateResponse.ver);
            tvDetail.setText(versionUpdateResponse.updateContent);
            EZDialog.Builder ezDialog = new EZDialog.Builder(view.getContext());
            // For a forced update the negative button gets an empty label and no listener;
            // otherwise it simply dismisses the dialog.
            if (versionUpdateResponse.isForceUpdate == 1) {
                ezDialog.setNegativeButton("", null);
            } else {
                ezDialog.setNegativeButton(view.getContext().getString(R.string.ys_mine_version_update_cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                });
            }
            ezDialog.setView(dialogLayout)
                    .setPositiveButton(view.getContext().getString(R.string.ys_mine_version_update_confirm), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // 显示下载进度对话框
                            View progressLayout = LayoutInflater.from(view.getContext()).inflate(R.layout.version_update_layout, null);
                            TextView tv_detail_content = progressLayout.findViewById(R.id.tv_detail_content);
                            tv_detail_content.setText(String.format("V%s", versionUpdateResponse.ver));
                            TextView tv_version_desc = progressLayout.findViewById(R.id.tv_version_desc);
                            tv_version_desc.setText(versionUpdateResponse.updateContent);
                            // Keeping the bar and the dialog in fields lets selectTab update and
                            // close them after this click handler returns.
                            progressBar = progressLayout.findViewById(R.id.discrete_bar);
                            progressDialog = new Dialog(view.getContext(), R.style.NobackDialog);
                            progressDialog.setCancelable(true);
                            progressDialog.setCanceledOnTouchOutside(false);
                            progressDialog.setContentView(progressLayout);
                            Window dialogWindow = progressDialog.getWindow();
                            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                            // The width is three quarters of the screen width, e.g. 1080 px gives
                            // 810.
                            lp.width = UIUtil.getScreenWidth(view.getContext()) * 3 / 4;
                            progressDialog.show();
                            // The APK download from packageUrl starts only after the progress
                            // dialog is visible.
                            VersionApi.downloadApk(view.getContext(), view.getContext().getPackageName(), versionUpdateResponse.packageUrl);
                        }
                    }).setCancelable(false).create().show();
        }

    }

}
