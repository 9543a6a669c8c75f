/*
 * Shows the terms-of-use page in a WebView and closes when the back icon is tapped. onCreate binds
 * the layout, hooks up the action callback and configures the WebView. It turns loading on before
 * attaching a client and loading the fixed url. Loading ends when a page finishes, and the window
 * takes no touches until then.
 */
package com.obdatec.app.augment.ui.getstarted;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.obdatec.app.R;
import com.obdatec.app.augment.interfaces.ActionCallback;
import com.obdatec.app.databinding.ActivityTermsConditionsBinding;

public class TermsConditionsActivity extends AppCompatActivity implements ActionCallback {

    /**
     * Binding whose setters control the progress flag and deliver clicks to this activity.
     */
    ActivityTermsConditionsBinding fragmentTermsConditionsBinding;
    String url = "https://tracker.example/terms-of-use";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragmentTermsConditionsBinding = DataBindingUtil.setContentView(this, R.layout.activity_terms_conditions);
        // onClick below receives the layout's clicks through this registration.
        fragmentTermsConditionsBinding.setActioncallback(this);
        fragmentTermsConditionsBinding.webview.removeAllViews();
        fragmentTermsConditionsBinding.webview.getSettings().setJavaScriptEnabled(true);
        fragmentTermsConditionsBinding.webview.setHorizontalScrollBarEnabled(false);
        fragmentTermsConditionsBinding.webview.setVerticalScrollBarEnabled(false);
        // Turned on before the first loadUrl, so the page is blocked from the start.
        showLoading(true);
        fragmentTermsConditionsBinding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Links and redirects never leave this page: each one reloads the fixed url here,
                // and returning true drops the requested target.
                view.loadUrl(url);
                return true;
            }

            // Runs after every load, including those from shouldOverrideUrlLoading, and clears the
            // touch block.
            public void onPageFinished(WebView view, String url) {
                showLoading(false);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // The error text from WebView appears as a short toast; loading state is not
                // changed here.
                Toast.makeText(TermsConditionsActivity.this, description, Toast.LENGTH_SHORT).show();
            }
        });
        fragmentTermsConditionsBinding.webview.loadUrl(url);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is released when the activity ends, after the superclass teardown.
        fragmentTermsConditionsBinding.webview.removeAllViews();
        fragmentTermsConditionsBinding.webview.destroy();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ic_back) {
            finish();
        }

    }

    /**
     * Keeps the indicator and FLAG_NOT_TOUCHABLE in step: true shows the indicator and blocks
     * touch, false hides it and restores touch; returns its argument.
     */
    public boolean showLoading(boolean show) {
        if (!show) {
            fragmentTermsConditionsBinding.setIsShowProgress(false);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        } else {
            fragmentTermsConditionsBinding.setIsShowProgress(true);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
        return show;
    }
}
