package com.ys7.enterprise.http.api;

import com.ys7.enterprise.http.request.BaseRequest;
import com.ys7.enterprise.http.request.app.GetInviteCodeRequest;
import com.ys7.enterprise.http.request.app.OrganizationRequest;
import com.ys7.enterprise.http.response.BaseResponse;
import com.ys7.enterprise.http.response.app.OrganizationResponse;
import com.ys7.enterprise.http.response.org.InviteCodeBean;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/** The organization endpoints of the app's server. */
public interface OrganizationService {
    /** {orgId, name}: the child nodes of orgId (orgId 0: the top nodes). */
    @POST("/api/user/org/nodes")
    Observable<OrganizationResponse> getNodes(@Body Map<String, Object> body);

    @POST("/api/user/org/search")
    Observable<OrganizationResponse> searchOrgs(@Body OrganizationRequest request);

    /** data: a JSON text of the web config (web_downloadpage_url). */
    @POST("/api/user/org/invite/config")
    Observable<BaseResponse<String>> getInviteConfig(@Body BaseRequest request);

    @POST("/api/user/org/invite/code/refresh")
    Observable<BaseResponse<InviteCodeBean>> refreshInviteCode(@Body GetInviteCodeRequest request);
}
