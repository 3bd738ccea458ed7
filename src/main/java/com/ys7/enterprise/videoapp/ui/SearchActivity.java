/*
 * Runs a keyword search whose layout depends on a monitor type stored under a SPUtil key. Type 1
 * shows two tabs, devices and organizations, in a ViewPager with a scrolling indicator, and both
 * fragments report their totals through completeListener to the presenter, which also supplies the
 * tab titles. Type 2 hides the tabs and places a single device group fragment in a frame. The
 * SearchContract.View methods showPage, showEmptyMessage and notifyDataChanged are how the
 * contract updates the screen, and initData relies on the views bound in initView.
 */
package com.ys7.enterprise.videoapp.ui;

import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.shizhefei.view.indicator.slidebar.ColorBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;
import com.ys7.enterprise.core.ui.YsBaseActivity;
import com.ys7.enterprise.core.ui.widget.util.ViewUtil;
import com.ys7.enterprise.core.util.LG;
import com.ys7.enterprise.monitor.R;
import com.ys7.enterprise.monitor.R2;
import com.ys7.enterprise.tools.SPUtil;
import com.ys7.enterprise.videoapp.ui.contract.SearchContract;
import com.ys7.enterprise.videoapp.ui.fragment.SearchDeviceFragment;
import com.ys7.enterprise.videoapp.ui.fragment.SearchDeviceGroupFragment;
import com.ys7.enterprise.videoapp.ui.fragment.SearchOrganizationFragment;
import com.ys7.enterprise.videoapp.ui.listener.OnSearchCompleteListener;
import com.ys7.enterprise.videoapp.ui.presenter.SearchPresenter;

@Route(path = "/ysAppVideo/SearchActivity")
public class SearchActivity extends YsBaseActivity implements SearchContract.View {

    @BindView(R2.id.etSearch)
    EditText etSearch;
    @BindView(R2.id.indicator)
    ScrollIndicatorView indicator;
    @BindView(R2.id.viewPager)
    ViewPager viewPager;
    @BindView(R2.id.llContent)
    LinearLayout llContent;
    @BindView(R2.id.llEmpty)
    LinearLayout llEmpty;
    @BindView(R2.id.ivClose)
    View ivClose;
    @BindView(R2.id.tvEmptyView)
    TextView tvEmptyView;

    @BindView(R2.id.frame_group)
    FrameLayout mFrameGroup;

    /**
     * Created in initData only for the matching monitor type; the fields for the other type stay
     * null.
     */
    private SearchDeviceFragment deviceFragment;
    private SearchOrganizationFragment organizationFragment;

    private SearchDeviceGroupFragment deviceGroupFragment;

    /**
     * Kept so showPage and notifyDataChanged can redraw the tabs; it is built only in type 1, by
     * initIndicator.
     */
    private IndicatorViewPager.IndicatorFragmentPagerAdapter pagerAdapter;

    /**
     * Assigned only in setPresenter; completeListener, the search action and the tab titles all
     * dereference it.
     */
    private SearchContract.Presenter presenter;

    /**
     * Shared by both type 1 fragments: each count is forwarded to the presenter, then the
     * indicator is made visible so the tabs appear once any result arrives.
     */
    private OnSearchCompleteListener completeListener = new OnSearchCompleteListener() {
        @Override
        public void onDeviceCount(int totalCount, String tc) {
            presenter.onDeviceCount(totalCount, tc);
            indicator.setVisibility(View.VISIBLE);
        }

        @Override
        public void onDeptCount(int totalCount, String tc) {
            presenter.onDeptCount(totalCount, tc);
            indicator.setVisibility(View.VISIBLE);
        }

        @Override
        public void onStatusResult(int totalCount, String tc) {
            presenter.onStatusResult(totalCount, tc);
            indicator.setVisibility(View.VISIBLE);
        }
    };

    @Override
    protected void initData() {
        // The new instance is not kept here; the presenter field is filled only when setPresenter
        // is called.
        new SearchPresenter(this);

        // Defaults to 1 when the key was never stored; a value other than 1 or 2 builds no
        // fragments and leaves the layout's own visibility.
        int monTye = SPUtil.getInt("key_video_monitor_type", 1);
        if(monTye == 1) {
            deviceFragment = new SearchDeviceFragment();
            organizationFragment = new SearchOrganizationFragment();
            deviceFragment.setOnSearchCompleteListener(completeListener);
            organizationFragment.setSearchCompleteListener(completeListener);
            // Runs after both fragments exist because the adapter hands them out by tab position.
            initIndicator();

            llContent.setVisibility(View.VISIBLE);
            mFrameGroup.setVisibility(View.GONE);

            etSearch.setHint(getResources().getString(R.string.ys_search_hint));
            tvEmptyView.setText(getResources().getString(R.string.ys_search_hint));
        } else if(monTye == 2) {
            deviceGroupFragment = new SearchDeviceGroupFragment();

            llContent.setVisibility(View.GONE);
            mFrameGroup.setVisibility(View.VISIBLE);

            etSearch.setHint(getResources().getString(R.string.ys_search_group_hint));
            tvEmptyView.setText(getResources().getString(R.string.ys_search_group_hint));

            // The group fragment goes straight into the frame; no indicator or adapter is built,
            // so pagerAdapter stays null in this mode.
            getSupportFragmentManager().beginTransaction().replace(R.id.frame_group, deviceGroupFragment).commit();
        }
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action starts a search, and an empty key does nothing;
                // returning false leaves the event unconsumed so the editor's default handling
                // still runs.
                if(actionId == EditorInfo.IME_ACTION_SEARCH) {
                    final String key = etSearch.getText().toString();
                    if (!TextUtils.isEmpty(key)) {
                        ViewUtil.hideKeyboard(etSearch);

                        // The mode is read again from the same key with the same default to choose
                        // which fragments to drive.
                        int monTye = SPUtil.getInt("key_video_monitor_type", 1);
                        if(monTye == 1) {
                            showWaitingDialog(null);

                            // Presenter state is reset before both searches start, so the totals
                            // reported through completeListener belong to this keyword.
                            presenter.reset();
                            deviceFragment.loadDevices(true, key);
                            organizationFragment.searchOrganizations(true, key);
                        } else if(monTye == 2) {
                            // In group mode the empty view is hidden directly and no waiting
                            // dialog is shown.
                            llEmpty.setVisibility(View.GONE);

                            deviceGroupFragment.loadGroupDevices(true, key);
                        }
                    }
                }
                return false;
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is visible only while the field holds text.
                ivClose.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Showing the keyboard is delayed by 500 ms instead of being done at once during view
        // setup.
        etSearch.postDelayed(new Runnable() {
            @Override
            public void run() {
                ViewUtil.showKeyboard(etSearch);
            }
        }, 500);
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_appvideo_activity_search;
    }

