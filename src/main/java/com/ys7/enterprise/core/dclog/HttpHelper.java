/*
 * Uploads a batch of log strings that are already serialized, sent as one JSON array in a POST to
 * the configured server. The base URL lives in static state set through setBaseUrl.
 * submitLogsBySystem appends the upload path and an optional systemName query parameter, picks
 * gzip or plain JSON by batch size, streams the body and returns either the HTTP status or a
 * negative code. init also stores a context and a core in static fields.
 */
package com.ys7.enterprise.core.dclog;

import android.content.Context;
import android.text.TextUtils;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.zip.GZIPOutputStream;

import javax.net.ssl.SSLSocketFactory;

class HttpHelper {

    private static final int TIMEOUT_MS = 20000;

    private static SSLSocketFactory sslSocketFactory;

    private static Context context;
    private static LogCore core;

    private static String baseUrl;

    static void init(Context context, LogCore core) {
        HttpHelper.context = context;
        HttpHelper.core = core;
    }

    static void setBaseUrl(String baseUrl) {
        HttpHelper.baseUrl = baseUrl;
    }

    static String getBaseUrl() {
        return baseUrl;
    }

    static int submitLogs(List<String> logs) {
        // Sends the batch without a systemName query parameter.
        return submitLogsBySystem(logs, null);
    }

    /**
     * Returns -1 for a null or empty list, -2 when no base URL is set, -3 when any exception is
     * thrown, and otherwise the HTTP status code.
     */
    static int submitLogsBySystem(List<String> logs, String systemName) {
        // nothing to submit
        if (logs == null || logs.size() == 0) {
            return -1;
        }

        LogHelper.debug("http submit > size " + logs.size());

        int resultCode;

        HttpURLConnection httpUrlConnection = null;
        BufferedOutputStream outputStream = null;
        try {
            String baseUrl = buildUploadUrl();
            if (TextUtils.isEmpty(baseUrl)) {
                return -2;
            }

            // add systemName
            if (!TextUtils.isEmpty(systemName)) {
                // With an existing query string the parameter is joined with "&", otherwise with
                // "?". So base + "/multistatistics.do" becomes base +
                // "/multistatistics.do?systemName=" + name.
                if (baseUrl.contains("?")) {
                    baseUrl = baseUrl + "&systemName=" + systemName;
                } else {
                    baseUrl = baseUrl + "?systemName=" + systemName;
                }
            }
            URL url = new URL(baseUrl);
            httpUrlConnection = (HttpURLConnection) url.openConnection();

            // set the common request properties
            httpUrlConnection.setUseCaches(false);
            httpUrlConnection.setDoInput(true);
            httpUrlConnection.setDoOutput(true);
            httpUrlConnection.setConnectTimeout(TIMEOUT_MS);
            httpUrlConnection.setReadTimeout(TIMEOUT_MS);

            // set common post properties
            httpUrlConnection.setRequestMethod("POST");
            httpUrlConnection.setRequestProperty("Connection", "Keep-Alive");
            httpUrlConnection.setRequestProperty("Charset", "UTF-8");

            // Batches of 11 or more are gzipped. A batch of exactly 10 still goes as plain
            // application/json.
            if (logs.size() > 10) {
                // more than 10 logs are sent gzipped
                httpUrlConnection.setRequestProperty("Content-Type", "multipart/form-data");
                httpUrlConnection.setRequestProperty("Content-Encoding", "gzip");
                httpUrlConnection.setRequestProperty("Accept-Encoding", "gzip");
                outputStream = new BufferedOutputStream(new GZIPOutputStream(httpUrlConnection.getOutputStream()));
            } else {
                httpUrlConnection.setRequestProperty("Content-Type", "application/json");
                outputStream = new BufferedOutputStream(httpUrlConnection.getOutputStream());
            }

            int count = 0;
            // The body is built by joining the raw strings inside brackets, so each log must
            // already be valid JSON. For example, "{a}" and "{b}" become "[{a},{b}]".
            outputStream.write('[');
            for (String log : logs) {
                if (count > 0) {
                    outputStream.write(',');
                }
                outputStream.write(log.getBytes());
                count++;
                LogHelper.debug((logs.size() > 10 ? "http submit gz > " : "http submit > ") + count + " " + log);
            }
            outputStream.write(']');

            outputStream.flush();
            // send elements and closes the stream
            outputStream.close();
            outputStream = null;
            resultCode = httpUrlConnection.getResponseCode();

            LogHelper.debug("http result code > " + resultCode);
        } catch (Exception e) {
            LogHelper.warn(e);
            resultCode = -3;
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    LogHelper.warn(e);
                }
            }
            if (httpUrlConnection != null) {
                try {
                    // For an error status getInputStream throws an IOException, which is only
                    // logged. disconnect still runs afterwards.
                    InputStream is = httpUrlConnection.getInputStream();
                    if (is != null) {
                        is.close();
                    }
                } catch (IOException e) {
                    LogHelper.warn(e);
                }
                httpUrlConnection.disconnect();
            }
        }
        return resultCode;
    }

    // 上传地址
    private static String buildUploadUrl() {
        if (TextUtils.isEmpty(baseUrl)) {
            return null;
        }
        // Always appends the fixed upload path to the configured base, so the base must not end in
        // a slash if a double slash is unwanted.
        return baseUrl + "/multistatistics.do";
    }
}
