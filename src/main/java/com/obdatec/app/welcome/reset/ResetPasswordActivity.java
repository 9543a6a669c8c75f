package com.obdatec.app.welcome.reset;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.obdatec.app.databinding.ActivityResetPasswordBinding;
import com.obdatec.app.launcher.LauncherActivity;

/**
 * Opens a password reset link (started by the launcher with the link in the "deep_link" extra) in
 * a web view, where the web page takes the new password. Back closes it.
 */
public class ResetPasswordActivity extends AppCompatActivity {

    private ActivityResetPasswordBinding binding;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityResetPasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.webview.getSettings().setJavaScriptEnabled(true);
        // Keeps the reset page's own links inside this view.
        binding.webview.setWebViewClient(new WebViewClient());

        String link = getIntent().getStringExtra(LauncherActivity.DEEP_LINK_EXTRA);
        if (link != null) {
            binding.webview.loadUrl(link);
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        if (binding.webview.canGoBack()) {
            binding.webview.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
