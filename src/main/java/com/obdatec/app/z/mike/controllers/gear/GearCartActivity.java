/*
 * Shows the shopping cart as a web page inside a WebView and passes the page's messages back to
 * GearCartPresenter. onCreate builds the presenter and wires the loading, error and retry views
 * and the WebView, then asks the presenter for its first load. The presenter drives the screen
 * through the CartViewContract callbacks, such as showCart and the three show*View state methods.
 * After each page finishes loading, a script is injected that forwards window message events from
 * the checkout origin to the TTAndroid bridge. Its handleEvent parses each message into a
 * CartEvent and hands cart-loaded, product-removed and finalized events to the presenter.
 */
package com.obdatec.app.z.mike.controllers.gear;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.obdatec.app.R;
import com.obdatec.app.z.mike.presenters.gear.GearCartPresenter;
import com.obdatec.custom.views.toolbar.SMTToolbar;
import com.obdatec.foundation.ServerAddress;
import com.obdatec.rest.request.CartAPI;
import com.obdatec.rest.request.GearAPI;
import com.obdatec.rest.response.gear.cart.CartEvent;

import io.embrace.android.embracesdk.ViewSwazzledHooks;
import io.embrace.android.embracesdk.WebViewClientSwazzledHooks;

import okhttp3.HttpUrl;

public class GearCartActivity extends Activity implements GearCartPresenter.CartViewContract
{
    private View loadingView;
    private View errorView;
    private WebView webView;
    private GearCartPresenter presenter;

