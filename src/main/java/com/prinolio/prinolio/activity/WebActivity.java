/*
 * Shows a web page in a WebView under a title bar. The address comes from the "url" extra. The
 * title comes from the "title" extra, then from defaultTitle(), then from the page's own title.
 * Subclasses change only the fallback, by overriding defaultTitle. Back presses from the system or
 * from the title bar button step back through the WebView history before the screen closes.
 */
package com.prinolio.prinolio.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.prinolio.prinolio.R;
import com.prinolio.prinolio.activity.baseactivity.BaseActivity;
import com.prinolio.prinolio.utils.StringUtil;
import com.prinolio.prinolio.widget.CommonTitleBar;

/**
 * 网页：extra "url" 为地址，"title" 为标题（没有时用网页自己的标题）
 */
public class WebActivity extends BaseActivity {
    CommonTitleBar titleBar;
    WebView webView;
    private String title;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        titleBar = findViewById(R.id.titleBar);
        webView = findViewById(R.id.webView);
        title = getIntent().getStringExtra("title");
        if (StringUtil.isEmpty(title)) {
            title = defaultTitle();
        }
        titleBar.setTitleTxt(title);
        titleBar.setLeftBtnOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // JavaScript and DOM storage are switched on for pages that need scripts and local
        // storage.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // 链接在本页内打开
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                // The page title is used only when neither the extra nor defaultTitle supplied
                // one, so an explicit title is never replaced.
                if (StringUtil.isEmpty(title)) {
                    titleBar.setTitleTxt(pageTitle);
                }
            }
        });
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    /** 没有title时的标题，null则用网页标题 */
    protected String defaultTitle() {
        return null;
    }

    @Override
    public void onBackPressed() {
        // 先在网页内后退
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before the base class runs its own teardown.
        webView.destroy();
        super.onDestroy();
    }
}
