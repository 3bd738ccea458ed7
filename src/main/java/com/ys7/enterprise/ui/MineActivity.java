/*
 * Shows PlatformMineFragment as a standalone screen under a transparent status bar, with a back
 * button laid over it.
 */
package com.ys7.enterprise.ui;

import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.ys7.enterprise.R;
import com.ys7.enterprise.core.ui.YsBaseActivity;
import com.ys7.enterprise.core.ui.widget.YsTextView;
import com.ys7.enterprise.core.util.AndroidUtil;
import com.ys7.enterprise.ui.fragment.PlatformMineFragment;

@Route(path = "/mclient/MineActivity")
public class MineActivity extends YsBaseActivity {
	@BindView(R.id.ivNavBack)
	YsTextView ivNavBack;


	@Override
	protected void initData() {
		ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(false, 0.2f).navigationBarEnable(false).init();
		((FrameLayout.LayoutParams) ivNavBack.getLayoutParams()).topMargin = AndroidUtil.getNavigationBarHeight(this);
		showFragment(R.id.flContainer,new PlatformMineFragment());
	}

	@Override
	protected void initView() {
		ButterKnife.bind(this);
	}

	@Override
	protected int provideLayoutId() {
		return R.layout.activity_mine;
	}

	@OnClick(R.id.ivNavBack)
	public void onClick() {
		// The back button behaves exactly like the system back key.
		onBackPressed();
	}
}
