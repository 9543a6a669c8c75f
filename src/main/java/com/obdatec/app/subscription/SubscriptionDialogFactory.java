/*
 * Chooses which subscription dialog to create, the optimized one or the older SubscriptionDialog,
 * from a flag read from the server. initializeManually registers callbacks on the shared ProAPI
 * and requests subscriptions, and a returned version of "v2" sets the flag. Until a response with
 * that version arrives, the factory creates the older dialog.
 */
package com.obdatec.app.subscription;

import androidx.fragment.app.DialogFragment;

import com.obdatec.app.map.OnProPurchasedListener;
import com.obdatec.app.z.mike.controllers.subscription.SubscriptionDialog;
import com.obdatec.rest.request.ProAPI;
import com.obdatec.rest.response.pro.SubscriptionResponse;
import com.obdatec.rest.response.user.UserModel;

public class SubscriptionDialogFactory {
    /**
     * Created lazily on the first getInstance call and shared by all callers afterward.
     */
    private static SubscriptionDialogFactory instance;
    /**
     * Starts false, so any dialog created before initialization completes is a SubscriptionDialog.
     */
    private boolean NEW_SUBSCRIPTION_DIALOG_ENABLED = false;

    private ProAPI proAPI = ProAPI.getInstance();

    public static SubscriptionDialogFactory getInstance() {
        if (instance == null) {
            instance = new SubscriptionDialogFactory();
        }
        return instance;
    }

    public interface InitializationCallback {
        void onComplete();
    }

    public void initializeManually(InitializationCallback callback) {
        initialize(callback);
    }

    /**
     * The callbacks are registered before getSubscriptions is called so the response has a
     * listener to reach.
     */
    private void initialize(InitializationCallback callback) {
        proAPI.setOnProSubscriptionCallbacks(new ProAPI.OnProCallbacks() {
            @Override
            public void onGetProSubscriptionSuccess(SubscriptionResponse subscriptionResponse) {
                // A null version or any value other than "v2" sets false, so "v1" gives false; the
                // flag is set before onComplete so the callback sees the new value.
                NEW_SUBSCRIPTION_DIALOG_ENABLED = subscriptionResponse.getVersion() != null && subscriptionResponse.getVersion().equals("v2");
                if (callback != null) {
                    callback.onComplete();
                }
            }

            @Override
            public void onGetProSubscriptionFailure(Throwable t) {
                // A failure leaves the flag at its previous value but still calls onComplete, so
                // callers waiting on it are not left waiting.
                if (callback != null) {
                    callback.onComplete();
                }
            }

            @Override
            public void onPostProSubscriptionGoogleSuccess(UserModel user) {
                // Do nothing
            }

            @Override
            public void onPostProSubscriptionGoogleFailure(Throwable t) {
                // Do nothing
            }
        });
        proAPI.getSubscriptions();
    }

    /**
     * Both overloads choose by the flag's value at call time and pass their arguments through
     * unchanged.
     */
    public DialogFragment createSubscriptionDialog(String featureText) {
        if (NEW_SUBSCRIPTION_DIALOG_ENABLED) {
            return OptimizedSubscriptionDialog.newInstance(featureText);
        } else {
            return SubscriptionDialog.newInstance(featureText);
        }
    }

    public DialogFragment createSubscriptionDialog(
            OnProPurchasedListener purchaseListener,
            String featureText) {
        if (NEW_SUBSCRIPTION_DIALOG_ENABLED) {
            return OptimizedSubscriptionDialog.newInstance(purchaseListener, featureText);
        } else {
            return SubscriptionDialog.newInstance(purchaseListener, featureText);
        }
    }
}
