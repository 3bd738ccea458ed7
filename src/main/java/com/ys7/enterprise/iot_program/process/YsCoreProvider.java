/*
 * Serves the call methods that AcrossProcessRepository uses. It keeps the device list JSON in
 * memory and returns it on request. It reports the host, the token and an access token read from
 * HttpCache at call time. Each answer is a new Bundle with a fixed key per method. The table
 * operations are not supported and throw.
 */
package com.ys7.enterprise.iot_program.process;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ys7.enterprise.http.constant.HttpCache;

import org.jetbrains.annotations.NotNull;

public class YsCoreProvider extends ContentProvider {
    /**
     * Lives only in this provider instance's memory. It starts null and is gone when the process
     * ends, so getDeviceListResp returns null until the first set.
     */
    private String deviceListRespJson;

    @Override
    public boolean onCreate() {
        return false;
    }

    @Nullable
    @org.jetbrains.annotations.Nullable
    @Override
    public Bundle call(@NonNull @NotNull String method, @Nullable @org.jetbrains.annotations.Nullable String arg, @Nullable @org.jetbrains.annotations.Nullable Bundle extras) {
        // Method names are compared exactly and case-sensitively, and each matching branch returns
        // at once.
        if (method.equals("setDeviceListResp")) {
            // 把数据写到内存中
            this.deviceListRespJson = arg;
            Bundle result = new Bundle();
            // Reported as true whenever this branch runs, since nothing is validated.
            result.putBoolean("success", true);
            return result;
        }

        if (method.equals("getDeviceListResp")) {
            Bundle result = new Bundle();
            result.putString("DeviceListResp", this.deviceListRespJson);
            return result;
        }

        if (method.equals("getHost")) {
            Bundle result = new Bundle();
            result.putString("host", HttpCache.getInstance().getHost());
            return result;
        }

        if (method.equals("getSessionId")) {
            Bundle result = new Bundle();
            result.putString("sessionId", getAccessToken());
            return result;
        }

        if (method.equals("getToken")) {
            Bundle result = new Bundle();
            result.putString("token", HttpCache.getInstance().getToken());
            return result;
        }


        // Unknown names fall to the base ContentProvider.call, which returns null.
        return super.call(method, arg, extras);
    }

    private String getAccessToken() {
        // Prefers the IoT token, then the EZ token, and gives "" when both are null, so callers
        // get an empty string rather than null.
        if (HttpCache.getInstance().getIotAccessToken() == null) {
            if (HttpCache.getInstance().getEzAccessToken() == null) {
                return "";
            } else {
                return HttpCache.getInstance().getEzAccessToken();
            }
        } else {
            return HttpCache.getInstance().getIotAccessToken();
        }
    }

    @Nullable
    @org.jetbrains.annotations.Nullable
    @Override
    public Cursor query(@NonNull @NotNull Uri uri, @Nullable @org.jetbrains.annotations.Nullable String[] projection, @Nullable @org.jetbrains.annotations.Nullable String selection, @Nullable @org.jetbrains.annotations.Nullable String[] selectionArgs, @Nullable @org.jetbrains.annotations.Nullable String sortOrder) {
        // Every table operation throws, so data moves only through call.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Nullable
    @org.jetbrains.annotations.Nullable
    @Override
    public String getType(@NonNull @NotNull Uri uri) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Nullable
    @org.jetbrains.annotations.Nullable
    @Override
    public Uri insert(@NonNull @NotNull Uri uri, @Nullable @org.jetbrains.annotations.Nullable ContentValues values) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public int delete(@NonNull @NotNull Uri uri, @Nullable @org.jetbrains.annotations.Nullable String selection, @Nullable @org.jetbrains.annotations.Nullable String[] selectionArgs) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public int update(@NonNull @NotNull Uri uri, @Nullable @org.jetbrains.annotations.Nullable ContentValues values, @Nullable @org.jetbrains.annotations.Nullable String selection, @Nullable @org.jetbrains.annotations.Nullable String[] selectionArgs) {
        throw new UnsupportedOperationException("Not yet implemented");
    }
}
