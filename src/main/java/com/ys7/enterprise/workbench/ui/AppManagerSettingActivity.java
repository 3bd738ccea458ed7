/*
 * Manages one workbench app for one company. The screen shows the app's visibility scope and open
 * state, lets the user change who can see the app, revoke or reopen it, and lists the permission
 * scopes the app requests. initData reads the bound views and the ARouter-injected beans. It
 * starts two loads: loadAppauthScope fills authScope, which both update methods need before they
 * send anything, and loadAppScopeList fills the list. EventBus events close the screen after an
 * open-state change and refresh the scope after a member selection.
 */
package com.ys7.enterprise.workbench.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ys7.enterprise.core.event.AppManagerEvent;
import com.ys7.enterprise.core.event.AppManagerRefreshEvent;
import com.ys7.enterprise.core.event.AppManagerSettingRefreshEvent;
import com.ys7.enterprise.core.ui.YsBaseActivity;
import com.ys7.enterprise.core.ui.widget.EZDialog;
import com.ys7.enterprise.core.ui.widget.YsTitleBar;
import com.ys7.enterprise.core.util.ErrorDealer;
import com.ys7.enterprise.http.api.impl.CompanyApi;
import com.ys7.enterprise.http.callback.YsCallback;
import com.ys7.enterprise.http.constant.HttpCache;
import com.ys7.enterprise.http.request.app.AppauthScopeRequest;
import com.ys7.enterprise.http.request.app.ScopeRequest;
import com.ys7.enterprise.http.request.app.UpdateAppauthScopeRequest;
import com.ys7.enterprise.http.response.BaseResponse;
import com.ys7.enterprise.http.response.app.ScopeResponse;
import com.ys7.enterprise.http.response.org.CompanyBean;
import com.ys7.enterprise.http.response.workbench.AppDataBean;
import com.ys7.enterprise.http.response.workbench.AppauthScopeBean;
import com.ys7.enterprise.workbench.R;
import com.ys7.enterprise.workbench.R2;
import com.ys7.enterprise.workbench.view.BottomChooseDialog;
import com.ys7.enterprise.workbench.view.ChooseCloseAppDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/workbench/AppManagerSettingActivity")
public class AppManagerSettingActivity extends YsBaseActivity {


    @BindView(R2.id.titleBar)
    YsTitleBar titleBar;
    @BindView(R2.id.tvComfirm)
    Button tvComfirm;
    @BindView(R2.id.tvScope)
    TextView tvScope;
    @BindView(R2.id.rlSetting)
    RelativeLayout rlSetting;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;


    /**
     * 工作台应用数据
     */
    @Autowired(name = "APP_DATA_BEAN")
    AppDataBean appDataBean;

    /**
     * 企业数据
     */
    @Autowired(name = "EXTRA_COMPANY_BEAN")
    CompanyBean companyBean;

