/*
 * Hosts the video section as three tab fragments (device index, messages, mine) in a single
 * container. initData runs router injection, copies the injected extras into the fragments'
 * arguments, registers the tabs and shows the first fragment. initView connects tab selection to
 * switchFragment and to status-bar styling. currentFragment is the shared state: switchFragment
 * writes it, and onMessageEvent reads it to decide whether the message tab shows an unread tip.
 */
package com.ys7.enterprise.videoapp.ui;

import com.ys7.enterprise.monitor.R2;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.ys7.enterprise.core.application.LifecycleList;
import com.ys7.enterprise.core.event.MessagePushEvent;
import com.ys7.enterprise.core.ui.YsBaseActivity;
import com.ys7.enterprise.core.ui.widget.EZDialog;
import com.ys7.enterprise.core.util.CompanyData;
import com.ys7.enterprise.http.response.app.MessageBean;
import com.ys7.enterprise.http.response.app.ServiceRemind;
import com.ys7.enterprise.http.response.workbench.AppDataBean;
import com.ys7.enterprise.hybird.R;
import com.ys7.enterprise.message.ui.fragment.YsMessageFragment;
import com.ys7.enterprise.tools.DateTimeUtil;
import com.ys7.enterprise.tools.SPUtil;
import com.ys7.enterprise.videoapp.ui.contract.MainTabContract;
import com.ys7.enterprise.videoapp.ui.fragment.IndexFragment;
import com.ys7.enterprise.videoapp.ui.fragment.MineFragment;
import com.ys7.enterprise.videoapp.ui.presenter.MainTabPresenter;
import com.ys7.enterprise.videoapp.ui.widget.ServiceExpiredDialog;
import com.ys7.enterprise.videoapp.ui.widget.TabGroupView;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 视频业务主界面
 */
@Route(path = "/ysAppVideo/VideoMainActivity")
public class VideoMainActivity extends YsBaseActivity implements MainTabContract.View {


    /**
     * messageFragment and tabGroupView are package-visible rather than private because
     * MessageTabClickListener reads both to select the message tab.
     */
    YsMessageFragment messageFragment;
    /**
     * Router extra that is copied into mineFragment's arguments in initData; it stays null until
     * ARouter injection runs.
     */
    @Autowired(name = "APP_DATA_BEAN")
    AppDataBean appDataBean;

    /**
     * Serial, verify code and device type are copied into indexFragment's arguments; all three
     * stay null until injection runs.
     */
    @Autowired(name = "DEVICE_SERIAL")
    String mSerialNoStr;

    @Autowired(name = "DEVICE_VERIFY_CODE")
    String mSerialVeryCodeStr;
    @Autowired(name = "DEVICE_TYPE")
    String deviceType;

    @BindView(R2.id.flContainer)
    FrameLayout flContainer;
    @BindView(R2.id.tabGroupView)
    TabGroupView tabGroupView;



    private IndexFragment indexFragment;
    private MineFragment mineFragment;
    //当前显示的Fragment
    private Fragment currentFragment;
    private MainTabContract.Presenter presenter;

    @Override
    protected int provideLayoutId() {
        return com.ys7.enterprise.monitor.R.layout.ys_appvideo_activity_main_tab;
    }

    /**
     * 截止时间前最多弹出3次激活提醒
     */
    private void showActiveNotice() {
        long activeDeadline = DateTimeUtil.parseToMillis("2022-12-01 00:00:00");//截止时间
        // After the deadline this does nothing. Before it, the count stored under
        // key_active_notice_count decides whether the dialog shows. The count sits in a
        // one-element array so the confirm lambda can increment it.
        if (System.currentTimeMillis() < activeDeadline) {
            //未到截止时间
            final int[] activeNoticeCount = {SPUtil.getInt("key_active_notice_count", 0)};
            if (activeNoticeCount[0] < 3) {
                new EZDialog.Builder(this)
                        .setTitle(getResources().getString(com.ys7.enterprise.monitor.R.string.ys_video_active_notice_title))
                        .setMessage(getResources().getString(com.ys7.enterprise.monitor.R.string.ys_video_active_notice_msg))
                        .setPositiveButton(getResources().getString(R.string.ys_confirm1), (dialog, which) -> {
                            // Example: a stored count of 2 passes the check, and confirming writes
                            // 3, so every later call skips the dialog. The dialog is not
                            // cancelable, so only the confirm button closes it and advances the
                            // count.
                            activeNoticeCount[0]++;
                            //记录已提醒次数
                            SPUtil.putInt("key_active_notice_count", activeNoticeCount[0]);
                            dialog.dismiss();
                        })
                        .setCancelable(false)
                        .show();
            }
        }
    }

    @Override
    protected boolean registerEventBus() {
        return true;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);


        //初始化沉浸式
        ImmersionBar.with(this)
                .navigationBarColor(com.ys7.enterprise.monitor.R.color.ys_white)//导航栏颜色
                .statusBarColor(com.ys7.enterprise.monitor.R.color.ys_white)
                .statusBarDarkFont(true, 0.2f)
                .init();


