/*
 * Static, stateless wrappers around the user, account, SaaS and mobile-terminal HTTP endpoints.
 * Most methods follow one path: they fill a request object from their arguments, get a UserService
 * proxy from the RetrofitFactory singleton, and subscribe the caller's Observer. Some methods pass
 * the call on unchanged to AccountSystemManager, which then decides how the request is sent and on
 * which thread the callback runs. Two methods, refreshTokenSync and getEZAccessToken, block
 * instead: each builds its own Retrofit and OkHttpClient for the host in HttpCache and returns the
 * parsed body, or null. The only shared state is what the HttpCache singleton holds (host, token,
 * user type), and it is read at call time.
 */
package com.ys7.enterprise.http.api.impl;

import android.text.TextUtils;

import com.google.gson.GsonBuilder;
import com.ys7.enterprise.http.accountSys.AccountSystemManager;
import com.ys7.enterprise.http.api.RefreshTokenService;
import com.ys7.enterprise.http.api.UserService;
import com.ys7.enterprise.http.constant.HttpCache;
import com.ys7.enterprise.http.factory.LoggerInterceptor;
import com.ys7.enterprise.http.factory.RetrofitFactory;
import com.ys7.enterprise.http.request.BaseRequest;
import com.ys7.enterprise.http.request.LoginRequest;
import com.ys7.enterprise.http.request.app.AccountOwnerRequest;
import com.ys7.enterprise.http.request.app.AddPersonRequest;
import com.ys7.enterprise.http.request.app.AddTerminalRequest;
import com.ys7.enterprise.http.request.app.CertcheckStatusRequest;
import com.ys7.enterprise.http.request.app.CompanyTransferRequest;
import com.ys7.enterprise.http.request.app.FeedbackRequest;
import com.ys7.enterprise.http.request.app.GetAuthCodeRequest;
import com.ys7.enterprise.http.request.app.GetPermissionRequest;
import com.ys7.enterprise.http.request.app.GetTokenByCodeRequest;
import com.ys7.enterprise.http.request.app.ModifyPasswordRequest;
import com.ys7.enterprise.http.request.app.ModifyPhoneRequest;
import com.ys7.enterprise.http.request.app.ModifyUserInfoRequest;
import com.ys7.enterprise.http.request.app.OperateLogRequest;
import com.ys7.enterprise.http.request.app.PackageConfigRequest;
import com.ys7.enterprise.http.request.app.RefreshTokenRequest;
import com.ys7.enterprise.http.request.app.SaasAccountExistRequest;
import com.ys7.enterprise.http.request.app.SaasLoginRequest;
import com.ys7.enterprise.http.request.app.SaasUnregistCodeRequest;
import com.ys7.enterprise.http.request.app.SaasUnregistRequest;
import com.ys7.enterprise.http.request.app.ScanandconfirmRequest;
import com.ys7.enterprise.http.request.app.StopServiceRemindRequest;
import com.ys7.enterprise.http.request.app.TerminalSwitchRequest;
import com.ys7.enterprise.http.request.app.TermsRequest;
import com.ys7.enterprise.http.request.app.UserInviteConfigSwitchRequest;
import com.ys7.enterprise.http.response.BaseResponse;
import com.ys7.enterprise.http.response.EzAccessTokenResponse;
import com.ys7.enterprise.http.response.LoginResponse;
import com.ys7.enterprise.http.response.TermBean;
import com.ys7.enterprise.http.response.UserInfoResponse;
import com.ys7.enterprise.http.response.app.AccountOwner;
import com.ys7.enterprise.http.response.app.AuthCodeBean;
import com.ys7.enterprise.http.response.app.GetAuthCodeResponse;
import com.ys7.enterprise.http.response.app.OperateLogResponse;
import com.ys7.enterprise.http.response.app.PackageConfigResponse;
import com.ys7.enterprise.http.response.app.PermissionResponse;
import com.ys7.enterprise.http.response.app.SaasAccountExistResponse;
import com.ys7.enterprise.http.response.app.ServiceRemindResponse;
import com.ys7.enterprise.http.response.app.TerminalBean;
import com.ys7.enterprise.http.response.app.UploadImageResponse;
import com.ys7.enterprise.http.response.app.UserBean;
import com.ys7.enterprise.http.response.workbench.RealnameCertBean;
import com.ys7.enterprise.http.response.workbench.RealnameCertcheckBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/** 用户相关请求管理类
 *
 */
