/*
 * Edits a company introduction and returns it to the caller. initView finds the edit box and gives
 * the title bar a save action, initData then fills the box from the EXTRA_INTRODUCE extra, and
 * save sends the edited text back under the same key and closes.
 */
package com.ys7.enterprise.workbench.ui;

import android.content.Intent;
import android.widget.EditText;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ys7.enterprise.core.ui.YsBaseActivity;
import com.ys7.enterprise.core.ui.widget.YsTitleBar;
import com.ys7.enterprise.workbench.R;

/** The company introduction: the text of extra EXTRA_INTRODUCE in an edit box; save returns it as RESULT_OK with EXTRA_INTRODUCE. */
@Route(path = "/workbench/CompanyIntroductionActivity")
public class CompanyIntroductionActivity extends YsBaseActivity {

    private EditText etIntroduce;

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_workbench_activity_company_introduction;
    }

    @Override
    protected void initView() {
        etIntroduce = findViewById(R.id.etIntroduce);
        YsTitleBar titleBar = findViewById(R.id.titleBar);
        titleBar.setTitle(R.string.ys_company_introduction);
        titleBar.setNavRight("保存");
        // Leaving by back instead of save sets no result, so the caller gets RESULT_CANCELED and
        // no text.
        titleBar.setRightClickListener(v -> {
            setResult(RESULT_OK, new Intent().putExtra("EXTRA_INTRODUCE", etIntroduce.getText().toString()));
            finish();
        });
    }

    @Override
    protected void initData() {
        // This uses the box found in initView, so it must run after initView. A missing extra
        // gives null, which setText shows as an empty box.
        etIntroduce.setText(getIntent().getStringExtra("EXTRA_INTRODUCE"));
    }
}
