/*
 * Hosts the main screen: a bottom tab bar in which each tab owns a fragment, and only one fragment
 * is visible at a time in the container. initData reads the login flag, creates the presenter,
 * adds tabs or falls back to a bare workbench with no bar, then starts the version check and a
 * download-complete receiver. The tab listener switches fragments and restyles the status bar for
 * each tab. EventBus subscribers on the main thread handle tab selection, company refresh, forced
 * logout, token expiry and install-permission requests. The install flow can pass through the
 * unknown-sources settings screen and return to onActivityResult.
 */
package com.ys7.enterprise.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.ys7.enterprise.R;
import com.ys7.enterprise.core.application.AppManager;
import com.ys7.enterprise.core.event.ChangeMainTabEvent;
import com.ys7.enterprise.core.event.CurrentCompanyRefreshEvent;
import com.ys7.enterprise.core.event.ForceLogoutEvent;
import com.ys7.enterprise.core.event.RequestInstallPermissionEvent;
import com.ys7.enterprise.core.event.UploadAppEvent;
import com.ys7.enterprise.core.router.ARouterServiceProvider;
import com.ys7.enterprise.core.router.AccountNavigator;
import com.ys7.enterprise.core.ui.YsBaseActivity;
import com.ys7.enterprise.core.ui.YsBaseFragment;
import com.ys7.enterprise.core.ui.widget.AccountAgreementDialog;
import com.ys7.enterprise.core.ui.widget.EZDialog;
import com.ys7.enterprise.core.util.AndroidUtil;
import com.ys7.enterprise.core.util.PackageConfigUtil;
import com.ys7.enterprise.core.util.PrivateServiceUtil;
import com.ys7.enterprise.custom.ButtonUri;
import com.ys7.enterprise.http.constant.HttpCache;
import com.ys7.enterprise.http.event.TokenOutOfDateEvent;
import com.ys7.enterprise.hybird.ui.YsHybridFragment;
import com.ys7.enterprise.org.ui.fragment.OrgIndexFragment;
import com.ys7.enterprise.push.handle.PushPerformer;
import com.ys7.enterprise.ui.contract.MainTabContract;
import com.ys7.enterprise.ui.fragment.PlatformMineFragment;
import com.ys7.enterprise.ui.presenter.MainTabPresenter;
import com.ys7.enterprise.ui.widget.TabGroupView;
import com.ys7.enterprise.util.InstallUtil;
import com.ys7.enterprise.util.SystemHelper;
import com.ys7.enterprise.workbench.ui.fragment.WorkbenchFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/mclient/MainTabActivity")
public class MainTabActivity extends YsBaseActivity implements MainTabContract.View{

	@BindView(R.id.tabGroupView)
	TabGroupView tabGroupView;
	@BindView(R.id.flContainer)
	FrameLayout flContainer;
	@BindView(R.id.cvBottom)
	CardView cvBottom;
	/**
	 * The tab fragments are kept as fields so the selection listener, onNewIntent and the event
	 * handlers can pick them out by identity. hybridFragment holds only the most recently created
	 * web tab.
	 */
	private WorkbenchFragment workbenchFragment;
	private YsBaseFragment currentFragment;
	private MainTabContract.Presenter presenter;
	private OrgIndexFragment orgIndexFragment;
	private YsHybridFragment hybridFragment;
	private PlatformMineFragment mineFragment;
	private boolean isLogin;

	/**
	 * Maps a tab key to the string resource for its selected title; any unknown key returns 0.
	 */
	private int getTabTitle(String tabKey) {
		switch (tabKey) {
			case "tab_home":
				return R.string.ys_tab_platform;
			case "tab_intel":
				return R.string.ys_tab_intelligence;
			case "tab_device":
				return R.string.ys_tab_device_manage;
			case "tab_org":
				return R.string.ys_tab_org;
			case "tab_mine":
				return R.string.ys_tab_mine;
			default:
				return 0;
		}
	}