        // Each selection swaps the visible fragment first and then restyles the bars. The mine tab
        // resets ImmersionBar and keeps only the white navigation bar. Every other tab restores
        // the white status bar with dark font, as set up above.
        tabGroupView.setOnItemSelectedListener(new TabGroupView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(Fragment fragment) {
                switchFragment(fragment);
                if (fragment == mineFragment) {
                    ImmersionBar.with(VideoMainActivity.this)
                            .reset()
                            .navigationBarColor(com.ys7.enterprise.monitor.R.color.ys_white)
                            .init();
                } else {
                    ImmersionBar.with(VideoMainActivity.this)
                            .navigationBarColor(com.ys7.enterprise.monitor.R.color.ys_white)
                            .statusBarColor(com.ys7.enterprise.monitor.R.color.ys_white)
                            .statusBarDarkFont(true, 0.2f)
                            .init();
                }
                // Opening the message tab clears its unread tip.
                if (fragment == messageFragment) {
                    showMessageTip(false);
                }
            }
        });


    }

    @Override
    public void onBackPressed() {
        // When LifecycleList tracks only this activity, back opens the main tab route and super is
        // not called, so the default back handling does not run here.
        if (LifecycleList.getSize() == 1) {
            ARouter.getInstance()
                    .build("/mclient/MainTabActivity")
                    .navigation();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void setPresenter(MainTabContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessagePushEvent event) {
        // A push with no message bean counts, and so does one for the current company; pushes for
        // other companies are ignored. The tip lights only when the message tab is not on screen.
        // For example, a same-company push lights the tip while the device tab is showing, but
        // clears it while the message tab is showing.
        MessageBean messageBean = null;
        if (event.messageDateBean != null) {
            messageBean = event.messageDateBean.messageBean;
        }
        if (messageBean == null || messageBean.getCompanyId() == CompanyData.get().companyId) {
            showMessageTip(currentFragment != messageFragment);
        }
    }

    @Override
    public void showMessageTip(boolean isShow) {
        tabGroupView.showTip(messageFragment, isShow);
    }

    @Override
    public void showServiceRemind(List<ServiceRemind> list) {
        new ServiceExpiredDialog(this).addRemindList(list);
    }

    @Override
    protected void initData() {
        // Injection must come first, because the @Autowired fields read below are null until it
        // runs.
        ARouter.getInstance().inject(this);

        // A presenter is created only for user types 0 and 1. The new instance is not kept here;
        // this.presenter is assigned only through setPresenter.
        if (CompanyData.get().userType == 1 || CompanyData.get().userType == 0) {
            new MainTabPresenter(this);
        }

        indexFragment = new IndexFragment();

        messageFragment = new YsMessageFragment();

        mineFragment = new MineFragment();

        // Each fragment gets its own extras before it is added: the app data bean goes to
        // mineFragment, and the device serial, verify code and type go to indexFragment.
        Bundle mineArgs = new Bundle();
        mineArgs.putParcelable("APP_DATA_BEAN", appDataBean);
        this.mineFragment.setArguments(mineArgs);
        Bundle indexArgs = new Bundle();
        indexArgs.putString("DEVICE_SERIAL", this.mSerialNoStr);
        indexArgs.putString("DEVICE_VERIFY_CODE", this.mSerialVeryCodeStr);
        indexArgs.putString("DEVICE_TYPE", this.deviceType);
        this.indexFragment.setArguments(indexArgs);

        tabGroupView.addTab(com.ys7.enterprise.monitor.R.string.ys_main_tab_device, com.ys7.enterprise.monitor.R.string.ys_tab_camera_nor, indexFragment != null, indexFragment)
                .addTab(com.ys7.enterprise.monitor.R.string.ys_main_tab_message, com.ys7.enterprise.monitor.R.string.ys_tab_message_nor, indexFragment == null, messageFragment)
                .addTab(com.ys7.enterprise.monitor.R.string.ys_main_tab_mine, com.ys7.enterprise.monitor.R.string.ys_tab_mine, false, mineFragment)
                .build();
        // The first fragment shown depends on the same indexFragment check used for the tab flags
        // above, which keeps the visible fragment and the marked tab in step.
        if (indexFragment != null) {

            switchFragment(indexFragment);

        } else {
            switchFragment(messageFragment);
        }

        // Taps on the message tab go through MessageTabClickListener instead of selecting the tab
        // directly.
        tabGroupView.setTabClickListener(messageFragment, new MessageTabClickListener(this));
    }

    /**
     * Fragment切换
     *
     * @param fragment 要显示的Fragment
     */
    private void switchFragment(Fragment fragment) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // Fragments are hidden, not removed, so each keeps its view and state between switches. On
        // the first call currentFragment is null and nothing is hidden.
        if (currentFragment != null) {
            fragmentTransaction.hide(currentFragment);
        }
        // A fragment that is already added is only shown; on its first visit it is added to
        // flContainer.
        if (fragment.isAdded()) {
            fragmentTransaction.show(fragment);
        } else {
            fragmentTransaction.add(com.ys7.enterprise.monitor.R.id.flContainer, fragment);
        }
        // commitAllowingStateLoss lets a switch that happens after state saving go ahead without
        // throwing, but that change is then not part of the saved state.
        fragmentTransaction.commitAllowingStateLoss();
        // currentFragment is updated at once even though the commit runs later; onMessageEvent and
        // the next switch both rely on it.
        currentFragment = fragment;
    }

}
