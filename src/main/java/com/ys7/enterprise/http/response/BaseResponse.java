package com.ys7.enterprise.http.response;

import java.io.Serializable;

/**
 * The envelope every server answer has: {"code":"200","msg":"...","data":...}; code "200" is success.
 * A paged list also carries {"page":{"total":n}}.
 */
public class BaseResponse<T> implements Serializable {
    public String code;
    public String msg;
    public T data;
    public Page page;

    public boolean succeed() {
        return "200".equals(code);
    }

    public static class Page implements Serializable {
        public int total;

        public int getTotal() {
            return total;
        }
    }
}
