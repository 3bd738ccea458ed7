/*
 * Asks the user to confirm joining a company whose logo, name and invite code arrive as intent
 * extras. Confirming sends an AddUserRequest with the invite code and the app's version code. On
 * success it posts QrLoginEvent and CompanyListRefreshEvent, shows the server message and closes.
 * A "302" code opens the message as a URL in the web activity and closes, and any other code only
 * shows the message.
 */
package com.ys7.enterprise.workbench.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.ys7.enterprise.core.application.YsCoreSDK;
import com.ys7.enterprise.core.event.CompanyListRefreshEvent;
import com.ys7.enterprise.core.event.QrLoginEvent;
import com.ys7.enterprise.core.ui.YsBaseActivity;
import com.ys7.enterprise.core.ui.widget.ImageViewCircle;
import com.ys7.enterprise.core.ui.widget.YsTitleBar;
import com.ys7.enterprise.core.util.AndroidUtil;
import com.ys7.enterprise.core.util.ErrorDealer;
import com.ys7.enterprise.http.api.impl.CompanyApi;
import com.ys7.enterprise.http.callback.YsCallback;
import com.ys7.enterprise.http.request.app.AddUserRequest;
import com.ys7.enterprise.http.response.BaseResponse;
import com.ys7.enterprise.workbench.R;
import com.ys7.enterprise.workbench.R2;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/workbench/JoinCompanyActivity")
public class JoinCompanyActivity extends YsBaseActivity{

    @BindView(R2.id.titleBar)
    YsTitleBar titleBar;
    @BindView(R2.id.ivLogo)
    ImageViewCircle ivLogo;
    @BindView(R2.id.tvCompanyName)
    TextView tvCompanyName;
    String inviteCode;
    @Override
    protected int provideLayoutId() {
        return R.layout.ys_workbench_activity_join_company;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        String logoUrl = getIntent().getStringExtra("logoUrl");
        String companyName = getIntent().getStringExtra("companyName");
        inviteCode = getIntent().getStringExtra("inviteCode");
        // Both branches apply a circle crop at 300 by 300. Placeholder and error images are added
        // only for the remote load, and the branch with no URL loads the default avatar directly.
        BaseRequestOptions options = RequestOptions
                .bitmapTransform(new CircleCrop())
                .override(300,300);
        if(!TextUtils.isEmpty(logoUrl)) {
            Glide.with(this)
                    .load(logoUrl)
                    .apply(options.error(R.drawable.ys_org_img_company_avatar)
                            .placeholder(R.drawable.ys_org_img_company_avatar))
                    .into(ivLogo);
        }else{
            Glide.with(this)
                    .load(R.drawable.ys_org_img_company_avatar)
                    .apply(options)
                    .into(ivLogo);
        }
        // With no company name, the text view keeps whatever the layout sets.
        if(!TextUtils.isEmpty(companyName)){
            tvCompanyName.setText("即将加入“"+companyName+"”");
        }
    }

    @Override
    protected void initData() {
        ARouter.getInstance().inject(this);
    }

    @OnClick({R2.id.tvCancel, R2.id.tvComfirm})
    public void onViewClicked(View view) {
        // Cancel closes without sending a request.
        if(view.getId() == R.id.tvCancel){
            finish();
        }else if(view.getId() == R.id.tvComfirm){
            showWaitingDialog(null);
            AddUserRequest request = new AddUserRequest();
            // The invite code is sent as read from the intent and is not checked here, even when
            // the extra was missing.
            request.setInviteCode(inviteCode);
            request.setClientVersion(AndroidUtil.getVersionCode(YsCoreSDK.getInstance().getContext()));
            CompanyApi.addUser(request, new YsCallback<BaseResponse>() {
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    dismissWaitingDialog();
                    ErrorDealer.toastError(e);
                }

                @Override
                public void onNext(BaseResponse response) {
                    dismissWaitingDialog();
                    if(response.succeed()){
                        // Both events are posted before the toast and finish, so they go out only
                        // on a successful join.
                        EventBus.getDefault().post(new QrLoginEvent());
                        EventBus.getDefault().post(new CompanyListRefreshEvent());
                        showToast(response.msg);
                        finish();
                    }else if(TextUtils.equals(response.code, "302")){
                        ARouter.getInstance()
                               .build("/hybrid/YsWebActivity")
                               .withString("URL", response.msg)
                               .navigation();
                        finish();
                    }else{
                        showToast(response.msg);
                    }
                }
            });

        }
    }

}
