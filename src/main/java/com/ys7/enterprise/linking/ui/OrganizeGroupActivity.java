/*
 * Shows a two-tab pager with an organization page and a group page, switched either by swiping or
 * by tapping the scrolling tab indicator. The stored setting "key_video_monitor_type" picks the
 * startup mode; when it is 2 the screen opens on the group tab, shows a waiting dialog and can
 * keep mFrameHolder visible until the organization data is in. switchCount records whether the
 * user has switched pages yet, and the first switch in that mode reloads the organization
 * fragment. An OrgRequestCompleteEvent from the event bus then hides the holder and the dialog
 * after a short delay.
 */
package com.ys7.enterprise.linking.ui;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.shizhefei.view.indicator.Indicator;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.shizhefei.view.indicator.slidebar.ColorBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;
import com.ys7.enterprise.core.event.OrgRequestCompleteEvent;
import com.ys7.enterprise.core.ui.widget.util.ViewUtil;
import com.ys7.enterprise.linking.R;
import com.ys7.enterprise.linking.R2;
import com.ys7.enterprise.linking.ui.fragment.FlutterGroupFragment;
import com.ys7.enterprise.linking.ui.fragment.OrganizationFragment;
import com.ys7.enterprise.tools.SPUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 组织和分组页面
 */
@Route(path = "/linking/OrganizeGroupActivity")
public class OrganizeGroupActivity extends LinkingBaseActivity {
    @BindView(R2.id.indicator)
    ScrollIndicatorView mIndicator;
    @BindView(R2.id.view_pager)
    ViewPager mViewPager;
    @BindView(R2.id.frame_holder)
    FrameLayout mFrameHolder;
    /**
     * Filled by ARouter from the navigation extras, so it is only valid after the inject call in
     * initView.
     */
    @Autowired(name = "EXTRA_FLAG_ORGID")
    long orgId;
    /**
     * Both fragments are created once and held here, so the pager adapter always hands back the
     * same two instances.
     */
    private IndicatorViewPager.IndicatorFragmentPagerAdapter pagerAdapter;
    private OrganizationFragment organizationFragment;
    private FlutterGroupFragment flutterGroupFragment;
    /**
     * Zero means no page change or tab tap has happened yet. A single tab tap can raise it by two,
     * once in onItemSelected and once in onPageSelected.
     */
    private int switchCount = 0;

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_activity_org_group;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // Injection has to come before the OrganizationFragment is built, because orgId is passed
        // to its constructor.
        ARouter.getInstance().inject(this);
        flutterGroupFragment = new FlutterGroupFragment();
        // In mode 2 the fragment gets false and a waiting dialog is shown, which the
        // OrgRequestCompleteEvent handler later dismisses. Any other stored value, including the
        // default of 1, passes true.
        if (SPUtil.getInt("key_video_monitor_type", 1) == 2) {
            showWaitingDialog();
            organizationFragment = new OrganizationFragment(orgId, false);
        } else {
            organizationFragment = new OrganizationFragment(orgId, true);
        }
        initIndicator();
    }

    private void initIndicator() {
        //可以设置滚动时指示器、字体得颜色渐变
        OnTransitionTextListener transitionTextListener = new OnTransitionTextListener();
        transitionTextListener.setColorId(this, R.color.ys_c1, R.color.ys_c2);
        mIndicator.setOnTransitionListener(transitionTextListener);
        int barWidth = ViewUtil.dp2px(this, 20.0F);
        int barHeight = ViewUtil.dp2px(this, 3.0F);
        ColorBar colorBar = new ColorBar(this, this.getResources().getColor(R.color.ys_c1), barHeight);
        colorBar.setWidth(barWidth);
        mIndicator.setScrollBar(colorBar);
        IndicatorViewPager indicatorViewPager = new IndicatorViewPager(mIndicator, mViewPager);
        pagerAdapter = new IndicatorViewPager.IndicatorFragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public int getCount() {
                // The count is fixed at two, matching the two fragments returned by
                // getFragmentForPage.
                return 2;
            }

            @Override
            public View getViewForTab(int position, View convertView, ViewGroup container) {
                // A recycled tab view is reused, and only its label is reset below.
                if (convertView == null) {
                    convertView = LayoutInflater.from(OrganizeGroupActivity.this).inflate(R.layout.ys_org_group_tab, container, false);
                }
                // The cast expects the root of ys_org_group_tab to be a TextView.
                TextView textView = (TextView) convertView;
                // Position 0 gets the organization label and every other position gets the group
                // label.
                if (position == 0) {
                    textView.setText("组织");
                } else {
                    textView.setText("分组");

                }
                return convertView;
            }

            @Override
            public Fragment getFragmentForPage(int position) {
                return position == 0 ? organizationFragment : flutterGroupFragment;
            }
        };
        //设置预加载 当 加载页面为0, offscreenPageLimit为1的时候 预加载 0和1的页面
        mViewPager.setOffscreenPageLimit(2);
        // The raw ViewPager adapter is set first, then the indicator is given the wrapping adapter
        // so tabs and pages stay in step.
        mViewPager.setAdapter(pagerAdapter.getPagerAdapter());
        indicatorViewPager.setAdapter(pagerAdapter);
        // In mode 2 the pager jumps straight to page 1 without animation. This runs before the
        // page-change listener is added, so the jump is not counted in switchCount.
        if (SPUtil.getInt("key_video_monitor_type", 1) == 2) {
            indicatorViewPager.setCurrentItem(1, false);
        } else {
            mFrameHolder.setVisibility(View.GONE);
        }
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Before the first switch in mode 2, any scrolling keeps the holder shown.
                // Otherwise, scrolling from page 1 hides it.
                if (SPUtil.getInt("key_video_monitor_type", 1) == 2 && switchCount == 0) {
                    mFrameHolder.setVisibility(View.VISIBLE);
                } else if (position == 1) {
                    mFrameHolder.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageSelected(int position) {
                // The holder is hidden 500 ms after any page selection, whatever the mode.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mFrameHolder.setVisibility(View.GONE);
                    }
                }, 500);
                // Only the first selection in mode 2 reloads the organization page.
                if (SPUtil.getInt("key_video_monitor_type", 1) == 2) {
                    if (switchCount == 0) {
                        organizationFragment.reloadOrganization();
                    }
                }
                switchCount++;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        mIndicator.setOnItemSelectListener(new Indicator.OnItemSelectedListener() {
            @Override
            public void onItemSelected(View selectItemView, int select, int preSelect) {
                // Shows the holder right away on the first tap in mode 2, ahead of the page change
                // that follows.
                if (SPUtil.getInt("key_video_monitor_type", 1) == 2) {
                    if (switchCount == 0) {
                        mFrameHolder.setVisibility(View.VISIBLE);
                        organizationFragment.reloadOrganization();
                    }
                }
                switchCount++;
                // This page change also fires onPageSelected, which increments switchCount again.
                mViewPager.setCurrentItem(select, true);
            }
        });
    }

    @Override
    protected boolean registerEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OrgRequestCompleteEvent event) {
        // The 500 ms delay gives the other delayed hides time to run first. The stored mode is
        // read again when the delay ends.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (SPUtil.getInt("key_video_monitor_type", 1) == 2) {
                    mFrameHolder.setVisibility(View.GONE);
                    dismissWaitingDialog();
                }
            }
        }, 500);
    }
}
