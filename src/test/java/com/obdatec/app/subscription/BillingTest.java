/*
 * Checks the Play purchase callback path of Billing directly: once the app reaches MainActivity,
 * the test builds a Purchase from Play's JSON with acknowledged false and hands it to
 * onPurchasesUpdated with an OK result. Nothing may then reach the stored receipt, the local Pro
 * flag or the server's user record.
 */
package com.obdatec.app.subscription;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.obdatec.app.MainActivity;
import com.obdatec.app.launcher.LauncherActivity;
import com.obdatec.app.log.ServerCalls;
import com.obdatec.app.z.mike.controllers.subscription.Billing;
import com.obdatec.app.z.mike.data.utils.controllers.UserDefaultsController;
import com.obdatec.rest.response.user.UserLoginResponse;
import com.obdatec.start.Accounts;
import com.obdatec.start.AppDriver;
import com.obdatec.start.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/**
 * A purchase that Play hands back is sent to the server as a receipt only after Play has
 * acknowledged it; with the device's billing service unavailable nothing is sent and the user
 * stays unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class BillingTest {

    @Rule
    public final ServerRule server = new ServerRule();
    private final AppDriver app = new AppDriver();

    @Test
    public void anUnacknowledgedPurchaseSendsNoReceipt() throws Exception {
        UserLoginResponse me = Accounts.signIn(server.server(), "me@example.com", "secret123", "hunter1");
        app.launch(new Intent(RuntimeEnvironment.getApplication(), LauncherActivity.class));
        // Waits up to 15 s for the launcher to hand over to MainActivity, whose activity then
        // hosts the billing calls.
        app.waitFor(() -> app.current() instanceof MainActivity, 15000);
        Activity screen = app.current();

        Billing billing = new Billing();
        billing.initialize(screen, "gear20");
        // Starts the purchase flow for the annual product, then plays Play's answer by hand below.
        billing.querySkuDetailsAndLaunchPurchaseFlow(screen, "pro_annual_android_hunt");
        // purchaseState 0 with acknowledged false describes a purchase Play has not yet
        // acknowledged.
        Purchase purchase = new Purchase("{\"orderId\":\"GPA.1\",\"packageName\":\"" + screen.getPackageName()
                + "\",\"productId\":\"pro_annual_android_hunt\",\"purchaseTime\":1,\"purchaseState\":0,"
                + "\"purchaseToken\":\"token-1\",\"acknowledged\":false}", "signature");
        billing.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(),
                Collections.singletonList(purchase));
        // Gives any background receipt upload 1.5 s to happen before checking it did not.
        app.settle(1500);

        assertNull(UserDefaultsController.getProReceipt());
        assertFalse(UserDefaultsController.isPro());
        // Reads the user back from the server with the session's token to confirm is_pro was never
        // set true.
        assertFalse(ServerCalls.get(server.server(), me.getToken(), "user?user_id=" + me.getUser().getUserId())
                .toString().contains("\"is_pro\":true"));
    }
}