public class UserApi {
    /** 登录
     * @param userName 用户名
     * @param password 密码
     * @param accessToken 令牌
     * @param callback 回调
     */
    public static void login(String userName, String password, String accessToken, final Observer<LoginResponse> callback){
        // The three arguments go into the request body object as given, with no empty or null
        // check here, so blank credentials still reach the server and any rejection comes back
        // through the callback.
        LoginRequest request = new LoginRequest(userName, password, accessToken);
        // Every asynchronous method here follows the same pattern. The request starts as soon as
        // the method is called, and the work is subscribed on Schedulers.io(). onNext, onError and
        // onComplete of the callback run on the Android main thread. The callback must not be
        // null, since RxJava rejects a null Observer with NullPointerException. The Disposable
        // handed to onSubscribe is the only way to cancel the call.
        RetrofitFactory.getInstance().create(UserService.class)
                .login(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /** 刷新token
     * @param refreshToken refreshToken
     * @param callback 回调
     */
    public static void refreshToken(String refreshToken, final Observer<LoginResponse> callback){
        // The refresh token is sent inside the request body, not as a header. The Retrofit client
        // from RetrofitFactory decides which other headers go with it.
        RefreshTokenRequest request = new RefreshTokenRequest();
        // A null or empty refresh token is not checked here and is sent as it is.
        request.setRefreshToken(refreshToken);
        RetrofitFactory.getInstance().create(UserService.class)
                .refreshToken(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /** 同步刷新token
     * @param refreshToken refreshToken
     * @return LoginResponse
     */
    public static LoginResponse refreshTokenSync(String refreshToken){
        // Blocking variant. Because execute() runs on the calling thread, calling this on the
        // Android main thread fails with NetworkOnMainThreadException, so it must run on a worker
        // thread.
        RefreshTokenRequest request = new RefreshTokenRequest();
        request.setRefreshToken(refreshToken);
        // Stays null unless a response body is parsed, so callers must treat null as failure.
        LoginResponse loginResponse = null;
        try {
            // A new Retrofit and OkHttpClient are built on every call, so no connection pool or
            // settings are shared with RetrofitFactory. The base URL is read from HttpCache at
            // this moment, so a host change takes effect on the next call. Retrofit rejects a
            // malformed base URL, or one with a path not ending in "/", with
            // IllegalArgumentException, and the catch below does not handle that.
            loginResponse = new Retrofit.Builder()
                    .baseUrl(HttpCache.getInstance().getHost())
                    .client(new OkHttpClient.Builder()
                            .addInterceptor(new Interceptor() {
                                @Override
                                public Response intercept(Chain chain) throws IOException {
                                    // The inline interceptor runs before LoggerInterceptor because
                                    // it is added first, so the logged request already carries the
                                    // headers added here.
                                    Request request = chain.request();
                                    // newBuilder copies the original request, so the method, URL
                                    // and JSON body built by RefreshTokenService are kept and only
                                    // headers change.
                                    Request.Builder newRequest = request.newBuilder();
                                    // header() replaces any existing value of the same name.
                                    // OkHttp rejects a null value with NullPointerException, so
                                    // HttpCache must have a non-null user type before this call.
                                    // No Authorization header is added on this path, unlike
                                    // getEZAccessToken.
                                    newRequest.header("userType", HttpCache.getInstance().getUserType());
                                    // Content-Type is forced to JSON with UTF-8 to match the Gson
                                    // converter that writes the body.
                                    newRequest.header("Content-Type", "application/json;charset=UTF-8");
                                    // proceed hands the rebuilt request to the next interceptor.
                                    // Its Response is returned unchanged.
                                    return chain.proceed(newRequest.build());
                                }
                            })
                            .addInterceptor(LoggerInterceptor.getInstance())
                            .build())
                    .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().create()))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(RefreshTokenService.class)
                    .refreshToken(request)
                    .execute().body();
        } catch (IOException e) {
            // Only IOException (timeouts, lost connection, unreachable host) is caught. It is
            // printed and the method returns null. Runtime exceptions from the builder or
            // interceptor still reach the caller.
            e.printStackTrace();
        }
        // Either the parsed LoginResponse or null, never an exception for network errors.
        return loginResponse;
    }


    /** 登录 */
    public static void loginBusinessAccount(GetTokenByCodeRequest request, final Observer<LoginResponse> callback){
        // Logs in with a request the caller has already filled. The request is passed through
        // untouched.
        RetrofitFactory.getInstance().create(UserService.class)
                .loginBusinessAccount(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /** 登录 */
    public static void loginBusinessAccountSaas(SaasLoginRequest request, final Observer<LoginResponse> callback){
        // SaaS login. Like the method above, it forwards the caller's request object as is and
        // only differs in the UserService endpoint it calls.
        RetrofitFactory.getInstance().create(UserService.class)
                .loginBusinessAccountSaas(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /** 获取 AccessToken */
    public static EzAccessTokenResponse getEZAccessToken() {
        // Remains null on any IOException or non-2xx response, the same rule as refreshTokenSync.
        EzAccessTokenResponse ezAccessTokenResponse = null;
        try {
            // Blocking call, so it needs a worker thread like refreshTokenSync. This client has
            // only the inline interceptor and no LoggerInterceptor, so this request is not logged
            // by it. The response is parsed with a plain Gson instance built here.
            ezAccessTokenResponse = new Retrofit.Builder()
                    .baseUrl(HttpCache.getInstance().getHost())
                    .client(new OkHttpClient.Builder()
                            .addInterceptor(new Interceptor() {
                                @Override
                                public Response intercept(Chain chain) throws IOException {
                                    // The header values are read from HttpCache when the request
                                    // is sent, not when the client is built.
                                    Request request = chain.request();
                                    Request.Builder newRequest = request.newBuilder();
                                    // TextUtils.isEmpty treats null and "" alike. For example, a
                                    // cached token "abc" adds "Authorization: Bearer abc", while
                                    // an empty or missing token sends the request with no
                                    // Authorization header at all.
                                    if (!TextUtils.isEmpty(HttpCache.getInstance().getToken())) {
                                        // The token is read a second time here, so a value changed
                                        // on another thread between the check and this read is the
                                        // one that is sent.
                                        newRequest.header("Authorization", "Bearer " + HttpCache.getInstance().getToken());
                                    }
                                    // As in refreshTokenSync, a null user type makes OkHttp throw
                                    // NullPointerException, which the IOException catch does not
                                    // handle.
                                    newRequest.header("userType", HttpCache.getInstance().getUserType());
                                    newRequest.header("Content-Type", "application/json;charset=UTF-8");
                                    return chain.proceed(newRequest.build());
                                }
                            })
                            .build())
                    .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().create()))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(UserService.class)
                    .getEZAccessToken(new BaseRequest())
                    .execute().body();
        } catch (IOException e) {
            // The failure is printed and swallowed. The caller sees only the null return.
            e.printStackTrace();
        }
        return ezAccessTokenResponse;
    }

    /** 上传图片 */
    public static void uploadImage(File file, Observer<UploadImageResponse> callback) {
        // The file is streamed when the request is written on the io thread, not read here. The
        // file must be non-null, and it must still exist and be readable when the request runs, or
        // the upload fails through onError.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The part is sent under the form field name "file", with the file's own name as the
        // filename. The server side must read that field name.
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        RetrofitFactory.getInstance().create(UserService.class)
                .uploadImage(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /** 获取第三方授权码 */
    public static void getThirdAuthCode(GetAuthCodeRequest request, final Observer<BaseResponse<AuthCodeBean>> callback){
        // Forwards the caller's request. The AuthCodeBean inside BaseResponse is what onNext
        // receives.
        RetrofitFactory.getInstance().create(UserService.class)
                .getThirdAuthCode(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /** 检查账号是否已经存在 */
    public static void checkAccountExist(String uid, final Observer<BaseResponse<SaasAccountExistResponse>> callback){
        // Only the mobile field is set. Any other fields keep whatever SaasAccountExistRequest
        // gives them by default.
        SaasAccountExistRequest request = new SaasAccountExistRequest();
        // The uid argument is stored unchanged in the request's mobile field, with no format
        // check.
        request.mobile = uid;
        RetrofitFactory.getInstance().create(UserService.class)
                .checkAccountExist(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /** 获取套餐配置 */
    public static void getPackageConfig(final Observer<PackageConfigResponse> callback){
        // A new PackageConfigRequest is sent with no fields set by this method. The response type
        // is not wrapped in BaseResponse.
        RetrofitFactory.getInstance().create(UserService.class)
                .getPackageConfig(new PackageConfigRequest())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /** 获取权限列表 */
    public static void getPermissionList(final Observer<PermissionResponse> callback){
        // Takes no input. The request object is created fresh for each call.
        RetrofitFactory.getInstance().create(UserService.class)
                .getPermissionList(new GetPermissionRequest())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /** 查询操作日志 */
    public static void getOperateLog(OperateLogRequest request, final Observer<BaseResponse<List<OperateLogResponse>>> callback){
        // The caller supplies the OperateLogRequest. The result arrives as a BaseResponse holding
        // a list of log entries.
        RetrofitFactory.getInstance().create(UserService.class)
                .getOperateLog(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /** 获取验证码 */
    public static void getAuthCode(final Observer<GetAuthCodeResponse> callback){
        // The call is passed on entirely to AccountSystemManager. How the request is built, which
        // thread runs it and when the callback fires are all decided there.
        AccountSystemManager.getInstance().getAuthCode(callback);
    }

    /** 企业转移 */
    public static void transfer(CompanyTransferRequest request, final Observer<BaseResponse> callback) {
        // The same CompanyTransferRequest type serves both this call and transferSendCode, so the
        // caller must fill the fields that this endpoint reads.
        RetrofitFactory.getInstance().create(UserService.class)
                .transfer(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /** 企业转移的发送验证码 */
    public static void transferSendCode(CompanyTransferRequest request, final Observer<BaseResponse> callback) {
        // Sends the verification code for the transfer. The request type is shared with transfer
        // above.
        RetrofitFactory.getInstance().create(UserService.class)
                .transferSendCode(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /** 解绑认证的身份证 */
    public static void unbindPersonCertificate(final Observer<BaseResponse> callback) {
        // No input. A blank BaseRequest is posted and only the outcome in BaseResponse matters to
        // the caller.
        RetrofitFactory.getInstance().create(UserService.class)
                .unbindPersonCertificate(new BaseRequest())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /** 解绑人脸信息 */
    public static void unbindPersonFace(final Observer<BaseResponse> callback) {
        // Same shape as unbindPersonCertificate but a different endpoint. No request fields are
        // set here.
        RetrofitFactory.getInstance().create(UserService.class)
                .unbindPersonFace(new BaseRequest())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }


    /* ========================  以下为账号相关请求 ======================== */

    /** 发送验证码短信（修改手机号） */
    public static void modifyPhoneSms(ModifyPhoneRequest request, String mType, final Observer<BaseResponse> callback){
        // The request and mType are passed on to AccountSystemManager unchanged, and it decides
        // how mType is used.
        AccountSystemManager.getInstance().sendPhoneSms(request, mType, callback);
    }

    /** 发送新手机短信（修改手机号） */
    public static void modifyNewPhoneSms(ModifyPhoneRequest request, final Observer<BaseResponse> callback){
        // Passed on to AccountSystemManager, so callback threading follows that class, not the
        // io/main pattern.
        AccountSystemManager.getInstance().sendNewPhoneSms(request, callback);
    }

    /** 修改手机号 */
    public static void modifyPhone(ModifyPhoneRequest request, final Observer<BaseResponse> callback){
        // Passed on unchanged to AccountSystemManager.modifyPhone.
        AccountSystemManager.getInstance().modifyPhone(request, callback);
    }

    /** 检查新手机号 */
    public static void modifyPhoneChk(ModifyPhoneRequest request, final Observer<BaseResponse> callback){
        // Passed on to AccountSystemManager.checkModifyPhone, with the request untouched.
        AccountSystemManager.getInstance().checkModifyPhone(request, callback);
    }

    /** 发送短信（找回密码） */
    public static void sendSms(ModifyPasswordRequest request, final Observer<BaseResponse> callback){
        // Sending the password-reset SMS goes through AccountSystemManager. Verifying it in
        // checkSms goes through UserService directly.
        AccountSystemManager.getInstance().sendPasswordSms(request, callback);
    }

    /** 验证短信（找回密码） */
    public static void checkSms(ModifyPasswordRequest request, final Observer<BaseResponse> callback){
        // Unlike sendSms and modifyPassword next to it, this step calls UserService itself, so it
        // uses RetrofitFactory's client and the io/main thread pattern.
        RetrofitFactory.getInstance().create(UserService.class)
                .checkSms(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /** 修改密码（找回密码） */
    public static void modifyPassword(ModifyPasswordRequest request, final Observer<BaseResponse> callback){
        // Passed on to AccountSystemManager with the same ModifyPasswordRequest type used by
        // sendSms and checkSms.
        AccountSystemManager.getInstance().modifyPassword(request,callback);
    }

    /** 查询用户信息 */
    public static void queryUserInfo(final Observer<UserInfoResponse> callback, String clientType){
        // clientType is handed to the service unchanged. How it is sent is defined by UserService.
        RetrofitFactory.getInstance().create(UserService.class)
                .queryUserInfo(clientType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /* ========================  以下为 SAAS相关请求 ======================== */

    /** 注销账号 */
    public static void unregisterSaas(String sendCode, final Observer<BaseResponse> callback) {
        // Only sendCode is set on the request. Other fields stay at the SaasUnregistRequest
        // defaults.
        SaasUnregistRequest request = new SaasUnregistRequest();
        // The code is copied unchanged, and a null or empty code is sent as it is.
        request.sendCode = sendCode;
        RetrofitFactory.getInstance().create(UserService.class)
                .unregisterAccountSaas(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /** 注销账号的发送验证码 */
    public static void unregisterSendCodeSaas(final Observer<BaseResponse> callback) {
        // Sent with no fields set by this method.
        SaasUnregistCodeRequest request = new SaasUnregistCodeRequest();
        RetrofitFactory.getInstance().create(UserService.class)
                .unregisterAccountSendCodeSaas(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }


    /* ========================  以下为 用户相关请求 ======================== */

    /** 修改用户基本信息 */
    public static void modifyUserInfo(ModifyUserInfoRequest request, final Observer<BaseResponse> callback){
        // Forwards the caller's request. The BaseResponse outcome is delivered to the callback.
        RetrofitFactory.getInstance().create(UserService.class)
                .modifyUserInfo(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    // 扫码确认
    public static void scanandconfirm(ScanandconfirmRequest request, final Observer<BaseResponse> callback){
        // Forwards the caller's scan request without change.
        RetrofitFactory.getInstance().create(UserService.class)
                .scanandconfirm(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /** 邀请配置开关设置 */
    public static void inviteConfigSwitch(UserInviteConfigSwitchRequest request, final Observer<BaseResponse> callback) {
        // The switch value is whatever the caller put into the request. It is not validated here.
        RetrofitFactory.getInstance().create(UserService.class)
                .inviteConfigSwitch(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /** 添加人员 */
    public static void addPerson(AddPersonRequest request, final Observer<BaseResponse> callback){
        // Forwards the caller's AddPersonRequest.
        RetrofitFactory.getInstance().create(UserService.class)
                .addPerson(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /** 认证状态查询 */
    public static void certcheckStatus(CertcheckStatusRequest request, final Observer<BaseResponse<RealnameCertcheckBean>> callback) {
        // The result is a RealnameCertcheckBean wrapped in BaseResponse.
        RetrofitFactory.getInstance().create(UserService.class)
                .certcheckStatus(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /** 实名认证-开始 */
    public static void realnameCertStart(final Observer<BaseResponse<RealnameCertBean>> callback) {
        // Starts certification with a blank BaseRequest. The RealnameCertBean returned is what
        // later steps work from.
        RetrofitFactory.getInstance().create(UserService.class)
                .realnameCertStart(new BaseRequest())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /** 查询服务提醒列表 */
    public static void queryServiceRemindList(final Observer<ServiceRemindResponse> callback){
        // No input. The response type is not wrapped in BaseResponse.
        RetrofitFactory.getInstance().create(UserService.class)
                .queryServiceRemindList(new BaseRequest())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /** 停止服务提醒 */
    public static void stopServiceRemind(int id, final Observer<BaseResponse> callback){
        // Only the id is set.
        StopServiceRemindRequest request = new StopServiceRemindRequest();
        // A primitive int, so there is no null case. Any value, including 0 or a negative one, is
        // sent without a range check.
        request.setId(id);
        RetrofitFactory.getInstance().create(UserService.class)
                .stopServiceRemind(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /* ========================  以下为 移动终端相关请求 ======================== */

    /** 查询终端开关 */
    public static void terminalQueryEnable(final Observer<BaseResponse<Boolean>> callback) {
        // The payload is a Boolean inside BaseResponse. Its value can be null if the server omits
        // it, so callers should not unbox it without checking.
        RetrofitFactory.getInstance().create(UserService.class)
                .terminalQueryEnable(new BaseRequest())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /** 添加终端 */
    public static void terminalAdd(AddTerminalRequest request, final Observer<BaseResponse> callback){
        // Forwards the caller's AddTerminalRequest.
        RetrofitFactory.getInstance().create(UserService.class)
                .terminalAdd(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /** 发送短信（添加终端） */
    public static void terminalAddSms(final Observer<BaseResponse> callback){
        // Sends the SMS for adding a terminal. No fields are set.
        RetrofitFactory.getInstance().create(UserService.class)
                .terminalAddSms(new BaseRequest())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /** 删除终端 */
    public static void terminalDelete(AddTerminalRequest request, final Observer<BaseResponse> callback){
        // Deletion reuses AddTerminalRequest, so the caller fills the same request type as for
        // adding.
        RetrofitFactory.getInstance().create(UserService.class)
                .terminalDelete(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /** 发送短信（删除终端） */
    public static void terminalDeleteSms(final Observer<BaseResponse> callback){
        // Blank request. Only the endpoint differs from the other terminal SMS calls.
        RetrofitFactory.getInstance().create(UserService.class)
                .terminalDeleteSms(new BaseRequest())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /** 切换终端 */
    public static void terminalSwitch(TerminalSwitchRequest request, final Observer<BaseResponse> callback){
        // Forwards the caller's TerminalSwitchRequest unchanged.
        RetrofitFactory.getInstance().create(UserService.class)
                .terminalSwitch(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /** 发送短信（切换终端） */
    public static void terminalSwitchSms(final Observer<BaseResponse> callback) {
        // Blank request for the switch SMS.
        RetrofitFactory.getInstance().create(UserService.class)
                .terminalSwitchSms(new BaseRequest())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /** 查询终端列表 */
    public static void terminalList(Observer<BaseResponse<List<TerminalBean>>> callback) {
        // The terminal list arrives as a List inside BaseResponse. An empty list and a null list
        // are both possible, depending on the server.
        RetrofitFactory.getInstance().create(UserService.class)
                .terminalList(new BaseRequest())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /** 查询我的信息 */
    public static void queryMemberInfo(final Observer<BaseResponse<UserBean>> callback){
        // No input. It returns the current member's UserBean.
        RetrofitFactory.getInstance().create(UserService.class)
                .queryMemberInfo(new BaseRequest())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /** 查询条款地址 */
    public static void queryTermsUrl(BaseRequest request, final Observer<BaseResponse<TermBean>> callback){
        // Unlike the other no-field calls, the caller supplies the BaseRequest here and it is sent
        // as given.
        RetrofitFactory.getInstance().create(UserService.class)
                .queryTermsUrl(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /** 更新条款 */
    public static void updateTerms(TermsRequest request, final Observer<BaseResponse> callback){
        // Forwards the caller's TermsRequest.
        RetrofitFactory.getInstance().create(UserService.class)
                .updateTerms(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /** 意见反馈 */
    public static void submitFeedback(FeedbackRequest request, final Observer<BaseResponse> callback){
        // The feedback content is whatever the caller put into the request.
        RetrofitFactory.getInstance().create(UserService.class)
                .submitFeedback(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /** 查询账号所有者 */
    public static void accountOwner(AccountOwnerRequest request, final Observer<BaseResponse<AccountOwner>> callback) {
        // Forwards the caller's request. The AccountOwner inside BaseResponse is passed to onNext.
        RetrofitFactory.getInstance().create(UserService.class)
                .accountOwner(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }
}
