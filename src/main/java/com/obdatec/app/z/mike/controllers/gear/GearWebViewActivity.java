/*
 * Shows a web page in a WebView under a toolbar with a back button. The URL comes either straight
 * from the intent or from a pro pack looked up by content id. onCreate checks URL_IDENTIFIER
 * first; only if that is absent does it fetch the pro packs and search for a matching id. The
 * views are built once a URL is known. Back presses step back through the page history before
 * closing the activity.
 */
package com.obdatec.app.z.mike.controllers.gear;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.obdatec.app.R;
import com.obdatec.custom.views.toolbar.SMTToolbar;
import com.obdatec.rest.SMTAPI;
import com.obdatec.rest.request.GearAPI;
import com.obdatec.rest.response.gear.GearProPack;

import java.util.List;

import javax.annotation.Nullable;

public class GearWebViewActivity extends Activity {

    /**
     * Extra holding a URL to load directly. It takes precedence over URL_PRO_PACKCONTENT_ID when
     * both are set.
     */
    public static final String URL_IDENTIFIER = "url_identifier";
    /**
     * Extra holding a pro pack id as a decimal string, which lookupProPack parses with
     * Integer.valueOf.
     */
    public static final String URL_PRO_PACKCONTENT_ID = "content_id";

    private String url;

    private WebView webView;

    private SMTToolbar toolbar;

    private GearAPI gearAPI = new GearAPI();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // If neither extra is present, no layout is set and nothing loads.
        if (getIntent().getStringExtra(URL_IDENTIFIER) != null) {
            url = getIntent().getStringExtra(URL_IDENTIFIER);
            configureViews();
        } else if (getIntent().getStringExtra(URL_PRO_PACKCONTENT_ID) != null) {
            // The views are built only once the pack lookup succeeds; a failed lookup closes it.
            lookupProPack(getIntent().getStringExtra(URL_PRO_PACKCONTENT_ID));
        }
    }

    private void lookupProPack(final String proPackContentId) {

        gearAPI.getGearProPacks(new SMTAPI.APICallback<List<GearProPack>>() {
            @Override
            public void onFailure(Throwable t) {
                // As when no pack matches, the activity closes; the user is told why.
                Toast.makeText(GearWebViewActivity.this, "Could not load pro packs.", Toast.LENGTH_SHORT).show();
                onBackPressed();
            }

            @Override
            public void onSuccess(List<GearProPack> result) {
                for (GearProPack pack : result) {
                    // The content id is parsed for each pack compared, and a non-numeric id throws
                    // NumberFormatException. For example, "42" matches the pack whose id equals
                    // Integer 42; the first match wins.
                    if (pack.id.equals(Integer.valueOf(proPackContentId))){
                        url = pack.attributes.url;
                        configureViews();
                        return;
                    }

                }
                // With no matching pack, the activity closes. webView is still null, so
                // onBackPressed falls through to super.
                onBackPressed();
            }
        });
    }

    private void configureViews() {
        setContentView(R.layout.activity_gear_web_view);

        // Toolbar
        toolbar = (SMTToolbar) findViewById(R.id.gear_web_view_toolbar);
        toolbar.setNavigationIconAsBackIcon();
        toolbar.setTitle("HuntWise");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // WebView
        webView = (WebView) findViewById(R.id.gear_web_view);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        // The web view only exists once a URL is known
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
