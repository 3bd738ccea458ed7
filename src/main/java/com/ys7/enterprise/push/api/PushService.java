/*
 * Retrofit interface for the push server endpoints; each is a POST returning an RxJava Observable.
 * One fetches the push server's domain and port, and the other two register and unregister this
 * client with the request object as the body. Only code in this package can use it.
 */
package com.ys7.enterprise.push.api;

import com.ys7.enterprise.http.response.BaseResponse;
import com.ys7.enterprise.push.api.request.PushRegistRequest;
import com.ys7.enterprise.push.api.request.PushUnRegisteRequest;
import com.ys7.enterprise.push.api.response.PushDomainPortResponse;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

interface PushService {

    @POST("/api/push/server/info")
    Observable<PushDomainPortResponse> getServerInfo();

    @POST("/api/push/register")
    Observable<BaseResponse> pushRegiste(@Body PushRegistRequest request);

    @POST("/api/push/unregister")
    Observable<BaseResponse> pushUnRegiste(@Body PushUnRegisteRequest request);
}
