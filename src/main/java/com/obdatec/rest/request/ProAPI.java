/*
 * Sends Pro subscription requests through the inherited call helper and reports results to one
 * shared OnProCallbacks receiver. Callers reach it as a process-wide instance from getInstance, so
 * whichever caller last set the receiver gets the results of every request, including ones another
 * caller started. getSubscriptions fetches the subscription data. postProSubscription uploads a
 * Google purchase receipt, records an analytics event and returns the updated user.
 */
package com.obdatec.rest.request;

import com.google.gson.Gson;
import com.obdatec.app.map.OnProPurchasedListener;
import com.obdatec.app.tracking.EventBuilder;
import com.obdatec.rest.ModelResponse;
import com.obdatec.rest.SMTAPI;
import com.obdatec.rest.response.pro.SubscriptionResponse;
import com.obdatec.rest.response.pro.SyncReceiptModel;
import com.obdatec.rest.response.user.UserModel;

public class ProAPI extends SMTAPI {
    private OnProPurchasedListener mOnProPurchasedListener;
    private OnProCallbacks mOnProSubscriptionCallbacks;
    private static ProAPI sProAPI = null;

    /**
     * Creates the shared instance on the first call and returns that same object on every later
     * call.
     */
    public static ProAPI getInstance() {
        if (sProAPI == null) {
            sProAPI = new ProAPI();
        }
        return sProAPI;
    }

    /**
     * Replaces any earlier receiver; passing null silences postProSubscription entirely and the
     * failure path of getSubscriptions.
     */
    public void setOnProSubscriptionCallbacks(OnProCallbacks onProCallbacks) {
        mOnProSubscriptionCallbacks = onProCallbacks;
    }

    /**
     * There is no null check on the receiver here. A parse error or a missing receiver is caught
     * and dropped; a failed request goes to onGetProSubscriptionFailure.
     */
    public void getSubscriptions() {
        call(getCalls().getSubscriptions(),
                new SMTAPICallbacks() {
                    @Override
                    public void onSuccess(ModelResponse response) {
                        try {
                            SubscriptionResponse subscription = new Gson().fromJson(response.getData(), SubscriptionResponse.class);
                            mOnProSubscriptionCallbacks.onGetProSubscriptionSuccess(subscription);
                        } catch (Throwable error) {
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        if (mOnProSubscriptionCallbacks != null) {
                            mOnProSubscriptionCallbacks.onGetProSubscriptionFailure(t);
                        }
                    }
                });
    }

    /**
     * The receiver is checked first on success, so with no receiver set the analytics event is not
     * sent and the response is ignored.
     */
    public void postProSubscription(String receipt, final String sourceView) {
        call(getCalls().postProReceiptGoogle(receipt),
                new SMTAPICallbacks() {
                    @Override
                    public void onSuccess(ModelResponse response) {
                        if(mOnProSubscriptionCallbacks != null) {
                            try {
                                // track pro purchase
                                EventBuilder.createAnalyticsEvent("pro_purchase")
                                        .incrementCounter("pro_purchase")
                                        .addParameter("source_view", sourceView)
                                        .sendEvent();

                                SyncReceiptModel postProSubscription = new Gson().fromJson(response.getData(), SyncReceiptModel.class);
                                // If Gson yields null, this line throws and the error goes to the
                                // catch below.
                                UserModel user = postProSubscription.getUser();
                                mOnProSubscriptionCallbacks.onPostProSubscriptionGoogleSuccess(user);
                            } catch (Throwable error) {
                                // Post-path parse errors, and anything the success handler throws,
                                // are reported through onGetProSubscriptionFailure, while a failed
                                // request goes to onPostProSubscriptionGoogleFailure below; a
                                // receiver must tell them apart by which method fires.
                                mOnProSubscriptionCallbacks.onGetProSubscriptionFailure(error);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        if(mOnProSubscriptionCallbacks != null) {
                            mOnProSubscriptionCallbacks.onPostProSubscriptionGoogleFailure(t);
                        }
                    }
                });
    }

    public void setOnProPurchasedListener(OnProPurchasedListener onProPurchasedListener) {
    }

    /**
     * Receiver for both requests: a get success or failure and a post success or failure, where
     * post-path parse errors also arrive as a get failure.
     */
    public interface OnProCallbacks {
        void onGetProSubscriptionSuccess(SubscriptionResponse responses);
        void onGetProSubscriptionFailure(Throwable error);
        void onPostProSubscriptionGoogleSuccess(UserModel model);
        void onPostProSubscriptionGoogleFailure(Throwable error);
    }
}
