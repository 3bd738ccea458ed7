/*
 * Retrofit interface for the upgrade query. It returns an RxJava Observable, so the request starts
 * only when it is subscribed.
 */
package com.ys7.enterprise.http.upgrade;

import com.ys7.enterprise.http.upgrade.response.VersionBody;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/** The upgrade endpoint of the app's server. */
public interface VersionService {
    /**
     * The leading slash resolves the path from the host of Retrofit's base URL, dropping any path
     * segment of that base.
     */
    @GET("/api/upgrade/version")
    Observable<VersionBody> queryUpgrade(@Query("packageName") String packageName);
}
