/*
 * Loads the user's gear cart, turns it into a checkout URL for the view and keeps the server cart
 * in step with the checkout page. loadCart shows loading, fetches the cart, stores it in gearCart
 * and asks for the checkout URL; deletions and purchases each fetch the cart again quietly to
 * refresh gearCart. Checkout item links carry smt_product_id and smt_merchant_id query parameters,
 * which deleteMissingItems and finalizeCart read to match or report items.
 */
package com.obdatec.app.z.mike.presenters.gear;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.obdatec.app.R;
import com.obdatec.app.tracking.EventBuilder;
import com.obdatec.rest.ModelResponse;
import com.obdatec.rest.SMTAPI;
import com.obdatec.rest.request.CartAPI;
import com.obdatec.rest.request.GearAPI;
import com.obdatec.rest.response.gear.cart.CartItem;
import com.obdatec.rest.response.gear.cart.GetCartResponse;

import java.util.Arrays;
import java.util.List;

import okhttp3.HttpUrl;

public class GearCartPresenter {

    private final CartViewContract view;
    private final GearAPI gearApi;
    private final CartAPI cartApi;

    public GearCartPresenter(CartViewContract view, GearAPI gearApi, CartAPI cartApi) {
        this.view = view;
        this.gearApi = gearApi;
        this.cartApi = cartApi;
    }

    /**
     * Last cart fetched; null until a fetch succeeds, and deleteMissingItems does nothing while it
     * is null.
     */
    private GetCartResponse gearCart;

    private static final String TAG = "GearCartPresenter";

    public void onViewInitialLoad() {
        EventBuilder.createAnalyticsEvent("view_shopping_cart")
                .sendEvent();
        loadCart();
    }

    public void onRetry() {
        loadCart();
    }

    public interface CartViewContract {
        void showCart(@NonNull String cartCheckoutUrl);
        void showLoadingView();
        void showContentView();
        void showErrorView();
        void showErrorMessage(@StringRes int errorMessageRes);
    }

    /**
     * Sends an analytics event and posts the purchase; success fetches the cart again without
     * touching the view, failure is only logged.
     */
    private void onItemFinalized(int gearId, String merchantId) {
        EventBuilder.createAnalyticsEvent("purchase_cart_item")
                .addParameter("product_id", gearId)
                .addParameter("merchant_id", merchantId)
                .sendEvent();
        gearApi.postGearPurchase(gearId, merchantId, getPostGearPurchaseCallback());
    }

    private void onItemMissingFromCart(int gearId) {
        // Unlike onItemDeleted, no analytics event is sent.
        gearApi.deleteUserCart(gearId, getDeleteUserCartCallback());
    }

    public void onItemDeleted(int gearId) {
        EventBuilder.createAnalyticsEvent("remove_from_cart")
                .addParameter("product_id", gearId)
                .sendEvent();
        gearApi.deleteUserCart(gearId, getDeleteUserCartCallback());
    }

    private void loadCart() {
        view.showLoadingView();
        gearApi.getUserCart(getCartItemsCallback());
    }

    /**
     * Deletes each stored item whose gear id is in none of the links, so stored ids 4 and 7 with a
     * link for 4 only delete 7.
     */
    public void deleteMissingItems(List<String> twoTapCartUrls) {
        if (gearCart == null) {
            return;
        }
        for (CartItem cartItem : gearCart.getItems()) {
            boolean itemFound = urlListContainsGearId(twoTapCartUrls, cartItem.getGearId());
            if (!itemFound) {
                onItemMissingFromCart(cartItem.getGearId());
            }
        }
    }

    private boolean urlListContainsGearId(List<String> twoTapCartUrl, int gearId) {
        // Each link must parse as a URL and carry smt_product_id; ids are compared as text, so 7
        // matches "7" but not "07".
        for (String twoTapItemLink : twoTapCartUrl) {
            HttpUrl httpUrl = HttpUrl.parse(twoTapItemLink);
            String productId = httpUrl.queryParameter("smt_product_id");
            if (productId.equals(String.valueOf(gearId))) {
                return true;
            }
        }
        return false;
    }

    public void finalizeCart(List<String> cartUrls) {
        for (String itemLink : cartUrls) {
            HttpUrl httpUrl = HttpUrl.parse(itemLink);
            String productId = httpUrl.queryParameter("smt_product_id");
            String merchantId = httpUrl.queryParameter("smt_merchant_id");
            // Integer.valueOf throws for a missing or non-numeric product id.
            onItemFinalized(Integer.valueOf(productId), merchantId);
        }
    }

    private SMTAPI.APICallback<GetCartResponse> getCartItemsCallback() {
        return new SMTAPI.APICallback<GetCartResponse>() {
            @Override
            public void onSuccess(GetCartResponse result) {
                // The checkout URL request starts before gearCart is stored; its callback passes
                // the URL to showCart.
                cartApi.getCartUrl(result, getCartUrlCallback());
                gearCart = result;
            }

            @Override
            public void onFailure(Throwable t) {
                view.showErrorView();
            }
        };
    }

    /**
     * Used after deletes and purchases: only gearCart changes, with no loading, content or error
     * view.
     */
    private SMTAPI.APICallback<GetCartResponse> getCartItemsRefreshCallback() {
        return new SMTAPI.APICallback<GetCartResponse>() {
            @Override
            public void onSuccess(GetCartResponse result) {
                gearCart = result;
            }

            @Override
            public void onFailure(Throwable t) {
                Log.e(TAG, Arrays.toString(t.getStackTrace()));
            }
        };
    }

    private SMTAPI.APICallback<String> getCartUrlCallback() {
        return new SMTAPI.APICallback<String>() {
            @Override
            public void onSuccess(String cartCheckoutUrl) {
                view.showCart(cartCheckoutUrl);
            }

            @Override
            public void onFailure(Throwable t) {
                // A failed URL lookup shows the same error view as a failed cart fetch, and
                // onRetry starts again from the cart.
                view.showErrorView();
            }
        };
    }

    private SMTAPI.APICallback<ModelResponse> getDeleteUserCartCallback() {
        return new SMTAPI.APICallback<ModelResponse>() {
            @Override
            public void onSuccess(ModelResponse result) {
                gearApi.getUserCart(getCartItemsRefreshCallback());
            }

            @Override
            public void onFailure(Throwable t) {
                // After the message, the full cart fetch runs again, which also rebuilds the
                // checkout URL, but without the loading view.
                view.showErrorMessage(R.string.failed_to_delete_product);
                gearApi.getUserCart(getCartItemsCallback());
            }
        };
    }

    private SMTAPI.APICallback<ModelResponse> getPostGearPurchaseCallback() {
        return new SMTAPI.APICallback<ModelResponse>() {
            @Override
            public void onSuccess(ModelResponse result) {
                gearApi.getUserCart(getCartItemsRefreshCallback());
            }

            @Override
            public void onFailure(Throwable t) {
                Log.e(TAG, Arrays.toString(t.getStackTrace()));
            }
        };
    }

}
