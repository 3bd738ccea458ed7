/*
 * Settings screen: on setup it binds its views and picks the feedback row's label according to
 * whether the app is a custom build. A single click handler serves seven rows, and each row opens
 * a page through an ARouter path. The same custom-build check decides both the feedback label and
 * where that row leads. The account row first checks login and sends a logged-out user to the
 * login service instead.
 */
package com.ys7.enterprise.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ys7.enterprise.R;
import com.ys7.enterprise.core.application.AppManager;
import com.ys7.enterprise.core.application.YsCoreSDK;
import com.ys7.enterprise.core.router.ARouterServiceProvider;
import com.ys7.enterprise.core.router.AccountNavigator;
import com.ys7.enterprise.core.ui.YsBaseActivity;

/**
 * @Description：设置页
 */
public class SettingsActivity extends YsBaseActivity {
    /**
     * The binding class assigns this field directly from the same package, so it cannot be
     * private.
     */
    @BindView(R.id.tv_feed_back)
    TextView tv_feed_back;

    @Override
    protected int provideLayoutId() {
        return R.layout.activity_settings;
    }

    @Override
    protected void initView() {
        // Must run before tv_feed_back is read below; until then the field is null.
        ButterKnife.bind(this);

        // onViewClicked repeats this check for the feedback row, so the label always matches the
        // page that row opens.
        if (YsCoreSDK.getInstance().isCustomApp()) {
            tv_feed_back.setText(getResources().getString(R.string.ys_workbench_user_feedback));
        } else {
            tv_feed_back.setText(getResources().getString(R.string.ys_workbench_me_feedback));
        }


    }

    @Override
    protected void initData() {

    }


    /**
     * Every id listed here is wired by the binding class to this method; a new row needs its id
     * both here and in the switch.
     */
    @OnClick({R.id.ll_account_info, R.id.llAccountSecurity, R.id.llUserFeedback, R.id.llEquipment,
            R.id.ll_private_settings, R.id.ll_person_info_map, R.id.ll_third_share})
    public void onViewClicked(View view) {
        // Only the two policy-list cases assign this, and they pass it to the web page.
        String url = "";
        switch (view.getId()) {
            case R.id.ll_account_info:
                // A logged-out user is sent to the login service rather than the personal-info
                // page.
                if (!AppManager.isLogin()) {
                    ARouterServiceProvider.provide(AccountNavigator.LoginService.class, "/LoginService/Login")
                            .toLogin();
                } else {
                    ARouter.getInstance().build("/account/AlertPersonalActivity").navigation();
                }
                break;
            case R.id.llAccountSecurity:
                ARouter.getInstance().build("/workbench/AccountSecurityActivity").navigation();
                break;
            case R.id.llUserFeedback:
                if (YsCoreSDK.getInstance().isCustomApp()) {
                    // A custom build reuses DeleteAccountActivity for feedback, passing
                    // EXTRA_FEEDBACK = 1; other builds open FeedBackActivity.
                    ARouter.getInstance().build("/workbench/DeleteAccountActivity").withInt("EXTRA_FEEDBACK", 1).navigation();
                } else {
                    ARouter.getInstance().build("/workbench/FeedBackActivity").navigation();
                }
                break;
            case R.id.llEquipment:
                ARouter.getInstance().build("/mclient/SoftwareInfoActivity").navigation();
                break;
            case R.id.ll_private_settings:
                ARouter.getInstance().build("/account/PrivateSettingsActivity").navigation();
                break;
            case R.id.ll_person_info_map:
                //个人信息收集清单
                if (TextUtils.equals("com.ys7.saas.edu", "com.ys7.enterprise")) {
                    url = "https://service.example/policy?id=280&policy=1&v=1&f=app";
                } else if (TextUtils.equals("com.ys7.saas.edu", "com.ys7.yzjapt")) {
                    url = "https://service.example/policy?id=284&policy=1&v=1&f=app";
                }
                // Both policy-list rows open the same web page activity and hand it the address as
                // the "URL" extra.
                ARouter.getInstance().build("/hybrid/YsWebActivity").withString("URL", url).navigation();
                break;
            case R.id.ll_third_share:
                //第三方共享个人信息清单
                if (TextUtils.equals("com.ys7.saas.edu", "com.ys7.enterprise")) {
                    url = "https://service.example/policy?id=282&policy=1&v=1&f=app";
                } else if (TextUtils.equals("com.ys7.saas.edu", "com.ys7.yzjapt")) {
                    url = "https://service.example/policy?id=286&policy=1&v=1&f=app";
                }
                ARouter.getInstance().build("/hybrid/YsWebActivity").withString("URL", url).navigation();
                break;
            // Ids not handled above do nothing.
            default:
                break;
        }

    }

}