    @Override
    protected void onCreate(Bundle args)
    {
        super.onCreate(args);
        // Only the presenter is built here; onViewInitialLoad waits until every view field is
        // assigned, because its callbacks dereference loadingView, errorView and webView.
        presenter = new GearCartPresenter(this, new GearAPI(), new CartAPI());
        setContentView(R.layout.fragment_gear_cart);

        loadingView = findViewById(R.id.loading_view);
        errorView = findViewById(R.id.error_state_with_retry);

        // Each child lookup is null-checked, so a layout without the text or the button keeps its
        // defaults instead of crashing.
        TextView loadingTextView = (TextView)loadingView.findViewById(R.id.loading_text);
        if(loadingTextView != null)
        {
            loadingTextView.setText(R.string.loading_cart_message);
        }

        TextView errorTextView = (TextView) errorView.findViewById(R.id.error_message);
        if(errorTextView != null)
        {
            errorTextView.setText(R.string.error_loading_cart);
        }

        Button retryButton = (Button)errorView.findViewById(R.id.retry_button);
        if(retryButton != null)
        {
            retryButton.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    ViewSwazzledHooks.OnClickListener._preOnClick(this, v);
                    presenter.onRetry();
                }
            });
        }
        
        configureAppBar();

        webView = (WebView) findViewById(R.id.cart_web_view);
        // JavaScript is needed both by the cart page and by the injected listener; the bridge
        // object is exposed to page scripts under the global name TTAndroid, which the script from
        // getListenerScript calls.
        webView.getSettings().setJavaScriptEnabled(true);
        TwoTapInterface twoTapInterface = new TwoTapInterface();
        webView.addJavascriptInterface(twoTapInterface, "TTAndroid");
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new WebViewClient()
        {
            @Override
            public void onPageFinished(WebView webView, String url)
            {
                // Injected again after every finished load, because a navigation replaces the
                // page's window and the earlier listener with it.
                webView.loadUrl(getListenerScript());
            }

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap favicon)
            {
                WebViewClientSwazzledHooks._preOnPageStarted(webView, url, favicon);
                super.onPageStarted(webView, url, favicon);
            }
        });

        // Runs last, so any presenter callback finds all views already in place.
        presenter.onViewInitialLoad();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // This only ever switches to the error view; a restored connection does not bring the
        // content back here, which is left to the retry button.
        if(!isConnectedToNetwork())
        {
            showErrorView();
        }
    }

    private void configureAppBar()
    {
        SMTToolbar toolbar = (SMTToolbar) findViewById(R.id.gear_cart_toolbar);
        toolbar.setTitle(R.string.gear_cart_fragment_title);
        toolbar.setLeftIcon(R.drawable.ic_close_inverse, new SMTToolbar.OnToolbarListener()
        {
            @Override
            public void onLeftToolbarItemClick()
            {
                GearCartActivity.this.finish();
            }

            @Override
            public void onRightToolbarItemClick()
            {
                // intentionally blank
            }
        });
    }

    @Override
    public void showCart(String cartURL)
    {
        webView.loadUrl(cartURL);
    }

    @Override
    public void showErrorMessage(int stringResource)
    {
        Toast.makeText(GearCartActivity.this, stringResource, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showContentView()
    {
        loadingView.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);
        webView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoadingView()
    {
        loadingView.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);
        webView.setVisibility(View.GONE);
    }

    @Override
    public void showErrorView()
    {
        loadingView.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
        webView.setVisibility(View.GONE);
    }

    public static Intent newIntent(Context context)
    {
        return new Intent(context, GearCartActivity.class);
    }

    private boolean isConnectedToNetwork()
    {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        // API 23 and later read the active Network and its capabilities; older releases fall back
        // to NetworkInfo.
        if(Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1)
        {
            Network network = connectivityManager.getActiveNetwork();
            if(network == null)
            {
                return false;
            }

            NetworkCapabilities connectionCapabilities = connectivityManager.getNetworkCapabilities(network);

            // Counts as connected only with Wi-Fi, cellular, Ethernet or Bluetooth transport; an
            // active network with any other transport reports false.
            return connectionCapabilities != null && (connectionCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    connectionCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    connectionCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                    connectionCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH));
        }

        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // True only when active network info exists and reports connected; a null result means
        // there is no default network.
        return !(networkInfo == null || !networkInfo.isConnected());

    }

    /**
     * WebView calls JavascriptInterface methods on a background thread, not the main thread, which
     * is why the view change below is posted to the main looper.
     */
    private class TwoTapInterface
    {
        @JavascriptInterface
        public void handleEvent(final String jsonString)
        {
            CartEvent cartEvent;
            // Malformed JSON, or a payload that parses to null, drops the event without any
            // feedback.
            try
            {
                cartEvent = new Gson().fromJson(jsonString, CartEvent.class);
            }
            catch(JsonParseException e)
            {
                return;
            }
            if(cartEvent == null)
            {
                return;
            }
            cartEvent.setJsonString(jsonString);

            // Checks run in the order cart loaded, product removed, finalized; an event matching
            // none of them is ignored.
            if(cartEvent.cartLoaded())
            {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    public void run()
                    {
                        showContentView();
                    }
                });

                // Called directly on the bridge thread, with the item URLs listed in the loaded
                // cart.
                presenter.deleteMissingItems(cartEvent.getCartItemUrls());
            }
            else if(cartEvent.productRemoved())
            {
                // The product id comes from the smt_product_id query parameter of the removed
                // item's URL; for example a value of 42 is passed on as the Integer 42.
                HttpUrl url = HttpUrl.parse(cartEvent.getRemovedProductUrl());
                String productId = url.queryParameter("smt_product_id");
                presenter.onItemDeleted(Integer.valueOf(productId));
            }
            else if(cartEvent.finalizedCart())
            {
                presenter.finalizeCart(cartEvent.getCartItemUrls());
            }
        }
    }

    private String getListenerScript()
    {
        /**
         * TTAndroid.handleEvent is the name of the method in the class above; only messages from
         * the checkout host's origin reach it
         */
        String origin = HttpUrl.parse(ServerAddress.of("https://checkout.twotap.com/")).resolve("/").toString().replaceAll("/$", "");
        return "javascript: function TTHandleEvents(event) { if (event.origin !== '" + origin + "') { return; } TTAndroid.handleEvent(JSON.stringify(event.data)); }" +
                    "window.addEventListener('message', TTHandleEvents, false)";
    }
}
