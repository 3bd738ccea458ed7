/*
 * Response carrying the scope list, where each entry of scopeList holds only the name of one
 * scope.
 */
package com.ys7.enterprise.http.response.app;

import com.ys7.enterprise.http.response.BaseResponse;
import java.util.List;

public class ScopeResponse extends BaseResponse<ScopeResponse.ScopeData> {

    public static class ScopeData {
        /**
         * Each ScopeListBean wraps a single scopeName string.
         */
        public List<ScopeListBean> scopeList;

        public static class ScopeListBean {
            public String scopeName;
        }
    }
}
