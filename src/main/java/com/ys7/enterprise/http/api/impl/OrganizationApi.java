/*
 * Sends organization-tree, search and invite requests through OrganizationService. Each method
 * creates the service from RetrofitFactory, runs the request on the io scheduler, and calls the
 * Observer on the Android main thread. getNodes alone builds its body from loose arguments; the
 * other methods pass a request object or an empty BaseRequest.
 */
package com.ys7.enterprise.http.api.impl;

import com.ys7.enterprise.http.api.OrganizationService;
import com.ys7.enterprise.http.factory.RetrofitFactory;
import com.ys7.enterprise.http.request.BaseRequest;
import com.ys7.enterprise.http.request.app.GetInviteCodeRequest;
import com.ys7.enterprise.http.request.app.OrganizationRequest;
import com.ys7.enterprise.http.response.BaseResponse;
import com.ys7.enterprise.http.response.app.OrganizationResponse;
import com.ys7.enterprise.http.response.org.InviteCodeBean;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/** 组织相关请求管理类 (same pattern as UserApi: io thread, answer on the main thread). */
public class OrganizationApi {

    /** 组织的下级节点 */
    public static void getNodes(long orgId, String name, Observer<OrganizationResponse> callback) {
        // orgId is boxed as a Long, and name is put even when null, so the body always has both
        // keys. For example, orgId 12 with a null name posts orgId 12 alongside a null name entry.
        Map<String, Object> body = new HashMap<>();
        body.put("orgId", orgId);
        body.put("name", name);
        // The service is created anew for each call, and subscribing is what starts the request.
        // The Disposable from onSubscribe lets the caller cancel it.
        RetrofitFactory.getInstance().create(OrganizationService.class)
                .getNodes(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /** 按名称搜索组织 */
    public static void searchOrgs(OrganizationRequest request, Observer<OrganizationResponse> callback) {
        RetrofitFactory.getInstance().create(OrganizationService.class)
                .searchOrgs(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /** 邀请页配置 */
    public static void getInviteConfig(Observer<BaseResponse<String>> callback) {
        // Posts an empty BaseRequest. The String payload arrives unparsed, so the caller must read
        // the config text itself.
        RetrofitFactory.getInstance().create(OrganizationService.class)
                .getInviteConfig(new BaseRequest())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /** 刷新邀请码 */
    public static void refreshInviteCode(GetInviteCodeRequest request, Observer<BaseResponse<InviteCodeBean>> callback) {
        // The new code arrives as the InviteCodeBean payload of the BaseResponse. Failures arrive
        // as onError on the main thread.
        RetrofitFactory.getInstance().create(OrganizationService.class)
                .refreshInviteCode(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }
}
