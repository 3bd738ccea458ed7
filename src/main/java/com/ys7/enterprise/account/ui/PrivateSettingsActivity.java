/*
 * Shows the personal-settings screen, a list of rows that each open another screen. initView looks
 * up the rows and their title views, fills the titles, and hides the main privacy-policy row
 * unless YsCoreSDK enables it. It then attaches one click listener per row. The system-permission
 * row opens a local activity. The app-management row routes to the workbench with the current
 * company. The three policy rows open the hybrid web page with a URL from PackageConfigUtil and a
 * matching title.
 */
package com.ys7.enterprise.account.ui;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ys7.enterprise.account.R;
import com.ys7.enterprise.core.aop.SingleClick;
import com.ys7.enterprise.core.application.YsCoreSDK;
import com.ys7.enterprise.core.ui.YsBaseActivity;
import com.ys7.enterprise.core.util.CompanyData;
import com.ys7.enterprise.core.util.PackageConfigUtil;

/**
 * desc: 个人设置
 */


@Route(path = "/account/PrivateSettingsActivity")
public class PrivateSettingsActivity extends YsBaseActivity {

    /**
     * Each row is found by id in initView and only used to attach its click listener.
     */
    private RelativeLayout systemPermissionLayout;
    private RelativeLayout appManageLayout;
    private RelativeLayout smartServerLayout;
    private RelativeLayout smartPrivateLayout;
    private RelativeLayout oblatixServiceLayout;
    /**
     * The three title views get formatted text once in initView.
     */
    private TextView serverTitle;
    private TextView privateTitle;
    private TextView oblatixTitle;

    @Override
    protected int provideLayoutId() {
        return R.layout.activity_private_settings;
    }

    @Override
    protected void initView() {
        // Lets ARouter fill any route-injected fields before the views are used.
        ARouter.getInstance().inject(this);
        systemPermissionLayout = findViewById(R.id.rl_system_permission);
        appManageLayout = findViewById(R.id.rl_app_manage);
        smartServerLayout = findViewById(R.id.rl_smart_server);
        serverTitle = findViewById(R.id.title_server);
        smartPrivateLayout = findViewById(R.id.rl_smart_private);
        privateTitle = findViewById(R.id.title_private);
        oblatixServiceLayout = findViewById(R.id.rl_oblatix_service);
        oblatixTitle = findViewById(R.id.title_oblatix);
        // The same format arguments are used again in the click listeners, so a row's title and
        // its web page title match.
        serverTitle.setText(getResources().getString(R.string.ys_mine_ys_service_protocol_title, "示例应用"));
        privateTitle.setText(getResources().getString(R.string.ys_mine_ys_private_policy_title, "示例应用"));
        oblatixTitle.setText(getResources().getString(R.string.ys_mine_ys_main_private_policy_title));
        // Hiding the row only hides it; its listener is still attached in setClickListeners.
        oblatixServiceLayout.setVisibility(YsCoreSDK.getInstance().showOblatixService() ? View.VISIBLE : View.GONE);
        setClickListeners();
    }

    /**
     * No data is loaded; every label is set in initView.
     */
    @Override
    protected void initData() {

    }

    private void setClickListeners() {
        //系统权限
        systemPermissionLayout.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                // Opens the system-permission screen directly by class, not through a route path.
                startActivity(new Intent(PrivateSettingsActivity.this, SystemPermissionActivity.class));
            }
        });
        //应用管理
        appManageLayout.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                // Sends the current company from CompanyData under the EXTRA_COMPANY_BEAN key.
                ARouter.getInstance().build("/workbench/AppManagerActivity").withParcelable("EXTRA_COMPANY_BEAN", CompanyData.get()).navigation();

            }
        });
        //企业服务协议
        smartServerLayout.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                // The web page gets its address from the URL extra and its heading from the TITLE
                // extra.
                ARouter.getInstance().build("/hybrid/YsWebActivity")
                        .withString("URL", PackageConfigUtil.getServiceProtocol())
                        .withString("TITLE", getResources().getString(R.string.ys_mine_ys_service_protocol_title, "示例应用"))
                        .navigation();
            }
        });

        //企业隐私政策
        smartPrivateLayout.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                // Same pattern as the service-protocol row, using the private-policy URL and
                // title.
                ARouter.getInstance().build("/hybrid/YsWebActivity")
                        .withString("URL", PackageConfigUtil.getPrivatePolicy())
                        .withString("TITLE", getResources().getString(R.string.ys_mine_ys_private_policy_title, "示例应用"))
                        .navigation();
            }
        });

        //主隐私政策
        oblatixServiceLayout.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                // The title has no format argument here, matching how oblatixTitle is set in
                // initView.
                ARouter.getInstance().build("/hybrid/YsWebActivity")
                        .withString("URL", PackageConfigUtil.getYsPrivatePolicy())
                        .withString("TITLE", getResources().getString(R.string.ys_mine_ys_main_private_policy_title))
                        .navigation();
            }
        });
    }

}
