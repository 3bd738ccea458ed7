/*
 * Declares the Retrofit HTTP endpoints for login and tokens, the member profile, terminal labels,
 * the agent (SaaS) account flows, service reminders and operation logs. Retrofit builds the
 * implementation, and each method issues exactly one request. Nearly all endpoints POST a request
 * object as the body and return an RxJava Observable, so a request is sent only when something
 * subscribes to it. getEZAccessToken instead returns a Retrofit Call, which the caller runs
 * itself, either blocking or queued. Every path starts with "/", so Retrofit resolves it against
 * the host root of the base URL and drops any path segment that URL has. The interface holds no
 * state and enforces no order between the endpoints that send a code and those that confirm it.
 */
package com.ys7.enterprise.http.api;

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
import com.ys7.enterprise.http.request.app.SaasImgCodeRequest;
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
import com.ys7.enterprise.http.response.app.LoginRecordResponse;
import com.ys7.enterprise.http.response.app.MultiLoginSupportResponse;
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

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * 用户相关接口
 */
public interface UserService {

    /**
     * 更新服务协议
     */
    @POST("/api/user/member/terms/update")
    Observable<BaseResponse> updateTerms(@Body TermsRequest modifyPhoneRequest);

    /**
     * 获取协议Url
     */
    @POST("/api/user/member/query/terms/url")
    Observable<BaseResponse<TermBean>> queryTermsUrl(@Body BaseRequest baseRequest);

    /**
     * 上传图片
     */
    @Multipart
    @POST("/api/user/auth/upload")
    Observable<UploadImageResponse> uploadImage(@Part MultipartBody.Part imageUrl);

    /**
     * 获取验证码
     */
    @POST("/api/user/auth/code")
    Observable<GetAuthCodeResponse> getAuthCode(@Body BaseRequest getAuthCodeRequest);


    /**
     * 登录
     */
    @POST("/api/user/app/login")
    Observable<LoginResponse> login(@Body LoginRequest loginParams);

    /**
     * Sends a GetTokenByCodeRequest to the openauth code login path. The result is read as
     * LoginResponse, the same type that login and refreshToken return, so one handler can process
     * all three.
     */
    @POST("/api/user/openauth/code/login")
    Observable<LoginResponse> loginBusinessAccount(@Body GetTokenByCodeRequest tokenByCodeRequest);

    /**
     * The only GET endpoint here, so it sends no body. clientType travels as a query parameter,
     * and Retrofit leaves out a query parameter whose value is null.
     */
    @GET("/api/user/member/info/app")
    Observable<UserInfoResponse> queryUserInfo(@Query("clientType") String clientType);

    /**
     * The body carries only BaseRequest fields, and the reply is parsed into a BaseResponse typed
     * with RealnameCertBean.
     */
    @POST("/api/user/member/realname/cert/start")
    Observable<BaseResponse<RealnameCertBean>> realnameCertStart(@Body BaseRequest baseRequest);

    /**
     * The result comes wrapped in BaseResponse.
     */
    @POST("/api/user/member/realname/certcheck/status")
    Observable<BaseResponse<RealnameCertcheckBean>> certcheckStatus(@Body CertcheckStatusRequest request);

    /**
     * Although the parameter is named savePhotoRequest, its type is AccountOwnerRequest. The
     * reply's payload is parsed as AccountOwner inside BaseResponse.
     */
    @POST("/api/user/member/account/owner")
    Observable<BaseResponse<AccountOwner>> accountOwner(@Body AccountOwnerRequest savePhotoRequest);

    /**
     * Returns LoginResponse, the same shape as login. Callers can therefore store refreshed
     * credentials through the same path they use after a first login.
     */
    @POST("/api/user/app/refresh/token")
    Observable<LoginResponse> refreshToken(@Body RefreshTokenRequest refreshToken);

    /**
     * Uses the open-app path rather than /api/user/auth/code, which getAuthCode uses. Its payload
     * is an AuthCodeBean wrapped in BaseResponse, not a GetAuthCodeResponse.
     */
    @POST("/api/user/open-app/auth/getcode")
    Observable<BaseResponse<AuthCodeBean>> getThirdAuthCode(@Body GetAuthCodeRequest getAuthCodeRequest);

    /**
     * This endpoint and the other three under /independent/account/ all take the same
     * ModifyPhoneRequest. Which of its fields the server reads depends on the path, not on the
     * request type.
     */
    @POST("/api/user/independent/account/modify/phone/chk")
    Observable<BaseResponse> modifyNewPhoneSmsSaas(@Body ModifyPhoneRequest modifyPhoneRequest);

    /**
     * Shares ModifyPhoneRequest with the /phone/chk, /phone/info and /check/phone/sms endpoints,
     * and returns an untyped BaseResponse, so only status fields can be read from the reply.
     */
    @POST("/api/user/independent/account/modify/phone/get/sms")
    Observable<BaseResponse> modifyPhoneSmsSaas(@Body ModifyPhoneRequest modifyPhoneRequest);


