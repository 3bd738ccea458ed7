/*
 * Click handler for the company screen's error state; each click asks the holding activity's
 * presenter to load the company list again with true.
 */
package com.ys7.enterprise.workbench.ui;

import android.view.View;

import com.ys7.enterprise.core.aop.SingleClick;

class ErrorRetryClickListener implements View.OnClickListener {
    final MyCompanyInfoActivity1 activity;

    ErrorRetryClickListener(MyCompanyInfoActivity1 activity) {
        this.activity = activity;
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        // reload the company list after a failed load
        activity.presenter.loadCompanyList(true);
    }
}
