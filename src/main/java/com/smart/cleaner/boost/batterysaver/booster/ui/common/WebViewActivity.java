/*
 * Shows one web page whose URL comes from EXTRA_URL, with a pulsing wait view until the page
 * finishes loading. Links the page navigates to are handed to other apps through ACTION_VIEW
 * instead of loading in this WebView. The pulse animation is stopped on page finish and again in
 * onDestroy.
 */
package com.smart.cleaner.boost.batterysaver.booster.ui.common;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.smart.cleaner.boost.batterysaver.R;
import com.smart.cleaner.boost.batterysaver.booster.util.PackageUtils;
import com.smart.cleaner.boost.batterysaver.booster.view.CircleCanvas;

/**
 * @Description: 显示网页信息的页面，
 */

public class WebViewActivity extends BaseActivity {

    public static final String EXTRA_URL = "webUriString";
    public static final String EXTRA_TITLE = "webTittleString";//标题信息

    private WebView webView;
    private CircleCanvas waitView;
    private Toolbar toolbar;
    private String url = "";

    private ScaleAnimation pulseAnimation;
    /**
     * Counts the pulse animation's repeats, so that the wait view is refreshed only on every
     * second repeat.
     */
    private int repeatCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);

        Intent intent = getIntent();
        if (intent == null) {
            finish();
        }
        url = intent.getStringExtra(EXTRA_URL);

        if (PackageUtils.isEmpty(url)) {
            finish();
        }

        toolbar = (Toolbar) findViewById(R.id.tool_bar);
        setupToolbar();

        // Both views must be looked up before startPulseAnimation and setupWebView, which use
        // them.
        waitView = (CircleCanvas) findViewById(R.id.circleWait);

        webView = (WebView) findViewById(R.id.webBrowser);

        startPulseAnimation();
        setupWebView();
    }


    private void setupToolbar() {
        try {
            toolbar.setTitle("");
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void startPulseAnimation() {
        // 页面加载期间循环缩放等待图
        pulseAnimation = new ScaleAnimation(1, 0.1F, 1, 0.1F, Animation.RELATIVE_TO_SELF,
                0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        pulseAnimation.setRepeatCount(Animation.INFINITE);
        pulseAnimation.setDuration(1000L);
        // REVERSE makes the repeats alternate shrinking and growing, one second each.
        pulseAnimation.setRepeatMode(Animation.REVERSE);
        pulseAnimation.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {
            }

            public void onAnimationRepeat(Animation animation) {
                try {
                    WebViewActivity.this.repeatCount += 1;
                    // Odd repeats (1, 3, 5, …) fall where a shrink has just ended, so refresh runs
                    // once per two-second cycle, while the view is at its smallest.
                    if (WebViewActivity.this.repeatCount % 2 != 0) {
                        WebViewActivity.this.waitView.refresh();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            public void onAnimationEnd(Animation animation) {
            }
        });
        waitView.startAnimation(pulseAnimation);
    }


    private void setupWebView() {
        webView.setBackgroundColor(Color.TRANSPARENT);
        // true also clears the disk cache, not only memory.
        webView.clearCache(true);
        WebSettings webSettings = webView.getSettings();
        if (webSettings != null) {
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
            webSettings.setUseWideViewPort(true);
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setAllowFileAccess(true);
            webSettings.setBuiltInZoomControls(false);
            webSettings.setSupportZoom(false);
        }

        // 禁止页面重新定向
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                try {
                    // Only the first finished page has an animation to stop; later calls find
                    // pulseAnimation null and just keep the view hidden.
                    WebViewActivity.this.waitView.clearAnimation();
                    if (pulseAnimation != null) {
                        pulseAnimation.cancel();
                        pulseAnimation = null;
                    }
                    WebViewActivity.this.waitView.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }


            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    // loadUrl below does not pass through here, so the first page loads in this
                    // WebView and later navigations open outside it.
                    WebViewActivity.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // true keeps the WebView from loading the URL, even when no app could open it.
                return true;
            }
        });

        webView.loadUrl(url);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Cancels the pulse if the activity closes before any page finished.
            waitView.clearAnimation();
            if (pulseAnimation != null) {
                pulseAnimation.cancel();
                pulseAnimation = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
