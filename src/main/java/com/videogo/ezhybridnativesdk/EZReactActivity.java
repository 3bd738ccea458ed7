package com.videogo.ezhybridnativesdk;

import android.os.Bundle;

import com.videogo.ysmp.core.YsmpReactActivity;

/**
 * A mini-program page opened by the host app: Intent extras biz, entry and param (a Bundle handed
 * to the page as its initial props).
 */
public class EZReactActivity extends YsmpReactActivity {
    protected String biz;
    protected String entry;
    protected Bundle param;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        biz = getIntent().getStringExtra("biz");
        entry = getIntent().getStringExtra("entry");
        param = getIntent().getBundleExtra("param");
        super.onCreate(savedInstanceState);
    }

    @Override
    protected Bundle getLaunchOptions() {
        Bundle options = param == null ? new Bundle() : new Bundle(param);
        options.putString("biz", biz);
        options.putString("entry", entry);
        return options;
    }
}
