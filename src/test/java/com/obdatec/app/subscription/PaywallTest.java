package com.obdatec.app.subscription;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.obdatec.app.MainActivity;
import com.obdatec.app.geardiscounts.GearBrandDetail;
import com.obdatec.app.geardiscounts.GeardiscountsFragment;
import com.obdatec.app.geardiscounts.GeardiscountsTest;
import com.obdatec.app.log.ServerCalls;
import com.obdatec.app.profile.UpgradeVideoActivity;
import com.obdatec.app.z.mike.controllers.subscription.SubscriptionDialog;
import com.obdatec.app.z.mike.data.utils.controllers.UserDefaultsController;
import com.obdatec.rest.response.user.UserLoginResponse;
import com.obdatec.start.Accounts;
import com.obdatec.start.AppDriver;
import com.obdatec.start.ServerRule;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The paywall as a free user meets it on a brand page: the server's plans and prices, and a
 * purchase attempt that the device's billing service cannot complete, so the user stays unpaid.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PaywallTest {

    @Rule
    public final ServerRule server = new ServerRule();
    private final AppDriver app = new AppDriver();

    @After
    public void forgetSharedState() throws Exception {
        forgetPaywallState();
    }

    /** The tab fragment and the dialog factory are each one instance for the process. */
    static void forgetPaywallState() throws Exception {
        GeardiscountsFragment.geardiscountsFragment = null;
        java.lang.reflect.Field factory = SubscriptionDialogFactory.class.getDeclaredField("instance");
        factory.setAccessible(true);
        factory.set(null, null);
    }

    private DialogFragment openPaywallFromABrand() {
        GeardiscountsTest.openGearTab(app);
        assertTrue(app.waitFor(() -> app.describe().contains("Ridgeline"), 10000));
        app.tapText("Ridgeline");
        assertTrue(app.waitFor(() -> app.current() instanceof GearBrandDetail, 5000));
        app.tap("action_orange_button");
        assertTrue(app.waitFor(() -> app.find("btn_purchase") != null || app.find("subscription_submit") != null, 10000));
        return (DialogFragment) ((FragmentActivity) app.current()).getSupportFragmentManager()
                .findFragmentByTag("membership dialog");
    }

    private boolean serverSaysPro(UserLoginResponse me) {
        return ServerCalls.get(server.server(), me.getToken(), "user?user_id=" + me.getUser().getUserId())
                .toString().contains("\"is_pro\":true");
    }

    @Test
    public void theLegacyPaywallShowsTheServersPricesAndAPurchaseLeavesTheUserUnpaid() {
        UserLoginResponse me = Accounts.signIn(server.server(), "me@example.com", "secret123", "hunter1");
        DialogFragment paywall = openPaywallFromABrand();
        assertTrue(paywall instanceof SubscriptionDialog);
        // Annual pro from the server's plans: $4.17 a month, billed yearly.
        assertTrue(app.describe(), app.waitFor(() -> app.describe().contains("$4.17/mo"), 5000));

        app.tap("btn_purchase");
        app.settle(2000);
        assertFalse(UserDefaultsController.isPro());
        assertFalse(MainActivity.getActivityMain().getSubscriptionLevelManager().isPro());
        assertFalse(serverSaysPro(me));
        assertFalse(app.current() instanceof UpgradeVideoActivity);
        assertTrue(app.find("btn_purchase") != null);
    }

    @Test
    public void afterSignInTheServersV2PlansSelectTheOptimizedPaywall() {
        UserLoginResponse me = Accounts.signIn(server.server(), "me@example.com", "secret123", "hunter1");
        // As the log-in screen does once signed in.
        boolean[] initialized = {false};
        SubscriptionDialogFactory.getInstance().initializeManually(() -> initialized[0] = true);
        assertTrue(app.waitFor(() -> initialized[0], 10000));

        DialogFragment paywall = openPaywallFromABrand();
        assertTrue(String.valueOf(paywall), paywall instanceof OptimizedSubscriptionDialog);
        // Basic, the plan a free user is on; the annual Pro month struck at the monthly plan's price.
        assertTrue(app.describe(), app.waitFor(() -> app.describe().contains("[subscription_basic_title] Basic\n  Current plan")
                && app.describe().contains("(comes out to $9.99/mo $4.17/mo)"), 5000));

        app.tap("subscription_submit");
        app.settle(2000);
        assertFalse(UserDefaultsController.isPro());
        assertFalse(serverSaysPro(me));
        assertFalse(app.current() instanceof UpgradeVideoActivity);
    }

    @Test
    public void aFailedPlansRequestStillCompletesTheFactorysInitialization() {
        Accounts.signIn(server.server(), "me@example.com", "secret123", "hunter1");
        // The plans cannot be fetched (no server): the transport failure reaches ProAPI's caller
        // through SMTAPI's failure path, and the sign-up screen waiting on this must go on.
        server.server().stop();
        boolean[] initialized = {false};
        SubscriptionDialogFactory.getInstance().initializeManually(() -> initialized[0] = true);
        assertTrue(app.waitFor(() -> initialized[0], 15000));
        assertTrue(SubscriptionDialogFactory.getInstance().createSubscriptionDialog("general") instanceof SubscriptionDialog);
    }
}
