/*
 * Full screen web page reached at the ARouter path /hybrid/YsWebActivity. initView sets up the
 * WebView, title bar and share button from Intent extras, and initData loads the URL extra. Back
 * presses, from the system or the title bar, step through page history before the activity closes.
 * The share chooser sends the current page URL and the shown title to WeChat, Moments or QQ
 * through ShareUtil.
 */
package com.ys7.enterprise.hybird.ui;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ys7.enterprise.core.ui.YsBaseActivity;
import com.ys7.enterprise.hybird.R;
import com.ys7.enterprise.hybird.ui.view.ShareChooseDialog;
import com.ys7.enterprise.hybird.util.ShareUtil;

/** A web page: extras URL, TITLE (else the page's title), HIDE_TITLE, CAN_SHARE (share button). */
@Route(path = "/hybrid/YsWebActivity")
public class YsWebActivity extends YsBaseActivity {

    /**
     * Used by initView, initData, the share callbacks, onBackPressed and onDestroy.
     */
    WebView webView;
    TextView tvTitle;

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_activity_web;
    }

    @Override
    protected void initView() {
        webView = findViewById(R.id.webView);
        tvTitle = findViewById(R.id.tvWebTitle);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // A non-empty TITLE extra wins. The page's own title is used only when this is null or
        // empty.
        final String title = getIntent().getStringExtra("TITLE");
        tvTitle.setText(title);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // getTitle can be null, in which case the current text is kept.
                if (TextUtils.isEmpty(title) && view.getTitle() != null) {
                    tvTitle.setText(view.getTitle());
                }
            }
        });
        findViewById(R.id.llWebTitle).setVisibility(getIntent().getBooleanExtra("HIDE_TITLE", false) ? View.GONE : View.VISIBLE);
        // The title bar back button goes through onBackPressed, so it walks page history too.
        findViewById(R.id.tvWebBack).setOnClickListener(v -> onBackPressed());
        View share = findViewById(R.id.tvWebShare);
        // The share button stays hidden unless CAN_SHARE is true.
        share.setVisibility(getIntent().getBooleanExtra("CAN_SHARE", false) ? View.VISIBLE : View.GONE);
        share.setOnClickListener(v -> new ShareChooseDialog(this, new ShareChooseDialog.OnSelectTypeListener() {
            @Override
            public void onWechatSelected() {
                // The numbers 1 and 2 select WeChat friend and Moments, following the callback
                // names. The URL is read at click time, so it is the page now shown, which may
                // differ from the starting URL.
                ShareUtil.shareWebUrl(1, webView.getUrl(), tvTitle.getText().toString(), null, null, null);
            }

            @Override
            public void onWechatCircleSelected() {
                ShareUtil.shareWebUrl(2, webView.getUrl(), tvTitle.getText().toString(), null, null, null);
            }

            @Override
            public void onQqSelected() {
                // QQ needs this activity as its Context to start the QQ share intent.
                ShareUtil.shareQQWebUrl(YsWebActivity.this, webView.getUrl(), tvTitle.getText().toString(), null, null, null);
            }
        }).show());
    }

    @Override
    protected void initData() {
        // With no URL extra, the WebView stays blank.
        String url = getIntent().getStringExtra("URL");
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before the activity's own teardown, to release its resources.
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
