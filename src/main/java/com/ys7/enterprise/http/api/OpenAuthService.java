package com.ys7.enterprise.http.api;

import com.ys7.enterprise.http.response.openauth.OpenAuthBaseResponse;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/** The open-auth (account) endpoints of the app's server; the bodies are JSON objects of the named fields. */
public interface OpenAuthService {
    /** {phone} */
    @POST("/openauth/register/sendSms")
    Observable<OpenAuthBaseResponse> registerSendSms(@Body Map<String, String> body);

    /** {phone, password, smsCode, regionCode} */
    @POST("/openauth/register")
    Observable<OpenAuthBaseResponse> registerSubmit(@Body Map<String, String> body);

    /** {phone, password} */
    @POST("/openauth/terminal/sendSms")
    Observable<OpenAuthBaseResponse> terminalAddSms(@Body Map<String, String> body);

    /** {phone, password, hardwareCode, model, smsCode} */
    @POST("/openauth/terminal/add")
    Observable<OpenAuthBaseResponse> terminalAdd(@Body Map<String, String> body);
}
