/*
 * Shows a static help screen reached through ARouter: the base activity inflates the layout
 * returned by provideLayoutId, and no data or views are set up afterwards.
 */
package com.ys7.enterprise.videoapp.ui;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ys7.enterprise.core.ui.YsBaseActivity;
import com.ys7.enterprise.monitor.R;

@Route(path = "/ysAppVideo/HelpActivity")
public class HelpActivity extends YsBaseActivity {

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_appvideo_activity_help;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

    }
}