	/**
	 * Same mapping as getTabTitle, for the title shown when the tab is not selected; 0 for unknown
	 * keys.
	 */
	private int getNormalTabTitle(String tabKey){
		switch (tabKey) {
			case "tab_home":
				return R.string.ys_tab_platform_nor;
			case "tab_intel":
				return R.string.ys_tab_intelligence_nor;
			case "tab_device":
				return R.string.ys_tab_device_manage_nor;
			case "tab_org":
				return R.string.ys_tab_org_nor;
			case "tab_mine":
				return R.string.ys_tab_mine_nor;
			default:
				return 0;
		}
	}

	/**
	 * The URI is tested against the known tab URIs in order, and the first match wins. Any other
	 * http or https URL gets a new web fragment that is not stored in a field, so the listener's
	 * per-tab handling never matches it. The method returns null when nothing matches.
	 */
	private YsBaseFragment createFragment(String url) {
		Uri uri = Uri.parse(url);
		if (uri != null) {
			if (ButtonUri.TAB_HOME.matches(uri)) {
				workbenchFragment = new WorkbenchFragment();
				Bundle bundle = new Bundle();
				bundle.putBoolean("EXTRA_IS_LOGIN", isLogin);
				workbenchFragment.setArguments(bundle);
				return workbenchFragment;
			} else if (ButtonUri.TAB_INTEL.matches(uri)) {
				hybridFragment = new YsHybridFragment();
				Bundle bundle = new Bundle();
				// The web tabs load a path on the current host from HttpCache, with the web page
				// title hidden and system-window fitting turned on.
				bundle.putString("URL", HttpCache.getInstance().getHost() + "/ifttt");
				bundle.putBoolean("HIDE_TITLE", true);
				bundle.putBoolean("FIT_SYSTEM", true);
				hybridFragment.setArguments(bundle);
				return hybridFragment;
			} else if (ButtonUri.TAB_DEVICE.matches(uri)) {
				hybridFragment = new YsHybridFragment();
				Bundle bundle = new Bundle();
				bundle.putString("URL", HttpCache.getInstance().getHost() + "/device/h5");
				bundle.putBoolean("HIDE_TITLE", true);
				bundle.putBoolean("FIT_SYSTEM", true);
				hybridFragment.setArguments(bundle);
				return hybridFragment;
			} else if (ButtonUri.TAB_ORG.matches(uri)) {
				orgIndexFragment = new OrgIndexFragment();
				return orgIndexFragment;
			} else if (ButtonUri.TAB_MINE.matches(uri)) {
				mineFragment = new PlatformMineFragment();
				return mineFragment;
			} else if (uri.getScheme().startsWith("http")) {
				YsHybridFragment fragment = new YsHybridFragment();
				Bundle bundle = new Bundle();
				bundle.putString("URL", uri.toString());
				bundle.putBoolean("HIDE_TITLE", true);
				bundle.putBoolean("FIT_SYSTEM", true);
				fragment.setArguments(bundle);
				return fragment;
			}
		}
		return null;
	}

	private void handlePushIntent() {
		Intent intent = getIntent();
		if (intent != null && intent.hasExtra("ext")) {
			String ext = intent.getStringExtra("ext");
			// The extra is removed before the push is executed, so a later call on the same
			// intent, from onNewIntent, does not run the push a second time.
			intent.removeExtra("ext");
			PushPerformer pushPerformer = PushPerformer.PerformerFactory.INSTANCE.createPerformer(this, ext);
			if (pushPerformer != null) {
				pushPerformer.executePushMsg();
			}
		}
	}

	private SpannableString buildAgreementText() {
		String partOne = getResources().getString(R.string.ys_agreement_suggests);
		String partTwo = getResources().getString(R.string.ys_agreement_suggests2);
		return PrivateServiceUtil.makeSpannableString(getContext(), false, partOne, partTwo, PackageConfigUtil.getServiceProtocol(), PackageConfigUtil.getPrivatePolicy(), PackageConfigUtil.getYsPrivatePolicy());
	}

