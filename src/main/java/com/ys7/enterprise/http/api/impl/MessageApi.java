/*
 * Sends message and push-setting requests from static methods. Each method builds MessageService
 * from RetrofitFactory, starts the call on the io scheduler, and delivers the single answer to the
 * caller's Observer on the Android main thread. Unlike the other wrappers, each method writes the
 * subscribe chain out in full instead of sharing a helper, so a change to threading must be
 * repeated in every method.
 */
package com.ys7.enterprise.http.api.impl;

import com.ys7.enterprise.http.api.MessageService;
import com.ys7.enterprise.http.factory.RetrofitFactory;
import com.ys7.enterprise.http.request.BaseRequest;
import com.ys7.enterprise.http.request.app.MessageReadBatchRequest;
import com.ys7.enterprise.http.request.app.SetUserPushStatusRequest;
import com.ys7.enterprise.http.response.BaseResponse;
import com.ys7.enterprise.http.response.app.MessageDateBean;
import com.ys7.enterprise.http.response.app.PushStatusResponse;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/** 消息相关请求管理类 (same pattern as UserApi: io thread, answer on the main thread). */
public class MessageApi {

    /** 查询消息推送开关 */
    public static void queryUserPushStatus(Observer<PushStatusResponse> callback) {
        // The service is created anew on every call. Subscribing starts the request, and the
        // Disposable given to the Observer's onSubscribe is how a caller cancels it.
        RetrofitFactory.getInstance().create(MessageService.class)
                .queryUserPushStatus(new BaseRequest())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /** 设置消息推送开关 */
    public static void setUserPushStatus(SetUserPushStatusRequest request, Observer<BaseResponse> callback) {
        // The outcome arrives as onNext with a BaseResponse. It arrives as onError instead when
        // the request fails on the network or returns a non-2xx status.
        RetrofitFactory.getInstance().create(MessageService.class)
                .setUserPushStatus(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /** 批量标记已读 */
    public static void readBatch(MessageReadBatchRequest request, Observer<BaseResponse> callback) {
        RetrofitFactory.getInstance().create(MessageService.class)
                .readBatch(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /** 消息详情 (with whether its picture is encrypted) */
    public static void getMessage(long id, Observer<BaseResponse<MessageDateBean>> callback) {
        // Only the raw id is passed to getMessage, with no request object, so how the id is placed
        // in the request is decided by the annotations of MessageService.
        RetrofitFactory.getInstance().create(MessageService.class)
                .getMessage(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }

    /** 批量删除 (the ids of the request) */
    public static void deleteBatch(MessageReadBatchRequest request, Observer<BaseResponse> callback) {
        // Takes the same MessageReadBatchRequest as readBatch, so one request object can carry the
        // ids either for marking them read or for deleting them.
        RetrofitFactory.getInstance().create(MessageService.class)
                .deleteBatch(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback);
    }
}
