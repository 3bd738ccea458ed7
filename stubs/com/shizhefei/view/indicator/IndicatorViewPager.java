// Stand-in for ViewPagerIndicator's pager binding (com.shizhefei.view.indicator, not served by Maven
// Central): tabs from the adapter in the strip, its fragments in the ViewPager, each following the other.
package com.shizhefei.view.indicator;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class IndicatorViewPager {
    private final ScrollIndicatorView indicator;
    private final ViewPager viewPager;

    public IndicatorViewPager(ScrollIndicatorView indicator, ViewPager viewPager) {
        this.indicator = indicator;
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                indicator.select(position);
            }
        });
    }

    public void setAdapter(IndicatorFragmentPagerAdapter adapter) {
        adapter.owner = this;
        viewPager.setAdapter(adapter.pagerAdapter);
        adapter.notifyDataSetChanged();
    }

    public abstract static class IndicatorFragmentPagerAdapter {
        private IndicatorViewPager owner;
        private View[] tabs = new View[0];
        private final FragmentPagerAdapter pagerAdapter;

        public IndicatorFragmentPagerAdapter(FragmentManager fragmentManager) {
            pagerAdapter = new FragmentPagerAdapter(fragmentManager) {
                @Override
                public Fragment getItem(int position) {
                    return getFragmentForPage(position);
                }

                @Override
                public int getCount() {
                    return IndicatorFragmentPagerAdapter.this.getCount();
                }
            };
        }

        public abstract int getCount();

        public abstract View getViewForTab(int position, View convertView, ViewGroup container);

        public abstract Fragment getFragmentForPage(int position);

        /** Builds the tab views again (reusing the old ones) and refreshes the pager. */
        public void notifyDataSetChanged() {
            View[] next = new View[getCount()];
            for (int i = 0; i < next.length; i++) {
                final int position = i;
                next[i] = getViewForTab(i, i < tabs.length ? tabs[i] : null, owner.indicator);
                next[i].setOnClickListener(v -> owner.viewPager.setCurrentItem(position));
            }
            tabs = next;
            owner.indicator.setTabs(next);
            owner.indicator.select(owner.viewPager.getCurrentItem());
            pagerAdapter.notifyDataSetChanged();
        }
    }
}
