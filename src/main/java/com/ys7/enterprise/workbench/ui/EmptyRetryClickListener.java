/*
 * Click handler for the company screen's empty-state button: each click, annotated SingleClick,
 * navigates through ARouter to the create-company route.
 */
package com.ys7.enterprise.workbench.ui;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ys7.enterprise.core.aop.SingleClick;

class EmptyRetryClickListener implements View.OnClickListener {
    final MyCompanyInfoActivity1 activity;

    EmptyRetryClickListener(MyCompanyInfoActivity1 activity) {
        this.activity = activity;
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        ARouter.getInstance()
                .build("/workbench/CreateCompanyActivity")
                .navigation();
    }
}
