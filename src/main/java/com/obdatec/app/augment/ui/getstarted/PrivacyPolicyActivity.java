/*
 * Shows the privacy policy page in a WebView with a progress indicator, and closes when the back
 * icon is tapped. onCreate binds the layout and registers the activity as its action callback. It
 * then sets up the WebView and turns loading on. Next it installs a client and loads the fixed
 * url. The client turns loading off in onPageFinished, and until then the window ignores touches.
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
import com.obdatec.app.databinding.ActivityPrivacyPolicyBinding;

public class PrivacyPolicyActivity extends AppCompatActivity implements ActionCallback {

    /**
     * Binding for the layout; its setters drive the progress flag and the action callback.
     */
    ActivityPrivacyPolicyBinding fragmentTermsConditionsBinding;
    String url = "https://tracker.example/privacy-policy";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragmentTermsConditionsBinding = DataBindingUtil.setContentView(this, R.layout.activity_privacy_policy);
        // Registers this activity with the layout; its onClick below handles the back icon.
        fragmentTermsConditionsBinding.setActioncallback(this);
        fragmentTermsConditionsBinding.webview.removeAllViews();
        fragmentTermsConditionsBinding.webview.getSettings().setJavaScriptEnabled(true);
        fragmentTermsConditionsBinding.webview.setHorizontalScrollBarEnabled(false);
        fragmentTermsConditionsBinding.webview.setVerticalScrollBarEnabled(false);
        // Set before loadUrl so nothing can be touched while the first load runs.
        showLoading(true);
        fragmentTermsConditionsBinding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Any link or redirect the page requests loads the fixed url again in this
                // WebView; returning true cancels the requested navigation.
                view.loadUrl(url);
                return true;
            }

            // Also fires after each reload from shouldOverrideUrlLoading, so touch is restored
            // every time.
            public void onPageFinished(WebView view, String url) {
                showLoading(false);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Shows the WebView's own error text; the progress state is left to
                // onPageFinished.
                Toast.makeText(PrivacyPolicyActivity.this, description, Toast.LENGTH_SHORT).show();
            }
        });


       fragmentTermsConditionsBinding.webview.loadUrl(url);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Tears down the WebView along with the activity, after super.onDestroy.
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
     * Sets the progress flag and FLAG_NOT_TOUCHABLE together, so input is blocked exactly while
     * the indicator shows; the argument is returned unchanged.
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