    /**
     * The app's current visibility scope from the server. It stays null until loadAppauthScope
     * succeeds, and while it is null both update methods return without a request and the member
     * chooser receives null.
     */
    AppauthScopeBean authScope;

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_workbench_activity_app_manager_setting;
    }

    @Override
    protected boolean registerEventBus() {
        // Returning true opts this screen into EventBus, which the two @Subscribe handlers below
        // depend on.
        return true;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // Injection must happen before the beans are read. If an extra is missing, its bean stays
        // null: the title and scope text keep their layout values and both loads return at once.
        ARouter.getInstance().inject(this);

        if (appDataBean != null) {
            titleBar.setTitle(appDataBean.appName);

            // isOpenApp 1 shows the settings row and turns the button into a stop action. Any
            // other value hides the row and offers reopen, with the filled button style.
            if (appDataBean.isOpenApp == 1) {
                rlSetting.setVisibility(View.VISIBLE);
                tvComfirm.setText(getString(R.string.ys_workbench_stop_application));

                tvComfirm.setTextColor(getResources().getColorStateList(R.color.ys_button_text_color_2));
                tvComfirm.setBackground(getResources().getDrawable(R.drawable.ys_button_2));

            } else {
                rlSetting.setVisibility(View.GONE);
                tvComfirm.setText(getString(R.string.ys_workbench_reopen_application));

                tvComfirm.setTextColor(getResources().getColor(R.color.ys_white));
                tvComfirm.setBackground(getResources().getDrawable(R.drawable.ys_button_1));
            }

            // Maps the scope code to its label: 0 full, 1 admin only, -1 specified members, 5
            // inside, 4 company creator. Any other code leaves the layout's text.
            // updateAuthorizationType repeats the same mapping after a save.
            int authType = appDataBean.authorizationType;
            if (authType == 0) {

                tvScope.setText(getString(R.string.ys_workbench_fully_visible));

            } else if (authType == 1) {

                tvScope.setText(getString(R.string.ys_workbench_only_admin_visible));

            } else if (authType == -1) {

                tvScope.setText(getString(R.string.ys_workbench_specified_member_visible));

            } else if (authType == 5) {

                tvScope.setText(R.string.ys_workbench_inside_visible);

            } else if (authType == 4) {

                tvScope.setText(R.string.ys_workbench_company_creator);
            }
        }

        // Both loads show the waiting dialog, and each of their callbacks dismisses it on success
        // or error.
        loadAppauthScope();
        loadAppScopeList();
    }

    /**
     * Sends the app's appKey as client_id and passes a succeeded response to showScopeList. A
     * response that did not succeed leaves the list empty without a message, while a transport
     * error is toasted.
     */
    private void loadAppScopeList() {
        if (companyBean == null || appDataBean == null) {
            return;
        }
        showWaitingDialog(null);

        ScopeRequest request = new ScopeRequest();
        request.client_id = appDataBean.appKey;

        CompanyApi.getAppScopeList(request, new YsCallback<ScopeResponse>() {
            @Override
            public void onNext(ScopeResponse response) {
                dismissWaitingDialog();
                if (response.succeed()) {
                    showScopeList(response);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ErrorDealer.toastError(e);
                dismissWaitingDialog();
            }
        });
    }

    /**
     * Reads the company's current visibility settings for this app. Only a succeeded response
     * overwrites authScope, so after a failure it keeps its earlier value, or null on the first
     * load.
     */
    private void loadAppauthScope() {
        if (companyBean == null || appDataBean == null) {
            return;
        }
        showWaitingDialog(null);

        AppauthScopeRequest request = new AppauthScopeRequest();
        request.setCompanyId(companyBean.companyId);
        request.setAppId(appDataBean.appId);
        CompanyApi.getAppauthScope(request, new YsCallback<BaseResponse<AppauthScopeBean>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ErrorDealer.toastError(e);
                dismissWaitingDialog();
            }

            @Override
            public void onNext(BaseResponse<AppauthScopeBean> baseResponse) {
                dismissWaitingDialog();
                if (baseResponse.succeed()) {
                    authScope = baseResponse.data;
                }
            }
        });
    }

    /**
     * Handles clicks for three views, dispatched by view id. The ViewBinding class routes clicks
     * here.
     */
    @OnClick({R2.id.rlSetting, R2.id.tvComfirm, R2.id.tv_license})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.rlSetting) {
            showBottomChooseDialog();

        } else if (i == R.id.tvComfirm) {
            // An open app asks to revoke authorization. Otherwise, with both beans injected, the
            // reopen H5 page is shown.
            if (appDataBean != null && appDataBean.isOpenApp == 1) {
                showUnauthorizeDialog();
            } else if (appDataBean != null && companyBean != null) {
                // For example, appId 12 and companyId 34 give host +
                // "/appstore/h5/open?id=12&companyId=34&orgin=native", opened with the title bar
                // shown.
                String url = HttpCache.getInstance().getHost() + "/appstore/h5/open?id=" + appDataBean.appId + "&companyId=" + companyBean.companyId + "&orgin=native";
                ARouter.getInstance().build("/hybrid/YsWebActivity")
                        .withString("URL", url)
                        .withBoolean("HIDE_TITLE", false)
                        .navigation();
            }

        } else if (i == R.id.tv_license) {
            ARouter.getInstance().build("/hybrid/YsWebActivity")
                    .withString("URL", HttpCache.getInstance().getHost() + "/h5/saasLicense.html")
                    .withBoolean("HIDE_TITLE", false)
                    .navigation();

        }
    }

    /**
     * Builds the dialog once and reuses it. Each choice except specified members sends its code
     * straight to updateAuthorizationType: admin 1, creator 4, all 0, inside 5.
     */
    private void showBottomChooseDialog() {
        if (bottomChooseDialog == null) {
            bottomChooseDialog = new BottomChooseDialog(this, new BottomChooseDialog.OnSelectTypeListener() {
                @Override
                public void onOnlyAdminSelected() {
                    //只允许公司管理员
                    updateAuthorizationType(1);

                }

                @Override
                public void onCreatorSelected() {
                    //公司队创建人可见
                    updateAuthorizationType(4);
                }

                @Override
                public void onAllMembersSelected() {
                    //全员可见
                    updateAuthorizationType(0);
                }

                @Override
                public void onSpecifiedMembersSelected() {
                    //通信录成员可见
                    if (authScope != null) {
                        // chooseType 2 and chooseForm 3 set the chooser's mode on authScope before
                        // it is passed. If the scope has not loaded, null is passed and these
                        // fields are not set.
                        authScope.chooseType = 2;
                        authScope.chooseForm = 3;
                    }
                    ARouter.getInstance().build("/org/ChooseOrgActivity")
                            .withSerializable("EXTRA_AUTH_SCOPE", authScope)
                            .navigation()
                    ;
                }

                @Override
                public void onInsideCompanySelected() {
                    //公司内部可见
                    updateAuthorizationType(5);
                }
            });
        }
        bottomChooseDialog.show();
    }

    private BottomChooseDialog bottomChooseDialog;
    private ChooseCloseAppDialog chooseCloseAppDialog;

    /**
     * Builds the close dialog once. Choosing close sends authStatus 0, but only after authScope
     * has loaded.
     */
    private void showChooseCloseAppDialog() {
        if (chooseCloseAppDialog == null) {
            chooseCloseAppDialog = new ChooseCloseAppDialog(this, new ChooseCloseAppDialog.OnSelectTypeListener() {
                @Override
                public void onCloseSelected() {
                    if (authScope != null) {
                        updateOpenOrClose(0);
                    }
                }
            });
        }

        chooseCloseAppDialog.show();
    }

    /**
     * Asks for confirmation before revoking. The positive button sends authStatus 0 through
     * updateOpenOrClose. setCancelable(false) means only the two buttons close the dialog.
     * appDataBean is non-null here because the click handler checks it before calling.
     */
    private void showUnauthorizeDialog() {
        new EZDialog.Builder(this)
                .setMessage("解除授权后，“" + appDataBean.appName + "”无法继续获得你已授权使用的信息或权限。")
                .setTitle("解除“" + appDataBean.appName + "”授权")
                .setPositiveButton("解除授权", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        updateOpenOrClose(0);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setCancelable(false)
                .create()
                .show();
    }

    /**
     * Saves a new visibility type with the org and user id lists set to null. On success it
     * updates both the label and authScope.authorizationType so the cached scope matches; for
     * example, 1 sets the admin-only label and authorizationType 1. The server's msg is toasted
     * whether or not the save succeeded.
     */
    private void updateAuthorizationType(final int authorizationType) {
        if (companyBean == null || authScope == null) {
            return;
        }
        showWaitingDialog(null);
        UpdateAppauthScopeRequest request = new UpdateAppauthScopeRequest();
        request.setCompanyId(companyBean.companyId);
        request.setAppId(appDataBean.appId);
        request.setAuthorizationType(authorizationType);
        request.setOrgIds(null);
        request.setUserIds(null);

        CompanyApi.updateAppauthScope(request, new YsCallback<BaseResponse>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ErrorDealer.toastError(e);
                dismissWaitingDialog();
            }

            @Override
            public void onNext(BaseResponse baseResponse) {
                dismissWaitingDialog();
                if (baseResponse.succeed()) {
                    if (authorizationType == 0) {

                        tvScope.setText(getString(R.string.ys_workbench_fully_visible));
                        authScope.authorizationType = 0;

                    } else if (authorizationType == 1) {
                        authScope.authorizationType = 1;
                        tvScope.setText(getString(R.string.ys_workbench_only_admin_visible));


                    } else if (authorizationType == -1) {
                        authScope.authorizationType = -1;
                        tvScope.setText(getString(R.string.ys_workbench_specified_member_visible));

                    } else if (authorizationType == 5) {

                        authScope.authorizationType = 5;
                        tvScope.setText(R.string.ys_workbench_inside_visible);

                    } else if (authorizationType == 4) {

                        authScope.authorizationType = 4;

                        tvScope.setText(R.string.ys_workbench_company_creator);
                    }

                    showToast(baseResponse.msg);
                } else {
                    showToast(baseResponse.msg);
                }
            }
        });
    }

    /**
     * Changes the app's open state through authStatus; every caller passes 0. On success it posts
     * AppManagerRefreshEvent. This screen's own handler receives that event and finishes, so the
     * caller gets the result from finish().
     */
    private void updateOpenOrClose(final int authType) {
        if (companyBean == null || authScope == null) {
            return;
        }
        showWaitingDialog(null);
        UpdateAppauthScopeRequest request = new UpdateAppauthScopeRequest();
        request.setCompanyId(companyBean.companyId);
        request.setAppId(appDataBean.appId);
        request.setAuthStatus(authType);
        request.setOrgIds(null);
        request.setUserIds(null);

        CompanyApi.updateAppauthOpenorclose(request, new YsCallback<BaseResponse>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ErrorDealer.toastError(e);
                dismissWaitingDialog();
            }

            @Override
            public void onNext(BaseResponse baseResponse) {
                dismissWaitingDialog();
                if (baseResponse.succeed()) {
                    EventBus.getDefault().post(new AppManagerRefreshEvent());
                    showToast(baseResponse.msg);
                } else {
                    showToast(baseResponse.msg);
                }
            }
        });
    }

    /**
     * Closes the screen on any AppManagerRefreshEvent, including the one this screen posts after a
     * successful open-state change.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAppManagerRefresh(AppManagerRefreshEvent event) {
        finish();
    }


    /**
     * Shows the specified-members label at once, then re-fetches authScope so later updates use
     * the new scope. Finally it posts AppManagerEvent for other subscribers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAppManagerRefresh(AppManagerSettingRefreshEvent event) {
        tvScope.setText(getString(R.string.ys_workbench_specified_member_visible));
        loadAppauthScope();
        EventBus.getDefault().post(new AppManagerEvent());
    }

    /**
     * Every finish returns RESULT_OK with the injected appDataBean under APP_DATA_BEAN. That
     * includes the finish triggered by the refresh event. This screen never changes the bean's
     * fields.
     */
    @Override
    public void finish() {
        Intent intent = new Intent();
        intent.putExtra("APP_DATA_BEAN", appDataBean);
        setResult(RESULT_OK, intent);
        super.finish();
    }

    /**
     * Installs a layout manager and adapter only when scopeList is non-empty; otherwise the
     * RecyclerView is left as it was. The adapter keeps this list, so new data needs a new
     * adapter.
     */
    private void showScopeList(ScopeResponse response) {
        if (response != null
                && response.data != null
                && response.data.scopeList != null
                && response.data.scopeList.size() > 0) {

            final List<ScopeResponse.ScopeData.ScopeListBean> scopeList = response.data.scopeList;

            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(new RecyclerView.Adapter() {

                @NonNull
                @Override
                public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                    View view = LayoutInflater.from(AppManagerSettingActivity.this).inflate(R.layout.item_app_manage_permission, parent, false);
                    return new AppManagePermissionVH(view);
                }

                @Override
                public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                    ScopeResponse.ScopeData.ScopeListBean bean = scopeList.get(position);
                    AppManagePermissionVH viewHolder = (AppManagePermissionVH)holder;

                    // A null or unnamed item shows empty text.
                    if (bean == null || TextUtils.isEmpty(bean.scopeName)) {
                        viewHolder.titleView.setText(null);
                        viewHolder.descView.setText(null);
                        return;
                    }

                    // Slots the split cannot fill stay null, and null shows as empty text.
                    String[] splitRs = new String[2];
                    splitScopeName(bean.scopeName, splitRs);
                    if (splitRs.length == 2) {
                        viewHolder.titleView.setText(splitRs[0]);
                        viewHolder.descView.setText(splitRs[1]);
                    }
                }


                @Override
                public int getItemCount() {
                    return scopeList.size();
                }
            });

        }
    }

    /**
     * Splits "title：description" into two slots, trying the full-width colon first and the ASCII
     * colon otherwise. For example, "Read:List" gives one part on "：", then {"Read","List"} on
     * ":". With no separator, slot 0 gets the whole name, and reading parts[1] throws; the catch
     * absorbs it and slot 1 stays null. Beyond two ASCII-split pieces, only the first two are
     * kept.
     */
    private void splitScopeName(String scopeName, String[] splitRs) {
        try {
            String[] parts = scopeName.split("：");

            if (parts.length == 2) {
                splitRs[0] = parts[0];
                splitRs[1] = parts[1];
            } else {
                parts = scopeName.split(":");
                splitRs[0] = parts[0];
                splitRs[1] = parts[1];
            }

        }catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Holds the title and description views of one permission row. They are looked up once, when
     * the row is created.
     */
    static class AppManagePermissionVH extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView descView;
        public AppManagePermissionVH(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.title);
            descView = itemView.findViewById(R.id.desc);
        }
    }
}
