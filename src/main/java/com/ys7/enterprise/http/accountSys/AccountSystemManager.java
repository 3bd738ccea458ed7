/*
 * A process-wide singleton that sends the account calls. Each public method builds a UserService
 * proxy from RetrofitFactory, makes the call and hands it to run. run performs the request on the
 * IO scheduler and delivers the result to the given Observer on the main thread. No state is kept
 * between calls.
 */
package com.ys7.enterprise.http.accountSys;

import com.ys7.enterprise.http.api.UserService;
import com.ys7.enterprise.http.factory.RetrofitFactory;
import com.ys7.enterprise.http.request.BaseRequest;
import com.ys7.enterprise.http.request.app.ModifyPasswordRequest;
import com.ys7.enterprise.http.request.app.ModifyPhoneRequest;
import com.ys7.enterprise.http.response.BaseResponse;
import com.ys7.enterprise.http.response.app.GetAuthCodeResponse;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/** The account-system calls (auth code, phone and password changes) on the member endpoints. */
public class AccountSystemManager {
    private static final AccountSystemManager instance = new AccountSystemManager();

    public static AccountSystemManager getInstance() {
        return instance;
    }

    private static UserService service() {
        // A service proxy is obtained again on every call, so a change RetrofitFactory makes to
        // its setup applies to the next call.
        return RetrofitFactory.getInstance().create(UserService.class);
    }

    private static <T> void run(Observable<T> call, Observer<T> callback) {
        // Subscribing starts the request. Network and parse failures reach the callback's onError,
        // and disposing the Disposable handed to onSubscribe stops delivery.
        call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callback);
    }

    public void getAuthCode(Observer<GetAuthCodeResponse> callback) {
        run(service().getAuthCode(new BaseRequest()), callback);
    }

    /** mType names the step the code is for; the member endpoint needs only the request. */
    public void sendPhoneSms(ModifyPhoneRequest request, String mType, Observer<BaseResponse> callback) {
        // Since mType is not sent, this call and sendNewPhoneSms post the same request to the same
        // endpoint.
        run(service().modifyPhoneSms(request), callback);
    }

    public void sendNewPhoneSms(ModifyPhoneRequest request, Observer<BaseResponse> callback) {
        run(service().modifyPhoneSms(request), callback);
    }

    public void modifyPhone(ModifyPhoneRequest request, Observer<BaseResponse> callback) {
        run(service().modifyPhone(request), callback);
    }

    public void checkModifyPhone(ModifyPhoneRequest request, Observer<BaseResponse> callback) {
        run(service().modifyPhoneChk(request), callback);
    }

    public void sendPasswordSms(ModifyPasswordRequest request, Observer<BaseResponse> callback) {
        run(service().sendSms(request), callback);
    }

    public void modifyPassword(ModifyPasswordRequest request, Observer<BaseResponse> callback) {
        run(service().modifyPassword(request), callback);
    }
}
