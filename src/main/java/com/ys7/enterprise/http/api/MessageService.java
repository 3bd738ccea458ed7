/*
 * Declares the message endpoints for Retrofit. Each returns an RxJava Observable that sends its
 * request only when subscribed.
 */
package com.ys7.enterprise.http.api;

import com.ys7.enterprise.http.request.BaseRequest;
import com.ys7.enterprise.http.request.app.MessageReadBatchRequest;
import com.ys7.enterprise.http.request.app.SetUserPushStatusRequest;
import com.ys7.enterprise.http.response.BaseResponse;
import com.ys7.enterprise.http.response.app.MessageDateBean;
import com.ys7.enterprise.http.response.app.PushStatusResponse;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/** The message endpoints of the app's server. */
public interface MessageService {
    /**
     * Returns PushStatusResponse directly, not wrapped in BaseResponse.
     */
    @POST("/api/message/push/status/get")
    Observable<PushStatusResponse> queryUserPushStatus(@Body BaseRequest request);

    @POST("/api/message/push/status/set")
    Observable<BaseResponse> setUserPushStatus(@Body SetUserPushStatusRequest request);

    @POST("/api/message/read/batch")
    Observable<BaseResponse> readBatch(@Body MessageReadBatchRequest request);

    /**
     * The only GET here: the id goes in the query string as id, not in a JSON body.
     */
    @GET("/api/message/detail")
    Observable<BaseResponse<MessageDateBean>> getMessage(@Query("id") long id);

    /**
     * Shares MessageReadBatchRequest with readBatch, so the same request type serves marking read
     * and deleting.
     */
    @POST("/api/message/delete/batch")
    Observable<BaseResponse> deleteBatch(@Body MessageReadBatchRequest request);
}