	/**
	 * The download-complete local broadcast triggers an install through NotificationClickReceiver;
	 * onDestroy unregisters that receiver.
	 */
	public void registerInstallReceiver() {
		presenter.checkVersion();
		IntentFilter agreementFilter = new IntentFilter("com.ys7.downloadComplete");
		notificationReceiver = new NotificationClickReceiver();
		LocalBroadcastManager.getInstance(this).registerReceiver(notificationReceiver, agreementFilter);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void UploadAppEvent(UploadAppEvent event) {
		// The event's progress value is passed to the presenter as the tab to select.
		presenter.selectTab(event.progress);
	}

	@Override
	public void showError(String error) {
		// The agreement dialog cannot be cancelled. Agreeing reloads the tabs through the
		// presenter, and declining ends the whole process with System.exit.
		new EZDialog.Builder(this).setTitle(getResources().getString(R.string.ys_agreement_suggests_update)).setMessage(buildAgreementText()).setPositiveButton(R.string.ys_agreement, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				presenter.loadTabs();
			}
		}).setNegativeButton(R.string.ys_not_to_use, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				System.exit(0); //退出
			}
		}).setCancelable(false).create().show();
	}
	AccountAgreementDialog agreementDialog;
	@Override
	protected void initData() {
		try {
			// A missing extra defaults to false; any exception here is ignored and isLogin stays
			// false.
			isLogin = getIntent().getBooleanExtra("EXTRA_IS_LOGIN", false);
		} catch (Exception e) {
		}
		// The new presenter is not stored here; the presenter field is filled only through
		// setPresenter.
		new MainTabPresenter(this);
		YsBaseFragment fragment;
		// tabSize counts the tabs that were added; tabSize == 1 makes the first tab added the
		// selected one.
		int tabSize = 0;
		if (allNotEmpty("","","")) {
			fragment = createFragment("");
			if (fragment != null) {
				tabGroupView.addTab("", getTabTitle(""), getNormalTabTitle(""),
						 true, fragment, "");
				tabSize++;
			}
		}
		if (allNotEmpty("","","")) {
			fragment = createFragment("");
			if (fragment != null) {
				tabSize++;
				tabGroupView.addTab("", getTabTitle(""), getNormalTabTitle(""),
						tabSize == 1, fragment, "");
			}
		}
		if (allNotEmpty("","","")) {
			fragment = createFragment("");
			if (fragment != null) {
				tabSize++;
				tabGroupView.addTab("", getTabTitle(""), getNormalTabTitle(""),
						tabSize == 1, fragment, "");
			}
		}
		if (allNotEmpty("","","")) {
			fragment = createFragment("");
			if (fragment != null) {
				tabSize++;
				tabGroupView.addTab("", getTabTitle(""), getNormalTabTitle(""),
						tabSize == 1, fragment, "");
			}
		}
		if (tabSize == 0) {
			// 没有可用的标签时隐藏底栏，只显示工作台
			cvBottom.setVisibility(android.view.View.GONE);
			workbenchFragment = new WorkbenchFragment();
			Bundle bundle = new Bundle();
			bundle.putBoolean("EXTRA_IS_LOGIN", isLogin);
			workbenchFragment.setArguments(bundle);
			switchFragment(workbenchFragment);
		}else {
			cvBottom.setVisibility(android.view.View.VISIBLE);
			// After build, the current hybridFragment is flagged. The mine tab shows a badge while
			// AppManager.firstLogin() is true, and the selection listener clears it.
			tabGroupView.build();
			tabGroupView.setTabFlag(hybridFragment, true);
			if (AppManager.firstLogin()) {
				tabGroupView.setBadgeVisible(mineFragment, true);
			}
		}

		// These run whether or not any tabs were added.
		presenter.showRedDot();
		registerInstallReceiver();
	}

	@Override
	protected void initView() {
		// Fills the @BindView fields that the listener setup below and initData rely on.
		ButterKnife.bind(this);
		ImmersionBar.with(this).statusBarColor(R.color.ys_white).statusBarDarkFont(true, 0.2f).navigationBarEnable(false).init();
		//添加切换标签的回调
		tabGroupView.setOnItemSelectedListener(new TabGroupView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(Fragment fragment) {
				// For the mine tab, the badge is cleared, the first-login flag is set and the
				// status bar goes transparent with light text. The org tab uses the common
				// background colour, and every other tab uses white with dark text.
				switchFragment(fragment);
				if (fragment==mineFragment) {
					tabGroupView.setBadgeVisible(mineFragment,false);
					AppManager.setFirstLoginTrue();
					ImmersionBar.with(MainTabActivity.this).transparentStatusBar().statusBarDarkFont(false, 0.2f).navigationBarEnable(false).init();
				}else if (fragment==orgIndexFragment) {
					ImmersionBar.with(MainTabActivity.this).statusBarColor(R.color.ys_common_bg).statusBarDarkFont(true, 0.2f).navigationBarEnable(false).init();
				}else {
					ImmersionBar.with(MainTabActivity.this).statusBarColor(R.color.ys_white).statusBarDarkFont(true, 0.2f).navigationBarEnable(false).init();
				}
				if (fragment == hybridFragment) {
					Bundle arguments = hybridFragment.getArguments();
					if (arguments == null) {
						return;
					}
					String url = arguments.getString("URL");
					if (!TextUtils.isEmpty(url) && url != null) {
						// Selecting the web tab reloads it unless its URL ends with "/device/h5",
						// so that page keeps its state while other web tabs refresh.
						if (!url.endsWith("/device/h5")) {
							hybridFragment.reload();
						}
					}
				}
			}
		});

		// Push extras are handled here when the activity is created, and again in onNewIntent for
		// later intents.
		handlePushIntent();
	}

	/**
	 * 如果用户没有开启安装未知来源，在开启以后执行安装方法
	 */
	@Override
	@SuppressLint("NewApi")
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// This handles the return from the unknown-sources settings screen opened by
		// requestInstallPermission. If permission is now granted, InstallUtil is given this
		// activity when it has none, and the install runs; otherwise a toast explains why nothing
		// happened.
		if(requestCode == InstallUtil.INSTALL_PERMISS_CODE){
			if(getPackageManager().canRequestPackageInstalls()){
				if(InstallUtil.getInstance().getActivity() == null){
					InstallUtil.getInstance().setActivity(this);
				}
				InstallUtil.getInstance().install();
			}else {
				showToast("未打开'安装未知来源'开关,无法安装,请打开后重试");
			}
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onCompanyRefreshEvent(CurrentCompanyRefreshEvent event) {
		// After a company change, the presenter's cache is cleared and the web tab reloads.
		presenter.clearCache();
		if (hybridFragment != null) {
			hybridFragment.reload();
		}
	}

	NotificationClickReceiver notificationReceiver;
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Releases the InstallUtil singleton's hold on this screen.
		InstallUtil.getInstance().release();
		// 移除监听点击通知栏或广告通知
		if(notificationReceiver != null){
			LocalBroadcastManager.getInstance(this).unregisterReceiver(notificationReceiver);
		}
	}

	public class NotificationClickReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			// Collapses the notification shade before installing.
			SystemHelper.collapseStatusBar(context);
			InstallUtil.getInstance().install();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The current fragment gets the back key first; true swallows the key when it handles
		// navigation itself.
		if (keyCode == KeyEvent.KEYCODE_BACK && currentFragment != null && currentFragment.canGoBack()) {
			return true;
		}

		// Back is always consumed here. If the last press was more than 2000 ms ago, the first
		// press only shows a toast and records the time. A second press within 2000 ms moves the
		// task to the background instead of finishing the activity; for example, presses at 0 ms
		// and 1500 ms send the app to the background.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (System.currentTimeMillis() - lastBackPressTime > 2000) {
				showToast(R.string.ys_exit_app_tip);
				lastBackPressTime = System.currentTimeMillis();
			} else {
				moveTaskToBack(true);
			}
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(ForceLogoutEvent event) {
		// A forced logout is handed to the presenter together with the event's login record.
		presenter.handleLogin(event.loginRecord);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent makes getIntent, and so handlePushIntent, read the new intent instead of the
		// one that started the activity.
		setIntent(intent);
		// Only "platform", "orgIndex" and "deviceManager" select a tab; any other value leaves the
		// current tab as it is.
		String index = getIntent().getStringExtra("EXTRA_TAB_INDEX");
		if (!TextUtils.isEmpty(index)) {
			if (index.equals("platform")) {
				tabGroupView.selectTab(workbenchFragment);
			} else if (index.equals("orgIndex")) {
				tabGroupView.selectTab(orgIndexFragment);
			} else if (index.equals("deviceManager")) {
				tabGroupView.selectTab(hybridFragment);
			}
		}
		if (presenter!=null) {
			presenter.start();
		}
		if(getIntent().getBooleanExtra("install",false)){
			InstallUtil.getInstance().install();
		}

		handlePushIntent();
	}
	@Override
	protected void onResume() {
		super.onResume();
		// A logged-out user is sent to the login screen and this activity finishes; the
		// isFinishing check keeps this from repeating while it closes.
		if (!AppManager.isLogin() && !isFinishing()){
			ARouterServiceProvider.provide(AccountNavigator.LoginService.class, "/LoginService/Login").toLogin();
			finish();
		}
	}

	private long lastBackPressTime;

	private void switchFragment(Fragment fragment) {
		// The previous fragment is hidden rather than removed, so each tab keeps its view state. A
		// fragment is added to flContainer only on its first display. commitAllowingStateLoss lets
		// the switch happen even after state saving, and the cast requires every fragment passed
		// in to be a YsBaseFragment.
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		if (currentFragment != null) {
			transaction.hide(currentFragment);
		}
		if (fragment.isAdded()) {
			transaction.show(fragment);
		} else {
			transaction.add(R.id.flContainer, fragment);
		}
		transaction.commitAllowingStateLoss();

		currentFragment = (YsBaseFragment) fragment;
	}

	@Override
	public void setPresenter(MainTabContract.Presenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void hideLoading() {
		if (agreementDialog != null){
			agreementDialog.dismiss();
		}
	}

	/**
	 * 三个参数是否均不为空
	 */
	private boolean allNotEmpty(String tab1, String tab2, String tab3) {
		// TextUtils.isEmpty counts null as empty, so the result is true only when all three
		// strings are non-null and non-empty.
		if (!TextUtils.isEmpty(tab1) && !TextUtils.isEmpty(tab2) && !TextUtils.isEmpty(tab3)) {
			return true;
		}
		return false;
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	@SuppressLint("NewApi")
	public void requestInstallPermission(RequestInstallPermissionEvent event){
		EZDialog.Builder builder = new EZDialog.Builder(this);
		builder.setMessage(event.title);
		builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// If the app may already install packages, the install starts at once. Otherwise
				// the per-app unknown-sources settings screen opens, and its result comes back to
				// onActivityResult under INSTALL_PERMISS_CODE.
				PackageManager pm = getPackageManager();
				boolean permission = pm.canRequestPackageInstalls();
				if (permission){
					InstallUtil.getInstance().install();
				}else {
					Uri packageURI = Uri.parse("package:" + AndroidUtil.getAppProcessName(MainTabActivity.this));
					Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,packageURI);
					startActivityForResult(intent, InstallUtil.INSTALL_PERMISS_CODE);
				}
			}
		}).show();
	}

	@Override
	public Activity getContext() {
		return this;
	}

	@Override
	protected int provideLayoutId() {
		return R.layout.activity_main_tab;
	}

	@Override
	protected boolean registerEventBus() {
		return true;
	}

	@Override
	@SuppressLint("MissingSuperCall")
	protected void onSaveInstanceState(Bundle outState) {
		// 不保存状态
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(TokenOutOfDateEvent event) {
		// Only an event with needRelogin acts. It shows the event's message, or the default text
		// when there is none, then clears user data, opens login and finishes this screen.
		if (event.needRelogin) {
			String str = event.message;
			if (str == null || TextUtils.isEmpty(str)) {
				showToast(R.string.ys_login_token_out_of_date);
			} else {
				showToast(str);
			}
			AppManager.clearUserData();
			ARouterServiceProvider.provide(AccountNavigator.LoginService.class, "/LoginService/Login").toLogin();
			finish();
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void changeMainTabEvent(ChangeMainTabEvent event) {

	}
}
