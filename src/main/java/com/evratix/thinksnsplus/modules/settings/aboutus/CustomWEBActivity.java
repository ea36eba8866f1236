/*
 * Each static starter packs extras into an Intent and passes it to start. start adds
 * FLAG_ACTIVITY_NEW_TASK when the context is not an Activity, as Android requires for launches
 * from such contexts. onCreate sets up one WebView with JavaScript and DOM storage on, then loads
 * a single source. Inline content takes priority over a URL, and with neither the page stays
 * blank. onDestroy releases the WebView.
 */
package com.evratix.thinksnsplus.modules.settings.aboutus;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.evratix.baseproject.config.ApiConfig;
import com.evratix.thinksnsplus.R;

import java.util.HashMap;
import java.util.Map;

/**
 * A web page screen: loads the "web_url" extra (with the "web_headers" extra as request headers,
 * if any) or shows the HTML of the "web_content" extra, under the "web_title" title (the page's
 * own title when none is given). Links open inside; back goes back in the page's history first.
 */
public class CustomWEBActivity extends AppCompatActivity {
    public static final String KEY_URL = "web_url";
    public static final String KEY_TITLE = "web_title";
    public static final String KEY_CONTENT = "web_content";
    public static final String KEY_HEADERS = "web_headers";

    public WebView mWebView;
    public TextView mTvTitle;

    public static void startCustomWEBActivity(Context context, String url, String title) {
        Intent intent = new Intent(context, CustomWEBActivity.class);
        intent.putExtra(KEY_URL, url);
        intent.putExtra(KEY_TITLE, title);
        start(context, intent);
    }

    /**
     * params: the URL, then optionally the title.
     */
    public static void startWebActivity(Context context, String[] params) {
        // An empty array throws ArrayIndexOutOfBoundsException; {url} alone passes a null title,
        // so the page's own title fills the header.
        startCustomWEBActivity(context, params[0], params.length > 1 ? params[1] : null);
    }

    public static void startWithHeaders(Context context, Map<String, String> headers, String url) {
        Intent intent = new Intent(context, CustomWEBActivity.class);
        intent.putExtra(KEY_URL, url);
        // Copying into a HashMap makes the extra Serializable whatever kind of Map the caller
        // passed, which putExtra needs.
        intent.putExtra(KEY_HEADERS, new HashMap<>(headers));
        start(context, intent);
    }

    private static void start(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_web);
        mTvTitle = findViewById(R.id.tv_web_title);
        mWebView = findViewById(R.id.web_view);
        findViewById(R.id.iv_web_back).setOnClickListener(v -> onBackPressed());

        Intent intent = getIntent();
        String title = intent.getStringExtra(KEY_TITLE);
        mTvTitle.setText(title);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                // title comes from the intent, so the page's title replaces only an empty or
                // missing one; for example, startWithHeaders sets no title, so the page's title
                // shows.
                if (TextUtils.isEmpty(title)) {
                    mTvTitle.setText(pageTitle);
                }
            }
        });

        String content = intent.getStringExtra(KEY_CONTENT);
        if (!TextUtils.isEmpty(content)) {
            // Using APP_DOMAIN as the base URL makes relative links and resources in the HTML
            // resolve against the app domain; the return skips the URL branch.
            mWebView.loadDataWithBaseURL(ApiConfig.APP_DOMAIN, content, "text/html", "utf-8", null);
            return;
        }
        String url = intent.getStringExtra(KEY_URL);
        // Headers matter only on the URL path, and they are sent only when startWithHeaders
        // supplied them.
        Map<String, String> headers = (Map<String, String>) intent.getSerializableExtra(KEY_HEADERS);
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (headers == null) {
            mWebView.loadUrl(url);
        } else {
            mWebView.loadUrl(url, headers);
        }
    }

    @Override
    public void onBackPressed() {
        // Both the system back action and the header's back icon come here, so each steps back
        // through page history before closing the screen.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before super.onDestroy runs, so its resources are released as
        // the activity is torn down.
        mWebView.destroy();
        super.onDestroy();
    }
}
