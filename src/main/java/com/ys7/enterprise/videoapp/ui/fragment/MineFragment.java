/*
 * Shows the signed-in user's avatar and display name, and routes taps on the profile rows to other
 * screens through ARouter. initView binds the views and moves the back button down, initData fills
 * the avatar and name from the user service, and onViewClicked picks a target by the tapped view's
 * id. appDataBean is injected by ARouter and passed on unchanged to the software-info screen.
 */
package com.ys7.enterprise.videoapp.ui.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ys7.enterprise.core.router.ARouterServiceProvider;
import com.ys7.enterprise.core.router.AccountNavigator;
import com.ys7.enterprise.core.ui.YsBaseFragment;
import com.ys7.enterprise.core.ui.widget.ImageViewCircle;
import com.ys7.enterprise.core.util.AndroidUtil;
import com.ys7.enterprise.core.util.CompanyData;
import com.ys7.enterprise.http.response.app.UserBean;
import com.ys7.enterprise.http.response.workbench.AppDataBean;
import com.ys7.enterprise.monitor.R;

/**
 * @desc: 个人页面
 */
public class MineFragment extends YsBaseFragment {
    @BindView(R.id.flNavBack)
    FrameLayout flNavBack;
    @BindView(R.id.tvUserName)
    TextView tvUserName;
    @BindView(R.id.ivUserHead)
    ImageViewCircle ivUserHead;
    /**
     * Filled by ARouter.inject in initData from the extra keyed APP_DATA_BEAN, and forwarded under
     * the same key when the software row is tapped.
     */
    @Autowired(name = "APP_DATA_BEAN")
    AppDataBean appDataBean;

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_appvideo_fragment_mine;
    }

    @Override
    protected void initData() {
        // Injection has to run here so that appDataBean is set before onViewClicked reads it.
        ARouter.getInstance().inject(this);
        UserBean user = ARouterServiceProvider.provide(AccountNavigator.UserService.class, "/UserService/GetUser")
                .getUser();
        // The default photo is both the placeholder while loading and the error image, so a
        // missing or broken headPortraitUrl still shows an avatar.
        Glide.with(this).load(user.headPortraitUrl).apply(RequestOptions.errorOf(R.drawable.img_userphoto_default).placeholder(R.drawable.img_userphoto_default)).into(ivUserHead);
        // Falls back to the mobile number when nickName is null or empty, because
        // TextUtils.isEmpty treats both cases alike.
        if (!TextUtils.isEmpty(user.nickName)) {
            tvUserName.setText(user.nickName);
        } else {
            tvUserName.setText(user.mobile);
        }
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this, getView());
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) flNavBack.getLayoutParams();
        // Moves the back button down by the height that AndroidUtil.getNavigationBarHeight
        // reports. The cast assumes the parent of flNavBack is a FrameLayout.
        layoutParams.topMargin = AndroidUtil.getNavigationBarHeight(getActivity());

    }

    @OnClick({R.id.llPhoto, R.id.llSoftware, R.id.llEquipment, R.id.flNavBack, R.id.llSetting})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.llPhoto) {
            ARouter.getInstance().build("/video/AlbumActivity").navigation();
        } else if (view.getId() == R.id.llSoftware) {
            Postcard postCard = ARouter.getInstance().build("/ysAppVideo/SoftwareInfoActivity");
            postCard.withParcelable("APP_DATA_BEAN", appDataBean);
            postCard.navigation();
        } else if (view.getId() == R.id.llEquipment) {
            // Users whose CompanyData userType is 2 get a no-permission toast instead of the
            // device list.
            if (CompanyData.get().userType == 2) {
                showToast(getResources().getString(R.string.ys_company_no_permission));
            } else {
                ARouter.getInstance().build("/linking/DeviceListActivity").navigation();
            }
        } else if (view.getId() == R.id.flNavBack) {
            // The back button closes the whole host activity, not just this fragment.
            getActivity().finish();
        } else if (view.getId() == R.id.llSetting) {
            ARouter.getInstance().build("/ysAppVideo/SettingActivity").navigation();
        }
    }
}
