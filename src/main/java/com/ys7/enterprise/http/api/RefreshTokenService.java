package com.ys7.enterprise.http.api;

import com.ys7.enterprise.http.request.app.RefreshTokenRequest;
import com.ys7.enterprise.http.response.LoginResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/** The token refresh as a blocking call (see UserService.refreshToken for the asynchronous one). */
public interface RefreshTokenService {

    @POST("/api/user/app/refresh/token")
    Call<LoginResponse> refreshToken(@Body RefreshTokenRequest refreshToken);
}
