package com.ys7.enterprise.org.ui.fragment;

import com.ys7.enterprise.core.ui.YsBaseFragment;
import com.ys7.enterprise.org.R;

/** The organization tab of the main screen (its tab is not configured in this build: an empty page). */
public class OrgIndexFragment extends YsBaseFragment {

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_org_fragment_index;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }
}