    /**
     * Cancel closes the screen; the close icon clears the field, which through the text watcher
     * also hides the icon.
     */
    @OnClick({R2.id.tvCancel, R2.id.ivClose})
    public void onViewClicked(View view) {
        int id = view.getId();
        if(id == R.id.tvCancel) {
            finish();
        } else if(id == R.id.ivClose) {
            etSearch.setText("");
        }
    }

    private void initIndicator() {
        // Tab text colors move between ys_c1 and ys_c2 as the pager scrolls, and a ys_c1 bar 3 dp
        // high and 80 dp wide marks the current tab.
        OnTransitionTextListener transitionTextListener = new OnTransitionTextListener();
        transitionTextListener.setColorId(this, R.color.ys_c1, R.color.ys_c2);
        indicator.setOnTransitionListener(transitionTextListener);

        ColorBar splitBar = new ColorBar(this, getResources().getColor(R.color.ys_c1), ViewUtil.dp2px(this,3));
        splitBar.setWidth(ViewUtil.dp2px(this,80));
        indicator.setScrollBar(splitBar);

        IndicatorViewPager indicatorViewPager = new IndicatorViewPager(indicator, viewPager);
        pagerAdapter = new IndicatorViewPager.IndicatorFragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                // Fixed at two pages: position 0 is devices and every other position is
                // organizations, in both getViewForTab and getFragmentForPage.
                return 2;
            }

            @Override
            public View getViewForTab(int position, View convertView, ViewGroup container) {
                // A recycled tab view is reused when one is passed in; the inflated root is cast
                // to TextView, so the tab layout's root must be one.
                if(convertView == null) {
                    convertView = LayoutInflater.from(SearchActivity.this).inflate(R.layout.ys_appvideo_item_search_title, container, false);
                }
                TextView textView = (TextView) convertView;
                if(position == 0) {
                    LG.e(presenter.getDeviceLabel());
                    textView.setText(presenter.getDeviceLabel());
                } else {
                    LG.e(presenter.getDeptLabel());
                    textView.setText(presenter.getDeptLabel());
                }
                return convertView;
            }

            @Override
            public Fragment getFragmentForPage(int position) {
                return (position == 0) ? deviceFragment : organizationFragment;
            }
        };
        indicatorViewPager.setAdapter(pagerAdapter);
    }

    @Override
    public void showPage(int position) {
        // Switches from the empty view to the tabs and notifies the adapter so the tab labels are
        // taken again from the presenter before moving to the requested page.
        llEmpty.setVisibility(View.GONE);
        llContent.setVisibility(View.VISIBLE);
        pagerAdapter.notifyDataSetChanged();
        viewPager.setCurrentItem(position);
    }

    @Override
    public void showEmptyMessage(String keyWord) {
        llEmpty.setVisibility(View.VISIBLE);
        llContent.setVisibility(View.GONE);

        // The keyword is formatted into the resource string, and characters from index 6 up to
        // five before the end are colored ys_c1; for a 20 character result that is indices 6 to
        // 14, so the text around the keyword must keep those lengths for the highlight to cover
        // it.
        String emptyText = String.format(getResources().getString(R.string.ys_search_empty_view), keyWord);
        SpannableString spannableString = new SpannableString(emptyText);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.ys_c1)), 6, spannableString.length() - 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvEmptyView.setText(spannableString);
    }

    @Override
    public void setPresenter(SearchContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void notifyDataChanged() {
        // Lets the tabs be redrawn with the presenter's current labels without changing page or
        // visibility.
        pagerAdapter.notifyDataSetChanged();
    }

    /**
     * Visibility changes only when it differs from the requested state; INVISIBLE counts as hidden
     * and becomes VISIBLE when showing.
     */
    public void toggleEmptyView(boolean show) {
        if(show) {
            if(llEmpty.getVisibility() == View.GONE || llEmpty.getVisibility() == View.INVISIBLE) {
                llEmpty.setVisibility(View.VISIBLE);
            }
        } else {
            if(llEmpty.getVisibility() == View.VISIBLE) {
                llEmpty.setVisibility(View.GONE);
            }
        }
    }
}
