/*
 * Shows one web page in a full-screen WebView under a toolbar whose back button closes the screen.
 * onCreate first reads the page address and a JavaScript flag from the launching Intent into
 * fields. Only then does configureViews inflate the layout and load the page, so those fields must
 * be set before it runs.
 */
package com.obdatec.app.common;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.obdatec.app.R;
import com.obdatec.custom.views.toolbar.SMTToolbar;

import javax.annotation.Nullable;

public class WebViewActivity extends Activity {

    /**
     * Intent extra keys a caller sets; when the JavaScript extra is absent it defaults to false.
     */
    public static final String URL_IDENTIFIER = "url_identifier";
    public static final String ENABLE_JAVASCRIPT = "enable_javascript";
    private SMTToolbar toolbar;
    private String url;
    private boolean javascriptEnabled;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        url = getIntent().getStringExtra(URL_IDENTIFIER);
        javascriptEnabled = getIntent().getBooleanExtra(ENABLE_JAVASCRIPT, false);

        configureViews();
    }

    private void configureViews() {
        setContentView(R.layout.activity_web_view);

        toolbar = (SMTToolbar) findViewById(R.id.web_view_toolbar);
        toolbar.setNavigationIconAsBackIcon();
        toolbar.setTitle("HuntWise");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        WebView webView = (WebView)findViewById(R.id.web_view);
        if (javascriptEnabled)
            webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(url);
    }
}
