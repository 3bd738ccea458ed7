/*
 * Records each HTTP exchange that passes through an OkHttp chain, both as a text trace and as a
 * JSON object with "request" and "response" parts, and hands the response back to the caller
 * unchanged. The intercept method reads the request line, headers and body, proceeds down the
 * chain, then reads the status, the headers and a buffered copy of the body, inflating gzip and
 * parsing JSON-shaped text. A call counts as a success only when the HTTP status is 200 and, for
 * JSON bodies that carry a meta object with a code, that code equals "200". The JSON log goes to
 * LogUtil and, inside the Ysmp process, to LogDataManager, including when the call throws.
 */
package com.videogo.ysmp.util;

import com.videogo.ysmp.api.Ysmp;
import com.videogo.ysmp.api.YsmpConfig;
import com.videogo.ysmp.data.http.debug.LogDataManager;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPInputStream;

import okhttp3.Connection;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import org.json.JSONException;
import org.json.JSONObject;

public class HttpLoggingInterceptor implements Interceptor {
    /**
     * Default charset for decoding bodies whose content type names none.
     */
    private static final Charset UTF8 = Charset.forName("UTF-8");

    public HttpLoggingInterceptor() {
    }

    /**
     * Only HTTP_1_0 maps to "HTTP/1.0"; every other value, HTTP_2 included, is written as
     * "HTTP/1.1".
     */
    private static String protocol(Protocol protocol) {
        return protocol == Protocol.HTTP_1_0 ? "HTTP/1.0" : "HTTP/1.1";
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
       // Created outside the try so the catch block can still save whatever was filled in before a
       // failure.
       JSONObject log=new JSONObject();
        // Wall-clock start passed to saveLog; the elapsed time in the trace uses nanoTime instead
        // and covers only the proceed call.
        long startTime = System.currentTimeMillis();
            Request request;
            try {
                JSONObject requestJson=new JSONObject();
                JSONObject responseJson=new JSONObject();
                // The sub-objects are attached first and filled later, so the final log.toString()
                // reflects everything written into them afterwards.
                log.put("request",requestJson);
                log.put("response",responseJson);
                StringBuilder logger=new StringBuilder();
                request = chain.request();
                // The preview config request is passed through without logging
                if (request.url().toString().contains("/v3/iot-feature/product/configs/preview?type=PREVIEW")){
                    return chain.proceed(request);
                }
                requestJson.put("url",request.url().url().toString());
                RequestBody  requestBody = request.body();
                boolean hasRequestBody = requestBody != null;
                Connection connection = chain.connection();
                // Application interceptors get a null connection, so the label then falls back to
                // HTTP_1_1. A POST with a 12-byte body reads "Request: HTTP/1.1 POST <url>
                // (12-byte body)", and a body of unknown length shows "(-1-byte body)".
                String requestStartMessage = "Request: " + protocol(connection != null ? connection.protocol() : Protocol.HTTP_1_1) + " " + request.method() + " " + request.url();
                if (hasRequestBody) {
                    requestStartMessage = requestStartMessage+ " (" + requestBody.contentLength() + "-byte body)";
                }
                logger.append(requestStartMessage);
                logger.append("\n");
                logger.append("RequestHeaders: ");
                // Content-Type and Content-Length are taken from the body object, and the header
                // loop below skips both names, so neither is written twice.
                if (hasRequestBody) {
                    if (requestBody.contentType() != null) {
                        logger.append("Content-Type:");
                        logger.append(requestBody.contentType());
                    }

                    if (requestBody.contentLength() != -1L) {
                        logger.append(" Content-Length:");
                        logger.append(requestBody.contentLength());
                    }
                }
                Headers headers = request.headers();
                JSONObject headerJson=new JSONObject();
                requestJson.put("header",headerJson);
                int i=0;
                for(int count = headers.size(); i < count; ++i) {
                    String name = headers.name(i);
                    // Only these other headers enter the JSON "header" object, so Content-Type and
                    // Content-Length appear in the text trace alone.
                    if (!"Content-Type".equalsIgnoreCase(name) && !"Content-Length".equalsIgnoreCase(name)) {
                        logger.append(" ");
                        logger.append(name);
                        logger.append(":");
                        logger.append(headers.value(i));
                        headerJson.put(name,headers.value(i));
                    }
                }
                if (hasRequestBody) {
                    Buffer buffer = new Buffer();
                    // Copies the body into a separate buffer for logging; the request itself is
                    // passed on to proceed as it is.
                    requestBody.writeTo(buffer);
                    Charset charset = UTF8;
                    MediaType contentType = requestBody.contentType();
                    if (contentType != null) {
                        charset = contentType.charset(UTF8);
                    }
                    String bodyString = buffer.readString(charset);
                    logger.append("\nRequestBody:");
                    logger.append(bodyString);
                    requestJson.put("body",bodyString);
                }

                long startNs = System.nanoTime();
                 Response response = chain.proceed(request);
                boolean isSuccess=true;
                // Any status other than 200, including other 2xx codes such as 201 or 204, marks
                // the call as failed.
                if (response.code()!=200){

                    isSuccess=false;
                }
                responseJson.put("code",response.code());

                long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs);
                // The text trace is logged here, before the response lines are appended to the
                // same builder.
                LogUtil.i("HTTP:Request", logger.toString());
                ResponseBody  responseBody = response.body();
                long contentLength = responseBody.contentLength();
                logger.append("\nResponse: ");
                logger.append(response.code());
                logger.append(' ');
                logger.append(response.message());
                logger.append(' ');
                logger.append(" (");
                logger.append(tookMs);
                logger.append("ms");
                logger.append(")");
                logger.append("\nResponseHeaders: ");
                Headers responseHeaders = response.headers();
                responseJson.put("header",new JSONObject());
                i = 0;

                for (int count = responseHeaders.size(); i < count; ++i) {
                    String name;
                    String header;

                    name = responseHeaders.name(i);
                    header = responseHeaders.value(i);
                    logger.append(name);
                    logger.append(": ");
                    logger.append(header);

                    responseJson.put(name,header);
                }

                // The length is -1 when unknown, as with a chunked reply, so such bodies are still
                // read; only an explicit zero skips them.
                long contentLength1 = responseBody.contentLength();
                if (contentLength1!=0l) {

                    logger.append("\nResponseBody: ");


                        BufferedSource source = responseBody.source();
                        // Pulls the entire body into the source's buffer so the copy taken below
                        // holds all of it, not just the part already read.
                        source.request(Long.MAX_VALUE);
                        Buffer buffer = source.buffer();
                        Charset charset = UTF8;
                        MediaType contentType;

                        contentType = responseBody.contentType();

                        if (contentType != null) {
                            charset = contentType.charset(UTF8);
                        }
                        if (contentLength != 0) {
                            String encoding = response.header("Content-Encoding");
                            String responseString;
                           boolean  isGzip = "gzip".equalsIgnoreCase(encoding);
                            // Read from a copy so the response body stays available to the caller
                            Buffer clone = buffer.clone();
                            if (isGzip) {
                                // The compressed bytes are inflated only for the log; the clone is
                                // consumed, while the caller's buffer keeps the original gzip
                                // bytes.
                                ByteArrayInputStream is = new ByteArrayInputStream(clone.readByteArray());
                                GZIPInputStream gzipInputStream = new GZIPInputStream(is);
                                InputStreamReader isReader = new InputStreamReader(gzipInputStream, charset);
                                BufferedReader bufReader = new BufferedReader(isReader);
                                // readLine drops line terminators, so a body of "a\nb" is stored
                                // as "ab".
                                String line = bufReader.readLine();
                                StringBuilder builder = new StringBuilder();

                                while (line != null) {
                                    logger.append(line);
                                    builder.append(line);
                                    line = bufReader.readLine();
                                }

                                responseJson.put("body", builder.toString());
                            } else {
                                responseString = clone.readString(charset);
                                logger.append(responseString);
                                // Only text that starts with "{" and ends with "}" is parsed;
                                // "[1,2]" or plain text is stored as a string.
                                if (!responseString.startsWith("{") || !responseString.endsWith("}")) {
                                    responseJson.put("body", responseString);
                                } else {
                                    try {
                                        JSONObject jsonObject=new JSONObject(responseString);
                                        // A 200 response still counts as failed when meta.code is not "200"
                                        if (isSuccess && !jsonObject.isNull("meta")) {
                                            JSONObject metaJson = jsonObject.getJSONObject("meta");
                                            if (!metaJson.isNull("code")) {
                                                // The code is compared as text, so a numeric 200 and
                                                // the string "200" both pass, while 10001 marks the
                                                // call as failed; the isSuccess guard keeps a
                                                // non-200 status failed whatever meta says.
                                                isSuccess = "200".equals(String.valueOf(metaJson.opt("code")));
                                            }
                                        }
                                        // Stored as an object rather than a string, so it nests in
                                        // the serialized log instead of being escaped.
                                        responseJson.put("body", jsonObject);

                                    } catch (JSONException notJson) {
                                        // Only looks like JSON: logged as text.
                                        responseJson.put("body", responseString);
                                    }
                                }
                            }
                        }



                    }


                // Logged even when no body was read, in which case the response part holds only
                // the code and headers.
                LogUtil.i("HTTP:Response", log.toString());

                if (Ysmp.isYsmpProcess(YsmpConfig.getInstance().getApplication())) {
                    // Status 0 means success and 1 failure; the log is saved only when the current
                    // process is the Ysmp one.
                    LogDataManager.saveLog("api", null,isSuccess?0:1, startTime, log.toString());
                }
               return response;
            } catch (Exception e) {
                // Any failure, from the network call or from building the log, is saved with
                // status 1 and the partial log gathered so far.
                if (Ysmp.isYsmpProcess(YsmpConfig.getInstance().getApplication())) {
                    LogDataManager.saveLog("api", null,1, startTime, log.toString());
                }
                e.printStackTrace();
                // A failure of the call reaches the caller as it is; one from building the log
                // (a JSONException) as its cause.
                throw e instanceof IOException ? (IOException) e : new IOException(e);
            }
    }
}
