/*
 * Shows a web page inside a fragment. initView reads the arguments, turns on JavaScript and DOM
 * storage, and sets up a title bar that takes the page title. initData loads the URL argument
 * through reload, which can also be called from outside. canGoBack lets the host hand back presses
 * to the page history, and onDestroyView releases the WebView.
 */
package com.ys7.enterprise.hybird.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.ys7.enterprise.core.ui.YsBaseFragment;
import com.ys7.enterprise.hybird.R;

/** A web page as a fragment: arguments URL, HIDE_TITLE, FIT_SYSTEM (room for the status bar). */
public class YsHybridFragment extends YsBaseFragment {

    /**
     * Null before initView and again after onDestroyView; reload and canGoBack check for this.
     */
    WebView webView;

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_fragment_web;
    }

    @Override
    protected void initView() {
        // Missing arguments act as an empty Bundle, so every flag falls back to false.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        View root = getView();
        // FIT_SYSTEM true makes the root leave room for the system bars.
        root.setFitsSystemWindows(args.getBoolean("FIT_SYSTEM", false));
        webView = root.findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        final TextView title = root.findViewById(R.id.tvWebTitle);
        root.findViewById(R.id.llWebTitle).setVisibility(args.getBoolean("HIDE_TITLE", false) ? View.GONE : View.VISIBLE);
        // The back and share buttons are always hidden here. Going back is handled through
        // canGoBack instead.
        root.findViewById(R.id.tvWebBack).setVisibility(View.GONE);
        root.findViewById(R.id.tvWebShare).setVisibility(View.GONE);
        webView.setWebViewClient(new WebViewClient() {
            // After each page finishes, including pages reached by links, the bar shows that
            // page's own title.
            @Override
            public void onPageFinished(WebView view, String url) {
                title.setText(view.getTitle());
            }
        });
    }

    @Override
    protected void initData() {
        reload();
    }

    /** Loads the page of the URL argument again. */
    public void reload() {
        // The URL is read fresh from the arguments on each call, so reload loads the same page
        // again.
        String url = getArguments() != null ? getArguments().getString("URL") : null;
        // Does nothing once the view is destroyed or when the URL is null or empty.
        if (webView != null && !TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    /**
     * Consumes a back press by stepping back in the page history. It returns false on the first
     * page, so the host handles the press.
     */
    @Override
    public boolean canGoBack() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    @Override
    public void onDestroyView() {
        // After destroy the field is cleared, so later reload or canGoBack calls see null and do
        // nothing.
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
        super.onDestroyView();
    }
}
