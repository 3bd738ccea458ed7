package com.ys7.enterprise.http.response;

/**
 * The envelope every server answer has: {"code":"200","msg":"...","data":...}; code "200" is success.
 */
public class BaseResponse<T> {
    public String code;
    public String msg;
    public T data;

    public boolean succeed() {
        return "200".equals(code);
    }
}
