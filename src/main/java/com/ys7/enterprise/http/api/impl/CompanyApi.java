/*
 * Wraps each company endpoint of CompanyService in a static method that returns nothing and
 * reports only through the caller's Observer. Each method builds the service, passes either the
 * caller's request or a new empty BaseRequest, and hands the resulting Observable to call. call
 * runs the request on the io scheduler and delivers the answer on the Android main thread. The
 * class has no fields, so calls share no state and may be made in any order.
 */
package com.ys7.enterprise.http.api.impl;

import com.ys7.enterprise.http.api.CompanyService;
import com.ys7.enterprise.http.factory.RetrofitFactory;
import com.ys7.enterprise.http.request.BaseRequest;
import com.ys7.enterprise.http.request.app.AddUserRequest;
import com.ys7.enterprise.http.request.app.AppauthScopeRequest;
import com.ys7.enterprise.http.request.app.CreateCompanyRequest;
import com.ys7.enterprise.http.request.app.DissolveCompanyRequest;
import com.ys7.enterprise.http.request.app.InviteListRequest;
import com.ys7.enterprise.http.request.app.ScopeRequest;
import com.ys7.enterprise.http.request.app.SwithCompanyRequest;
import com.ys7.enterprise.http.request.app.UpdateAppauthScopeRequest;
import com.ys7.enterprise.http.response.BaseResponse;
import com.ys7.enterprise.http.response.LoginResponse;
import com.ys7.enterprise.http.response.workbench.AppCategoryDataBean;
import com.ys7.enterprise.http.response.app.ScopeResponse;
import com.ys7.enterprise.http.response.org.CompanyBean;
import com.ys7.enterprise.http.response.workbench.AppauthScopeBean;
import com.ys7.enterprise.http.response.workbench.CompanyAuthBean;
import com.ys7.enterprise.http.response.workbench.IndustryDataBean;
import com.ys7.enterprise.http.response.workbench.InviteMessageListResponse;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/** 企业相关请求管理类 (same pattern as UserApi: io thread, answer on the main thread). */
public class CompanyApi {

    /**
     * Builds the service anew from RetrofitFactory.getInstance() on every request rather than
     * caching it in a field, so each call uses whatever setup the factory holds at that moment.
     */
    private static CompanyService service() {
        return RetrofitFactory.getInstance().create(CompanyService.class);
    }

    /**
     * Subscribing is what starts the request, because Retrofit's Observable is cold. subscribeOn
     * moves the network work to the io scheduler, and observeOn moves onNext, onError and
     * onComplete to the main thread, so the Observer may touch views. The caller cancels through
     * the Disposable it receives in onSubscribe.
     */
    private static <T> void call(Observable<T> observable, Observer<T> callback) {
        // Network failures and non-2xx HTTP answers reach the Observer as onError, also on the
        // main thread.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /** 创建企业 */
    public static void createCompany(CreateCompanyRequest request, Observer<BaseResponse<CompanyBean>> callback) {
        // The created company comes back as the BaseResponse payload. modifyCompany below reuses
        // CreateCompanyRequest but expects no payload.
        call(service().createCompany(request), callback);
    }

    /** 修改企业信息 */
    public static void modifyCompany(CreateCompanyRequest request, Observer<BaseResponse> callback) {
        call(service().modifyCompany(request), callback);
    }

    /** 企业信息 */
    public static void getCompanyInfo(DissolveCompanyRequest request, Observer<BaseResponse<CompanyBean>> callback) {
        // getCompanyInfo and memberQuit both take a DissolveCompanyRequest, so the same request
        // type names the company that each call acts on.
        call(service().getCompanyInfo(request), callback);
    }

    /** 企业认证信息 */
    public static void getCertificationInfo(SwithCompanyRequest request, Observer<BaseResponse<CompanyAuthBean>> callback) {
        // SwithCompanyRequest is also the body of switchCompany and acceptInvite, so one object
        // can drive all three calls for the same company.
        call(service().getCertificationInfo(request), callback);
    }

    /** 退出企业 */
    public static void memberQuit(DissolveCompanyRequest request, Observer<BaseResponse> callback) {
        call(service().memberQuit(request), callback);
    }

    /** 通过邀请码加入企业 */
    public static void addUser(AddUserRequest request, Observer<BaseResponse> callback) {
        call(service().addUser(request), callback);
    }

    /** 邀请消息列表 */
    public static void getInviteList(InviteListRequest request, Observer<InviteMessageListResponse> callback) {
        call(service().getInviteList(request), callback);
    }

    /** 行业列表 */
    public static void industryList(Observer<BaseResponse<List<IndustryDataBean>>> callback) {
        // The endpoint takes no parameters, so a new BaseRequest with nothing set is posted as the
        // body. getCompanyList and getWorkbenchApps below do the same.
        call(service().industryList(new BaseRequest()), callback);
    }

    /** 应用授权范围列表 */
    public static void getAppScopeList(ScopeRequest request, Observer<ScopeResponse> callback) {
        call(service().getAppScopeList(request), callback);
    }

    /** 应用授权设置 */
    public static void getAppauthScope(AppauthScopeRequest request, Observer<BaseResponse<AppauthScopeBean>> callback) {
        call(service().getAppauthScope(request), callback);
    }

    /** 修改应用授权 */
    public static void updateAppauthScope(UpdateAppauthScopeRequest request, Observer<BaseResponse> callback) {
        call(service().updateAppauthScope(request), callback);
    }

    /** 开启/关闭应用 */
    public static void updateAppauthOpenorclose(UpdateAppauthScopeRequest request, Observer<BaseResponse> callback) {
        call(service().updateAppauthOpenorclose(request), callback);
    }

    /** 我的企业列表 */
    public static void getCompanyList(Observer<BaseResponse<List<CompanyBean>>> callback) {
        call(service().getCompanyList(new BaseRequest()), callback);
    }

    /** 切换企业: the answer carries the tokens of the session in that company */
    public static void switchCompany(SwithCompanyRequest request, Observer<LoginResponse> callback) {
        // Unlike the other calls, this one yields a LoginResponse rather than a BaseResponse.
        // Nothing here stores the tokens it carries, so the caller must keep them itself.
        call(service().switchCompany(request), callback);
    }

    /** 接受邀请 */
    public static void acceptInvite(SwithCompanyRequest request, Observer<BaseResponse> callback) {
        call(service().acceptInvite(request), callback);
    }

    /** 工作台应用(按分类) */
    public static void getWorkbenchApps(Observer<BaseResponse<List<AppCategoryDataBean>>> callback) {
        call(service().getWorkbenchApps(new BaseRequest()), callback);
    }
}