    /**
     * Posts a SaasImgCodeRequest to the agent captcha path, and the reply is parsed with the same
     * GetAuthCodeResponse type as getAuthCode.
     */
    @POST("/api/user/agent/member/openauth/login/captcha")
    Observable<GetAuthCodeResponse> getAuthCodeSaas(@Body SaasImgCodeRequest imgCodeParams);

    /**
     * Agent login takes a SaasLoginRequest but returns LoginResponse, the same type as login and
     * loginBusinessAccount.
     */
    @POST("/api/user/agent/member/openauth/code/login")
    Observable<LoginResponse> loginBusinessAccountSaas(@Body SaasLoginRequest loginParams);

    /**
     * Untyped BaseResponse reply, and the same ModifyPhoneRequest body as the other
     * /independent/account/ phone endpoints.
     */
    @POST("/api/user/independent/account/modify/phone/info")
    Observable<BaseResponse> modifyPhoneSaas(@Body ModifyPhoneRequest modifyPhoneRequest);

    /**
     * Another /independent/account/ endpoint taking ModifyPhoneRequest. Nothing in the interface
     * makes a caller invoke it before or after the others.
     */
    @POST("/api/user/independent/account/check/phone/sms")
    Observable<BaseResponse> modifyPhoneChkSaas(@Body ModifyPhoneRequest modifyPhoneRequest);


    //以下为个人中心功能
    // 修改个人信息
    @POST("/api/user/member/modify/oneself")
    Observable<BaseResponse> modifyUserInfo(@Body ModifyUserInfoRequest modifyUserInfoParams);

    //添加终端设备
    @POST("/api/user/terminal/sign/add")
    Observable<BaseResponse> terminalAdd(@Body AddTerminalRequest addTerminalParams);
    //终端和标签短信确认
    @POST("/api/user/terminal/sign/sms")
    Observable<BaseResponse> terminalAddSms(@Body BaseRequest baseRequest);

    //终端和标签列表
    @POST("/api/user/terminal/sign/list")
    Observable<BaseResponse<List<TerminalBean>>> terminalList(@Body BaseRequest baseRequest);

    //修改手机号
    @POST("/api/user/member/modify/phone")
    Observable<BaseResponse> modifyPhone(@Body ModifyPhoneRequest modifyPhoneParams);


    //修改手机号发送短信
    @POST("/api/user/member/modify/phone/sms")
    Observable<BaseResponse> modifyPhoneSms(@Body ModifyPhoneRequest modifyPhoneParams);
    // 验证码校验接口
    @POST("/api/user/member/modify/phone/chk")
    Observable<BaseResponse> modifyPhoneChk(@Body ModifyPhoneRequest modifyPhoneParams);

    //修改密码
    @POST("/api/user/member/reset/passwd")
    Observable<BaseResponse> modifyPassword(@Body ModifyPasswordRequest request);

    //修改密码发送短信
    @POST("/api/user/member/reset/passwd/sms")
    Observable<BaseResponse> sendSms(@Body ModifyPasswordRequest request);

    //删除实名认证证件照
    @POST("/api/user/member/realname/photo/certificate/delete")
    Observable<BaseResponse> unbindPersonCertificate(@Body BaseRequest baseRequest);
    //个人认证上传人脸识别取消绑定
    @POST("/api/user/person/delete")
    Observable<BaseResponse> unbindPersonFace(@Body BaseRequest baseRequest);

    //意见反馈
    @POST("/api/user/member/submit/feedback")
    Observable<BaseResponse> submitFeedback(@Body FeedbackRequest modifyFeedbackParams);

    /**
     * Differs from queryUserInfo, which is a GET to /member/info/app returning UserInfoResponse.
     * This one POSTs a BaseRequest to /member/login/info and wraps a UserBean in BaseResponse.
     */
    @POST("/api/user/member/login/info")
    Observable<BaseResponse<UserBean>> queryMemberInfo(@Body BaseRequest baseRequest);

    //删除终端设备
    @POST("/api/user/terminal/sign/delete")
    Observable<BaseResponse> terminalDelete(@Body AddTerminalRequest addTerminalParams);

    //删除终端设备短信确认
    @POST("/api/user/terminal/sign/smsdel")
    Observable<BaseResponse> terminalDeleteSms(@Body BaseRequest baseRequest);

    //禁用/启用终端标签
    @POST("/api/user/terminal/sign/switch")
    Observable<BaseResponse> terminalSwitch(@Body TerminalSwitchRequest terminalSwitchParams);

    //禁用/启用终端标签短信确认
    @POST("/api/user/terminal/sign/smsswitch")
    Observable<BaseResponse> terminalSwitchSms(@Body BaseRequest baseRequest);

    //获取权限列表
    @POST("/api/user/member/app/menu/info")
    Observable<PermissionResponse> getPermissionList(@Body GetPermissionRequest PermissionParams);

