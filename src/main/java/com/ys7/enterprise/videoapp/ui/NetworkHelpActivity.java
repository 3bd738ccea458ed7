/*
 * Shows a static network help screen reached through ARouter; the base activity inflates the
 * returned layout, and initView only runs ButterKnife binding because no bound fields or click
 * handlers are declared here.
 */
package com.ys7.enterprise.videoapp.ui;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ys7.enterprise.core.ui.YsBaseActivity;
import com.ys7.enterprise.monitor.R;

@Route(path = "/ysAppVideo/NetworkHelpActivity")
public class NetworkHelpActivity extends YsBaseActivity {

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_appvideo_activity_network_help;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }
}
