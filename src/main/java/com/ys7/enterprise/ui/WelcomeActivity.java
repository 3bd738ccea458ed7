/*
 * Splash screen that either closes at once or shows its layout and starts a chain of start-up
 * actions. provideLayoutId returns 0 when the activity is not the task root and was started by a
 * launcher MAIN intent. initView and initData each repeat that test and call finish instead of
 * doing their work. Otherwise initData links five actions through setNext and starts only the
 * first one, so the run order is fixed by those links: privacy, permission content, SDK init,
 * package config, then moving to the next activity.
 */
package com.ys7.enterprise.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ys7.enterprise.R;
import com.ys7.enterprise.core.ui.YsBaseActivity;
import com.ys7.enterprise.init.AbsAction;
import com.ys7.enterprise.init.GetPackageConfigAction;
import com.ys7.enterprise.init.PermissionContentAccountAction;
import com.ys7.enterprise.init.PrivacyAction;
import com.ys7.enterprise.init.SdkInitAction;
import com.ys7.enterprise.init.ToNextActivityAction;

public class WelcomeActivity extends YsBaseActivity {

    private static final String TAG = "WelcomeActivity";

    LinearLayout copyrightLayout;

    TextView copyrightText;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int provideLayoutId() {
        // A launcher start of an already running task: no layout, the activity finishes
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            if (intent != null) {
                String action = intent.getAction();
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                    return 0;
                }
            }
        }
        return R.layout.activity_welcome;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void initView() {
        // provideLayoutId is evaluated again here rather than stored, so the result follows the
        // current intent and task state; returning straight after finish keeps the findViewById
        // calls below from running.
        if (provideLayoutId() == 0) {
            finish();
            return;
        }
        copyrightLayout = findViewById(R.id.llCopyright);
        copyrightText = findViewById(R.id.tv_copyright);

        String copyright = "";

        if (TextUtils.isEmpty(copyright)) {
            copyrightLayout.setVisibility(View.INVISIBLE);
        } else {
            copyrightLayout.setVisibility(View.VISIBLE);
            copyrightText.setText(copyright);
        }
    }

    @Override
    protected void initData() {
        // Same early exit as initView, so no start-up action is built or started when the activity
        // is closing.
        if (provideLayoutId() == 0) {
            finish();
            return;
        }

        // Only the head of the chain is started below; every later action is reached through the
        // setNext links made here.
        AbsAction privacyAction = new PrivacyAction(this);
        AbsAction permissionContentAccountAction = new PermissionContentAccountAction(this);
        // The SDK init step is given the Application rather than this activity.
        AbsAction sdkInitAction = new SdkInitAction(getApplication());
        AbsAction getPackageConfigAction = new GetPackageConfigAction(this);
        ToNextActivityAction toNextActivityAction = new ToNextActivityAction(this);

        privacyAction.setNext(permissionContentAccountAction);
        permissionContentAccountAction.setNext(sdkInitAction);
        sdkInitAction.setNext(getPackageConfigAction);
        getPackageConfigAction.setNext(toNextActivityAction);
        privacyAction.start();
    }
}
