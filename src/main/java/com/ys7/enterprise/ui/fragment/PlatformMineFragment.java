/*
 * Profile tab that shows the current user's name, avatar, gender and a prompt for missing profile
 * data, adds menu rows built from a JSON array, and routes taps to the profile editor, company
 * info, settings or logout. Every display method reads UserData.getUser() afresh, so saving a user
 * and then calling refreshUserInfo is how new data reaches the screen. initData first fetches the
 * member from the server when the stored id is 0. LoginEvent reruns initData, and
 * ModifyUserInfoEvent refreshes only the parts its type selects. The update methods use the
 * ButterKnife-bound fields, so they need the bind call in initView to have run.
 */
package com.ys7.enterprise.ui.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.ys7.enterprise.R;
import com.ys7.enterprise.account.util.UserData;
import com.ys7.enterprise.bean.MineMenuBean;
import com.ys7.enterprise.core.application.AppManager;
import com.ys7.enterprise.core.event.LoginEvent;
import com.ys7.enterprise.core.event.ModifyUserInfoEvent;
import com.ys7.enterprise.core.router.ARouterServiceProvider;
import com.ys7.enterprise.core.router.AccountNavigator;
import com.ys7.enterprise.core.ui.YsBaseFragment;
import com.ys7.enterprise.core.ui.widget.EZDialog;
import com.ys7.enterprise.core.ui.widget.TextCircleImageView;
import com.ys7.enterprise.core.ui.widget.YsTextView;
import com.ys7.enterprise.core.util.ErrorDealer;
import com.ys7.enterprise.http.api.impl.UserApi;
import com.ys7.enterprise.http.callback.YsCallback;
import com.ys7.enterprise.http.response.BaseResponse;
import com.ys7.enterprise.http.response.app.UserBean;
import com.ys7.enterprise.linking.device.DeviceCache;
import com.ys7.enterprise.push.EzPushManager;
import com.ys7.enterprise.push.ez.listener.OnPushUnRegisterListener;
import com.ys7.enterprise.tools.SPUtil;
import com.ys7.enterprise.ui.SettingsActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PlatformMineFragment extends YsBaseFragment {

    public static final String TAG = "PlatformMineFragment";
    /**
     * These view fields are filled by PlatformMineFragment_ViewBinding when ButterKnife.bind runs
     * and set back to null by its unbind.
     */
    @BindView(R.id.ivUserHead)
    TextCircleImageView ivUserHead;
    @BindView(R.id.tvUserName)
    TextView tvUserName;
    @BindView(R.id.tvTip)
    TextView tvTip;
    @BindView(R.id.ysGender)
    YsTextView ysGender;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.mineBg)
    ImageView mineBg;
    @BindView(R.id.tv_my_company)
    TextView mTvMyCompany;
    /**
     * Container into which initView appends one inflated row per menu bean, in list order.
     */
    @BindView(R.id.mine_menu_layout)
    LinearLayout mine_menu_layout;

    public PlatformMineFragment() {
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.fragment_platform_mine;
    }

    /**
     * Parses a JSON array of objects, each needing string keys icon, text and uri, into
     * MineMenuBeans. getString throws when a key is missing; the catch then returns the beans
     * already added, so for [{"icon":"a","text":"b","uri":"c"},{"icon":"x"}] one bean comes back.
     * With "[]" the loop never runs and the list is empty.
     */
    private List<MineMenuBean> loadMineMenu() {
        List<MineMenuBean> list = new ArrayList<>();
        String jsonData = "[]";
        JSONArray array = null;
        try {
            array = new JSONArray(jsonData);
            for (int i = 0; i < array.length(); i++) {
                JSONObject jsonObject = array.getJSONObject(i);
                String icon = jsonObject.getString("icon");
                String text = jsonObject.getString("text");
                String uri = jsonObject.getString("uri");
                MineMenuBean bean = new MineMenuBean(icon, text, uri);
                list.add(bean);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    @Override
    protected void initData() {
        // An id of 0 is taken as no stored profile, so the member info is fetched before anything
        // is shown; otherwise the stored user is displayed directly.
        if (UserData.getUser().id == 0) {
            fetchMemberInfo();
        } else {
            refreshUserInfo();
        }
    }

    private void fetchMemberInfo() {
        // The waiting dialog is dismissed on both the error and the response path, so it cannot
        // stay open after the call ends.
        showWaitingDialog(null);
        UserApi.queryMemberInfo(new YsCallback<BaseResponse<UserBean>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ErrorDealer.toastError(e);
                dismissWaitingDialog();
            }

            @Override
            public void onNext(BaseResponse<UserBean> userInfoBaseResponse) {
                dismissWaitingDialog();
                // A response that did not succeed only closes the dialog: nothing is saved and the
                // views keep their previous content.
                if (userInfoBaseResponse.succeed()) {
                    // Saving first matters because refreshUserInfo and each update method read the
                    // user back from UserData.
                    UserData.saveUser(userInfoBaseResponse.data);
                    refreshUserInfo();
                }
            }
        });
    }

    private void updateGenderText() {
        // Made visible first so the two matching branches need not set it; gender 1 shows the male
        // icon text, 2 the female one, and any other value, such as 0, hides the view.
        ysGender.setVisibility(View.VISIBLE);
        if (UserData.getUser().gender == 1) {
            ysGender.setText(getResources().getString(R.string.ys_icon_workbench_male));
        } else if (UserData.getUser().gender == 2) {
            ysGender.setText(getResources().getString(R.string.ys_icon_workbench_female));
        } else {
            ysGender.setVisibility(View.GONE);
        }
    }

    private void updateHeadPortrait() {
        Activity context = getActivity();
        if (context != null) {
            // Three cases: a head portrait URL is loaded by Glide with a circle crop and the
            // default avatar as placeholder and error image; with no URL but a nickname, its first
            // character is drawn on blue, so "Alice" shows "A"; with neither, the default avatar
            // drawable is set.
            if (!TextUtils.isEmpty(UserData.getUser().headPortraitUrl)) {
                RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(UserData.getUser().headPortraitUrl);
                RequestOptions options = RequestOptions.placeholderOf(R.drawable.ys_org_img_member_avatar).error(R.drawable.ys_org_img_member_avatar);
                requestBuilder.apply(RequestOptions.bitmapTransform(new CircleCrop())).apply(options).into(ivUserHead);
                // Both colors have alpha 00, so any letter and background left from the nickname
                // fallback are fully transparent over the loaded image.
                ivUserHead.setTextColor("#00ffffff");
                ivUserHead.setBackgroundViewColor("#00ffffff");
            } else {
                if (!TextUtils.isEmpty(UserData.getUser().nickName)) {
                    ivUserHead.setBackgroundViewColor("#ff3E80FF");
                    ivUserHead.setTextColor("#ffffffff");
                    String text = UserData.getUser().nickName;
                    if (text.length() > 1) {
                        ivUserHead.setText(text.subSequence(0, 1).toString());
                    } else {
                        ivUserHead.setText(text);
                    }
                } else {
                    ivUserHead.setImageResource(R.drawable.ys_org_img_member_avatar);
                }
            }
        }
    }

    private void refreshUserInfo() {
        updateUserName();
        updateHeadPortrait();
        updateGenderText();
        updateTipText();
    }

    private void updateTipText() {
        // Prompts are checked in priority order: empty personUrl asks for face info,
        // userCertStatus 0 asks for real-name verification, and birthYear or gender 0 asks to
        // complete personal info. Only when all three pass is the tip hidden; for example,
        // personUrl set, cert status 1 and birthYear 0 gives the third prompt.
        tvTip.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(UserData.getUser().personUrl)) {
            tvTip.setText("请完善人脸信息");
        } else if (UserData.getUser().userCertStatus == 0) {
            tvTip.setText("请进行实名认证");
        } else if (UserData.getUser().birthYear == 0 || UserData.getUser().gender == 0) {
            tvTip.setText("请完善个人信息");
        } else {
            tvTip.setVisibility(View.GONE);
        }
    }

    private void updateUserName() {
        // With no nickname, the mobile number is shown instead.
        if (!TextUtils.isEmpty(UserData.getUser().nickName)) {
            tvUserName.setText(UserData.getUser().nickName);
        } else {
            tvUserName.setText(UserData.getUser().mobile);
        }
    }

    @Override
    protected void initView() {
        // getView() is passed as the binding source, so this must run once the fragment's view
        // exists.
        ButterKnife.bind(this, getView());

        // This check is made on a local literal, while loadMineMenu parses its own literal, so the
        // two strings do not affect each other.
        String jsonData = "[]";
        if (!TextUtils.isEmpty(jsonData)) {
            List<MineMenuBean> mineMenuBeans = loadMineMenu();
            for (MineMenuBean bean : mineMenuBeans) {
                // Inflating with a null parent means the item's root layout_ attributes are not
                // applied; addView then gives the row the container's default layout params.
                final LinearLayout itemView = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.item_mine_menu, null);
                LinearLayout itemLl = itemView.findViewById(R.id.ll_container);
                YsTextView tvIcon = itemView.findViewById(R.id.tv_icon);
                TextView tvTitle = itemView.findViewById(R.id.tv_title);
                if (!TextUtils.isEmpty(bean.icon)) {
                    // The icon string is parsed as HTML, so character entities in it become the
                    // characters shown in tvIcon.
                    Spanned iconSpanned = Html.fromHtml(bean.icon);
                    tvIcon.setText(iconSpanned);
                }
                if (!TextUtils.isEmpty(bean.text)) {
                    tvTitle.setText(bean.text);
                }
                // Each row gets its own listener holding its bean, and the click is handled in
                // MineMenuClickListener.
                itemLl.setOnClickListener(new MineMenuClickListener(this, bean));
                mine_menu_layout.addView(itemView);
            }
        }
        String mineBgUrl = "";
        // With an empty URL Glide is not called, and mineBg keeps the image its layout gives it.
        if (!TextUtils.isEmpty(mineBgUrl)) {
            Glide.with(this).load(mineBgUrl)
                    .apply(RequestOptions.placeholderOf(R.drawable.img_mine_bg).error(R.drawable.img_mine_bg)).into(mineBg);
        }
        String companyName = "幼儿园";
        // The default "我的企业" ("My company") label is set only when companyName is empty; otherwise
        // the view keeps its layout text.
        if (TextUtils.isEmpty(companyName)) {
            mTvMyCompany.setText("我的企业");
        }
    }

    @Override
    protected boolean registerEventBus() {
        return true;
    }

    /**
     * MAIN delivery is needed because initData may show a dialog and changes views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginEvent event) {
        initData();
    }

    @OnClick({R.id.ivUserHead, R.id.tvUserName, R.id.tvTip, R.id.llPhoto, R.id.tvLogout, R.id.ll_setting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivUserHead:
            case R.id.tvUserName:
            case R.id.tvTip:
                if (!AppManager.isLogin()) {
                    navigateToLogin();
                    return;
                }
                ARouter.getInstance().build("/account/AlertPersonalActivity").navigation();
                break;
            case R.id.llPhoto:
                if (!AppManager.isLogin()) {
                    navigateToLogin();
                    return;
                }
                ARouter.getInstance().build("/workbench/MyCompanyInfoActivity1").navigation();
                break;
            case R.id.ll_setting:
                startActivity(new Intent(getContext(), SettingsActivity.class));
                break;
            case R.id.tvLogout:
                if (AppManager.isLogin()) {
                    new EZDialog.Builder(getActivity())
                            .setMessage(R.string.ys_mine_logout_message)
                            .setNegativeButton(getString(R.string.ys_cancel), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .setPositiveButton(getString(R.string.ys_confirm), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(final DialogInterface dialog, int which) {
                                    // The logout steps run in onComplete whatever isSuccess is, so
                                    // a failed push unregister still logs the user out.
                                    EzPushManager.stopEzPush(new OnPushUnRegisterListener() {
                                        @Override
                                        public void onComplete(boolean isSuccess) {
                                            AppManager.logout();
                                            tvUserName.setText("");
                                            dialog.dismiss();
                                            finish();
                                            //清空APP_DATA_BEAN
                                            SPUtil.put("APP_DATA_BEAN", "");
                                            // After logout the cached app data is emptied, the
                                            // organization id is set to -1 and the video monitor
                                            // grouping returns to type 1 with an empty serial and
                                            // name.
                                            long organizationId = -1L;
                                            DeviceCache.setOrganizationId(organizationId);
                                            //动态监控分组缓存
                                            SPUtil.put("key_video_monitor_type", 1);
                                            SPUtil.put("key_video_monitor_group_serial", "");
                                            SPUtil.put("key_video_monitor_group_name", "");
                                        }
                                    });
                                }
                            }).create().show();
                } else {
                    navigateToLogin();
                }
                break;
            default:
                break;
        }
    }

    private void navigateToLogin() {
        // The login screen is reached through the ARouter service registered at
        // "/LoginService/Login", not by starting an activity directly.
        ARouterServiceProvider.provide(AccountNavigator.LoginService.class, "/LoginService/Login").toLogin();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ModifyUserInfoEvent event) {
        // Type 1 refreshes name and avatar, since the avatar may show the nickname's first letter;
        // 2 avatar only; 3 gender; 4 saves any non-empty content and then recomputes the tip;
        // other types are ignored.
        switch (event.type) {
            case 1:
                updateUserName();
                updateHeadPortrait();
                break;
            case 2:
                updateHeadPortrait();
                break;
            case 3:
                updateGenderText();
                break;
            case 4:
                if (!TextUtils.isEmpty(event.content)) {
                    UserData.saveModifiedContent(event.content);
                }
                // Runs even when content is empty, so the tip is still recomputed from the stored
                // user.
                updateTipText();
                break;
            default:
                break;
        }
    }
}
