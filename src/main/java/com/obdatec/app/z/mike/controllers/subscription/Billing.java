/*
 * Wraps the Play Billing client to sell and record subscriptions. initialize must run before
 * anything else, since it builds the client, starts the connection, reads whether the user already
 * has a subscription and stores the token of the first subscription purchase found.
 * querySkuDetailsAndLaunchPurchaseFlow remembers the chosen SKU, fetches details for five
 * subscription products and starts the purchase, as a replacement of the old subscription when a
 * token is known. The client then calls onPurchasesUpdated, which acknowledges the purchase
 * matching the chosen SKU; on a successful acknowledgement the receipt is logged, stored and
 * posted to the server, and cached hunt data is reloaded.
 */
package com.obdatec.app.z.mike.controllers.subscription;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.facebook.AccessToken;
import com.facebook.appevents.AppEventsLogger;
import com.obdatec.app.MainActivity;
import com.obdatec.app.z.mike.data.utils.controllers.UserDefaultsController;
import com.obdatec.rest.request.ProAPI;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Billing implements PurchasesUpdatedListener, ConsumeResponseListener {

    /**
     * Stays null until queryPurchasesAsync returns at least one purchase; when set, the purchase
     * flow replaces that subscription instead of starting a new one.
     */
    private String currentSubscriptionToken;

    private Context context;

    private BillingClient mBillingClient;

    private ProAPI mProApi;

    /**
     * Set when the purchase flow starts and compared with the first SKU of each updated purchase,
     * so only the chosen product is acknowledged.
     */
    private String selectedSku;

    boolean loggedIn;

    /**
     * Taken from whether the current user has a pro manage URL, and used only to choose which
     * analytics event is logged after acknowledgement.
     */
    private boolean hasSubscription = false;

    /**
     * Replaced by initialize and sent with the receipt to the server.
     */
    private String sourceView = "General";

    private AppEventsLogger logger;

    private List<SkuDetails> skuDetailsList;

    /**
     * Set just before acknowledgement and read by the acknowledgement listener, which needs its
     * token, JSON and signature.
     */
    private Purchase selectedPurchase;

    public Billing() {
        // ProAPI is fetched here too, so setSubscriptionCallback can be used before initialize.
        mProApi = ProAPI.getInstance();
    }

    public void initialize(Context context, String sourceView) {
        this.context = context;
        this.sourceView = sourceView;
        mProApi = ProAPI.getInstance();
        mBillingClient = BillingClient.newBuilder(context)
                .setListener(this).enablePendingPurchases().build();
        logger = AppEventsLogger.newLogger(context);
        loggedIn = (AccessToken.getCurrentAccessToken() != null);
        mBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // The subscription state is read from the stored user when setup finishes,
                // whatever the result code.
                if (UserDefaultsController.getCurrentUser().getProManageUrl() != null) {
                    hasSubscription = true;
                } else {
                    hasSubscription = false;
                }
                if (billingResult.getResponseCode() ==  BillingClient.BillingResponseCode.OK) {
                    mBillingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS, (billingSubResult, list) -> {
                        if (!list.isEmpty()) {
                            // Only the first returned purchase is kept, so with several
                            // subscriptions the others are never replaced.
                            currentSubscriptionToken = list.get(0).getPurchaseToken();
                        }
                    });
                }
            }
            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> list) {
        if (list != null) {
            for (Purchase purchase : list) {
                // Only the first SKU of each purchase is compared; the loop returns after the
                // first match, so one purchase is acknowledged per update, and a null list does
                // nothing.
                if (purchase.getSkus().get(0).equals(selectedSku)) {
                    selectedPurchase = purchase;
                    AcknowledgePurchaseParams acknowledgePurchaseParams =
                            AcknowledgePurchaseParams.newBuilder()
                                    .setPurchaseToken(purchase.getPurchaseToken())
                                    .build();
                    mBillingClient.acknowledgePurchase(acknowledgePurchaseParams, acknowledgePurchaseResponseListener);
                    return;
                }
            }
        }
    }

    public void querySkuDetailsAndLaunchPurchaseFlow(Activity activity, String sku) {
        // Stored before the client is used, so onPurchasesUpdated can match it.
        selectedSku = sku;
        if (mBillingClient.isReady()) {
            SkuDetailsParams params = SkuDetailsParams.newBuilder()
                    .setSkusList(Arrays.asList(
                            "novice_annual_android_hunt", "pro_monthly_android_hunt",
                            "elite_monthly_android_hunt", "pro_annual_android_hunt",
                            "elite_annual_android_hunt"
                    ))
                    .setType(BillingClient.SkuType.SUBS)
                    .build();
            mBillingClient.querySkuDetailsAsync(params, (BillingResult billingResult, List<SkuDetails> list) -> billingResult.getResponseCode());
        }
        List<String> skuList = new ArrayList<>();
        skuList.add("novice_annual_android_hunt");
        skuList.add("pro_monthly_android_hunt");

        skuList.add("pro_annual_android_hunt");
        skuList.add("elite_monthly_android_hunt");
        skuList.add("elite_annual_android_hunt");

        SkuDetailsParams params = SkuDetailsParams.newBuilder()
                .setSkusList(skuList)
                .setType(BillingClient.SkuType.SUBS)
                .build();
        // With a known token the new subscription replaces the old one straight away and the full
        // price of the new one is charged; without one a plain new purchase is started.
        if(currentSubscriptionToken != null) {
            mBillingClient.querySkuDetailsAsync(params, (BillingResult billingResult, List<SkuDetails> list) -> {
                skuDetailsList = list;
                // The flow launches only if the requested SKU is among the returned details;
                // otherwise (no details at all when billing is unavailable) nothing happens.
                if (skuDetailsList == null) {
                    return;
                }
                for (SkuDetails skuDetail : skuDetailsList) {
                    if (skuDetail.getSku().equals(sku)) {
                        // The user id from UserDefaultsController is sent as the account
                        // identifier of the purchase.
                        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                                .setSkuDetails(skuDetail)
                                .setObfuscatedAccountId(
                                        UserDefaultsController.getUserId()
                                )
                                .setSubscriptionUpdateParams(BillingFlowParams.SubscriptionUpdateParams
                                        .newBuilder()
                                        .setOldPurchaseToken(currentSubscriptionToken)
                                        .setReplaceProrationMode(BillingFlowParams
                                                .ProrationMode.IMMEDIATE_AND_CHARGE_FULL_PRICE)
                                        .build()
                                ).build();
                        mBillingClient.launchBillingFlow(activity, billingFlowParams);
                        // Stops at the first detail whose SKU matches; if none matches, no flow is
                        // started.
                        break;
                    }
                }
            });
        } else {
            mBillingClient.querySkuDetailsAsync(params, (BillingResult billingResult, List<SkuDetails> list) -> {
                skuDetailsList = list;
                if (skuDetailsList == null) {
                    return;
                }
                for (SkuDetails skuDetail : skuDetailsList) {
                    if (skuDetail.getSku().equals(sku)) {
                        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                                .setSkuDetails(skuDetail)
                                .setObfuscatedAccountId(
                                        UserDefaultsController.getUserId()
                                )
                                .build();
                        mBillingClient.launchBillingFlow(activity, billingFlowParams);
                        break;
                    }
                }
            });
        }
    }

    public void setSubscriptionCallback(ProAPI.OnProCallbacks listener) {
        mProApi.setOnProSubscriptionCallbacks(listener);
    }


    AcknowledgePurchaseResponseListener acknowledgePurchaseResponseListener = new AcknowledgePurchaseResponseListener() {
        @Override
        public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                String purchaseToken = selectedPurchase.getPurchaseToken();
                // An existing subscriber is logged as a purchase worth 0.00 USD; anyone else is
                // logged as Subscribe.
                if (hasSubscription) {
                    Bundle params = new Bundle();
                    params.putString("fb_currency", "USD");
                    logger.logEvent("fb_mobile_purchase", 0.00, params);
                } else {
                    logger.logEvent("Subscribe");
                }
                mProApi.getSubscriptions();
                // Builds {"data":<purchase JSON>,"signature":"<signature>"}, with the purchase
                // JSON placed unquoted as an object and the signature as a string.
                String data = "{\"data\":" + selectedPurchase.getOriginalJson() + ",\"signature\":\"" + selectedPurchase.getSignature() + "\"}";
                UserDefaultsController.setProReceipt(data);
                mProApi.postProSubscription(data, sourceView);
                // The main activity may not exist at this point; when it does, stored hunt areas
                // and predictions are deleted and hunt areas are fetched again after the purchase
                // is posted.
                if (MainActivity.getActivityMain() != null) {
                    MainActivity.getActivityMain().getHuntAreaViewModel().deleteAll();
                    MainActivity.getActivityMain().getPredictionViewModel().deleteAll();
                    MainActivity.getActivityMain().getHuntAreaViewModel().getHuntAreasFromAPI();
                }
            }
        }
    };

    @Override
    public void onConsumeResponse(@NonNull BillingResult billingResult, @NonNull String s) {

    }
}
