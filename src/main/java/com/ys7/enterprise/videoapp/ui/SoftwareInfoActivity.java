/*
 * Displays an app's name, version and logo taken from an AppDataBean passed under the route extra
 * APP_DATA_BEAN. initView binds the views, and initData injects the extra and fills them.
 */
package com.ys7.enterprise.videoapp.ui;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ys7.enterprise.core.ui.YsBaseActivity;
import com.ys7.enterprise.http.response.workbench.AppDataBean;
import com.ys7.enterprise.monitor.R;
import com.ys7.enterprise.monitor.R2;

@Route(path = "/ysAppVideo/SoftwareInfoActivity")
public class SoftwareInfoActivity extends YsBaseActivity {

    /**
     * Filled only by the ARouter inject call in initData, so it is null before that call.
     */
    @Autowired(name = "APP_DATA_BEAN")
    AppDataBean appDataBean;

    @BindView(R2.id.tvAppName)
    TextView tvAppName;
    @BindView(R2.id.tvVersion)
    TextView tvVersion;
    @BindView(R2.id.ivLogo)
    ImageView ivLogo;

    @Override
    protected void initData() {
        ARouter.getInstance().inject(this);
        // Without the extra the views keep their layout contents.
        if (appDataBean != null) {
            tvAppName.setText(appDataBean.appName);
            tvVersion.setText(appDataBean.ver);
            // If the logo fails to load, the local ys_video_icon_logo drawable is shown instead.
            Glide.with(this)
                    .load(appDataBean.appLogo)
                    .apply(RequestOptions.errorOf(R.drawable.ys_video_icon_logo))
                    .into(ivLogo);
        }
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_appvideo_activity_software;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }
}
