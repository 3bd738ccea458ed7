/*
 * HAND-OFF PLACEHOLDER (issue 5): only lets ui/MainTabActivity compile and run in branch i5; the real class is
 * src/main/java/com/ys7/enterprise/workbench/ui/fragment/WorkbenchFragment.java, joined by the workbench issue (7).
 * Delete this file when that branch is merged.
 */
package com.ys7.enterprise.workbench.ui.fragment;

import com.ys7.enterprise.core.ui.YsBaseFragment;

public class WorkbenchFragment extends YsBaseFragment {
    @Override
    protected int provideLayoutId() {
        return android.R.layout.simple_list_item_1;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }
}
