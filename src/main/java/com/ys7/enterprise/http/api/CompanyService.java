/*
 * Declares the company endpoints for Retrofit. Each method posts its request object as the JSON
 * body to a path under /api/user and returns an RxJava Observable that runs the call only when
 * subscribed. Most replies are BaseResponse, typed with a data bean where data comes back. The
 * invite list, scope list and switch calls have their own response types.
 */
package com.ys7.enterprise.http.api;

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
import retrofit2.http.Body;
import retrofit2.http.POST;

/** The company (enterprise) endpoints of the app's server. */
public interface CompanyService {
    @POST("/api/user/company/create")
    Observable<BaseResponse<CompanyBean>> createCompany(@Body CreateCompanyRequest request);

    /**
     * Shares CreateCompanyRequest with create, and the reply carries no data.
     */
    @POST("/api/user/company/modify")
    Observable<BaseResponse> modifyCompany(@Body CreateCompanyRequest request);

    /**
     * DissolveCompanyRequest is also the body of memberQuit.
     */
    @POST("/api/user/company/info")
    Observable<BaseResponse<CompanyBean>> getCompanyInfo(@Body DissolveCompanyRequest request);

    /**
     * Takes SwithCompanyRequest, the same body type as switchCompany and acceptInvite.
     */
    @POST("/api/user/company/cert/info")
    Observable<BaseResponse<CompanyAuthBean>> getCertificationInfo(@Body SwithCompanyRequest request);

    @POST("/api/user/company/member/quit")
    Observable<BaseResponse> memberQuit(@Body DissolveCompanyRequest request);

    @POST("/api/user/company/member/join")
    Observable<BaseResponse> addUser(@Body AddUserRequest request);

    /**
     * Returns InviteMessageListResponse directly rather than a BaseResponse wrapper.
     */
    @POST("/api/user/company/invite/list")
    Observable<InviteMessageListResponse> getInviteList(@Body InviteListRequest request);

    @POST("/api/user/company/industry/list")
    Observable<BaseResponse<List<IndustryDataBean>>> industryList(@Body BaseRequest request);

    @POST("/api/user/app/scope/list")
    Observable<ScopeResponse> getAppScopeList(@Body ScopeRequest request);

    /**
     * Scope reading and both updates use the appauth paths, while the scope list lies under
     * app/scope.
     */
    @POST("/api/user/appauth/scope/get")
    Observable<BaseResponse<AppauthScopeBean>> getAppauthScope(@Body AppauthScopeRequest request);

    @POST("/api/user/appauth/scope/update")
    Observable<BaseResponse> updateAppauthScope(@Body UpdateAppauthScopeRequest request);

    /**
     * Uses the same body type as updateAppauthScope, but posts to a different path.
     */
    @POST("/api/user/appauth/openorclose")
    Observable<BaseResponse> updateAppauthOpenorclose(@Body UpdateAppauthScopeRequest request);

    @POST("/api/user/company/list")
    Observable<BaseResponse<List<CompanyBean>>> getCompanyList(@Body BaseRequest request);

    /**
     * Returns a LoginResponse, so switching company yields a reply typed like the login reply.
     */
    @POST("/api/user/company/switch")
    Observable<LoginResponse> switchCompany(@Body SwithCompanyRequest request);

    @POST("/api/user/company/invite/accept")
    Observable<BaseResponse> acceptInvite(@Body SwithCompanyRequest request);

    /**
     * Returns the workbench apps grouped as AppCategoryDataBean items.
     */
    @POST("/api/user/workbench/app/list")
    Observable<BaseResponse<List<AppCategoryDataBean>>> getWorkbenchApps(@Body BaseRequest request);
}