    //账号转移
    @POST("/api/user/company/transfer")
    Observable<BaseResponse> transfer(@Body CompanyTransferRequest baseRequest);

    //账号转移发短信
    @POST("/api/user/company/transfer/sendCode")
    Observable<BaseResponse> transferSendCode(@Body CompanyTransferRequest baseRequest);

    //判断企业是否可以启用终端标签
    @POST("/api/user/terminal/sign/enbale")
    Observable<BaseResponse<Boolean>> terminalQueryEnable(@Body BaseRequest baseRequest);

    //扫码登录
    @POST("/api/user/qrcode/login/app/scanandconfirm")
    Observable<BaseResponse> scanandconfirm(@Body ScanandconfirmRequest qrcodeLoginRequest);

    //重置密码短信验证码校验
    @POST("/api/user/member/reset/passwd/sms/chk")
    Observable<BaseResponse> checkSms(@Body ModifyPasswordRequest request);

    /**
     * The reply is parsed into its own ServiceRemindResponse type, not into the generic
     * BaseResponse wrapper.
     */
    @POST("/api/user/serviceremind/expire/list")
    Observable<ServiceRemindResponse> queryServiceRemindList(@Body BaseRequest baseRequest);

    /**
     * Takes a StopServiceRemindRequest and returns an untyped BaseResponse, so the caller sees
     * only the outcome status.
     */
    @POST("/api/user/serviceremind/expire/stop")
    Observable<BaseResponse> stopServiceRemind(@Body StopServiceRemindRequest stopServiceRemindRequest);

    /**
     * Sends only the common BaseRequest fields, and the reply is parsed into LoginRecordResponse.
     */
    @POST("/api/user/login/record/query")
    Observable<LoginRecordResponse> queryLoginRecord(@Body BaseRequest baseRequest);

    /**
     * Like queryLoginRecord, it posts a bare BaseRequest. Its reply has its own type,
     * MultiLoginSupportResponse.
     */
    @POST("/api/user/login/multi/query")
    Observable<MultiLoginSupportResponse> queryMultiLoginSupport(@Body BaseRequest baseRequest);


    /**
     * Posts a UserInviteConfigSwitchRequest, and the untyped BaseResponse carries no payload back.
     */
    @POST("/api/user/member/invite/confirm/config/switch")
    Observable<BaseResponse> inviteConfigSwitch(@Body UserInviteConfigSwitchRequest userInviteConfigSwitchRequest);

    /**
     * Reuses ModifyPasswordRequest, the body type of the member reset/passwd endpoints, but
     * targets the agent openauth path.
     */
    @POST("/api/user/agent/member/openauth/pwd/find")
    Observable<BaseResponse> modifyPasswordSaas(@Body ModifyPasswordRequest findPasswordRequest);

    /**
     * Like sendSms, it takes ModifyPasswordRequest, but it posts to the agent openauth
     * pwd/find/sendCode path instead of /member/reset/passwd/sms.
     */
    @POST("/api/user/agent/member/openauth/pwd/find/sendCode")
    Observable<BaseResponse> sendSmsSaas(@Body ModifyPasswordRequest findPasswordRequest);

    /**
     * The answer comes as a SaasAccountExistResponse payload inside BaseResponse, so callers read
     * it from the wrapper's data.
     */
    @POST("/api/user/agent/member/openauth/reg/chk")
    Observable<BaseResponse<SaasAccountExistResponse>> checkAccountExist(@Body SaasAccountExistRequest saasAccountExistRequest);

    /**
     * Takes a SaasUnregistRequest, while the companion sendCode endpoint takes a separate
     * SaasUnregistCodeRequest type.
     */
    @POST("/api/user/agent/member/account/clear")
    Observable<BaseResponse> unregisterAccountSaas(@Body SaasUnregistRequest saasUnregistRequest);

    /**
     * Posts to the /clear/sendCode path, next to /clear used by unregisterAccountSaas. Nothing
     * here ties the two calls together.
     */
    @POST("/api/user/agent/member/account/clear/sendCode")
    Observable<BaseResponse> unregisterAccountSendCodeSaas(@Body SaasUnregistCodeRequest saasUnregistCodeRequest);

    /**
     * 后台获取token
     */
    @POST("/api/user/component-open/sso/oauth2/getEZAccessToken")
    Call<EzAccessTokenResponse> getEZAccessToken(@Body BaseRequest baseRequest);

    /**
     * 添加人员
     */
    @POST("/api/user/person/add")
    Observable<BaseResponse> addPerson(@Body AddPersonRequest addPersonRequest);

    //获取包信息
    @POST("/api/config/ecology/config/customize/get")
    Observable<PackageConfigResponse> getPackageConfig(@Body PackageConfigRequest packageInfoParams);

    //操作日志
    @POST("/api/user/operate/log/list/page")
    Observable<BaseResponse<List<OperateLogResponse>>> getOperateLog(@Body OperateLogRequest operateLogRequest);

}
