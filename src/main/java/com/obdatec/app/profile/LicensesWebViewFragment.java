package com.obdatec.app.profile;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import com.obdatec.app.databinding.FragmentLicenseWebViewBinding;

/**
 * Shows one license or regulation web page. Set the URL before the view is created; links open
 * inside the same view.
 */
public class LicensesWebViewFragment extends Fragment {

    private String url;

    public void setURL(String url) {
        this.url = url;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentLicenseWebViewBinding binding = FragmentLicenseWebViewBinding.inflate(inflater, container, false);
        binding.licenseWebView.getSettings().setJavaScriptEnabled(true);
        binding.licenseWebView.setWebViewClient(new WebViewClient());
        if (url != null) {
            binding.licenseWebView.loadUrl(url);
        }
        return binding.getRoot();
    }
}
