/*
 * Covers the gear discounts tab for free, pro and elite accounts, and the API calls behind it.
 * Most tests sign in, open the tab through openGearTab and follow a brand to its detail screen,
 * where the coupon and the orange action button differ by tier. Free users are offered an unlock,
 * pro users see a coupon they can copy, and elite users get the elite code with no upsell. Other
 * tests call GeardiscountsApi directly through callbacks, launch the brands list with a given
 * list, or stop the server to make a pro pack fail.
 */
package com.obdatec.app.geardiscounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.obdatec.app.MainActivity;
import com.obdatec.app.geardiscounts.model.Brand;
import com.obdatec.app.launcher.LauncherActivity;
import com.obdatec.app.z.mike.controllers.gear.GearWebViewActivity;
import com.obdatec.rest.SMTAPI;
import com.obdatec.start.Accounts;
import com.obdatec.start.AppDriver;
import com.obdatec.start.ServerRule;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GeardiscountsTest {

    @Rule
    public final ServerRule server = new ServerRule();
    private final AppDriver app = new AppDriver();

    @After
    public void forgetTheSharedTab() {
        // The tab fragment is one shared instance for the process (newInstance returns it).
        GeardiscountsFragment.geardiscountsFragment = null;
    }

    /** Starts the app signed in and opens the gear tab. */
    public static void openGearTab(AppDriver app) {
        // Signed out, the launcher ends on the landing screen instead of MainActivity, so callers
        // sign in first.
        app.launch(new Intent(RuntimeEnvironment.getApplication(), LauncherActivity.class));
        assertTrue(app.waitFor(() -> app.current() instanceof MainActivity && app.find("bb_menu_gear") != null, 15000));
        app.tap("bb_menu_gear");
        // Ready only once the promotions, pro packs and Optics sections are all listed.
        assertTrue(app.waitFor(() -> app.describe().contains("Top Gear Promotions")
                && app.describe().contains("Pro Packs") && app.describe().contains("Optics"), 10000));
    }

    @Test
    public void aFreeUserSeesBrandsAndIsAskedToUnlockTheCoupon() {
        Accounts.signIn(server.server(), "me@example.com", "secret123", "hunter1");
        openGearTab(app);
        assertTrue(app.waitFor(() -> app.describe().contains("Ridgeline"), 10000));

        app.tapText("Ridgeline");
        assertTrue(app.waitFor(() -> app.current() instanceof GearBrandDetail, 5000));
        assertTrue(app.describe(), ((TextView) app.find("action_orange_button")).getText().toString().startsWith("Unlock for"));
        // A free user gets no coupon view at all, not a hidden one.
        assertTrue(app.find("coupon") == null);

        app.tap("action_orange_button");
        assertTrue(app.describe(), app.waitFor(() -> app.describe().contains("SubscriptionDialog"), 10000));
    }

    @Test
    public void aProUserSeesTheProCouponAndCopiesIt() {
        Accounts.signIn(server.server(), "me@example.com", "secret123", "hunter1");
        // Raised to pro on the server before the app starts, so the first load of the tab already
        // sees the new tier.
        server.server().setTier("me@example.com", "pro");
        openGearTab(app);
        assertTrue(app.waitFor(() -> app.describe().contains("Ridgeline"), 10000));

        app.tapText("Ridgeline");
        assertTrue(app.waitFor(() -> app.current() instanceof GearBrandDetail, 5000));
        TextView coupon = (TextView) app.find("coupon");
        assertEquals(View.VISIBLE, coupon.getVisibility());
        assertTrue(coupon.getText().toString(), coupon.getText().toString().startsWith("RIDGELINE"));
        app.tap("coupon");
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // Tapping the coupon puts its exact text on the system clipboard, as the first item of the
        // primary clip.
        assertEquals(coupon.getText().toString(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void anEliteUserGetsTheEliteCodeAndNoUpsell() {
        Accounts.signIn(server.server(), "me@example.com", "secret123", "hunter1");
        server.server().setTier("me@example.com", "elite");
        openGearTab(app);

        // All brands list: current discounts, not an invitation to upgrade.
        app.tap("row_title");
        assertTrue(app.waitFor(() -> app.current() instanceof GeardiscountsAllBrandsActivity
                && app.describe().contains("Bluff Country"), 10000));
        assertTrue(app.describe(), app.describe().contains("Elite: 30% off"));
        assertTrue(app.describe(), !app.describe().contains("by Upgrading"));

        // Further down the alphabetical list.
        ((androidx.recyclerview.widget.RecyclerView) app.find("all_brands")).scrollToPosition(9);
        // After the jump to position 9, the Ridgeline row must be laid out before it can be
        // tapped.
        assertTrue(app.waitFor(() -> app.describe().contains("Ridgeline"), 5000));
        app.tapText("Ridgeline");
        assertTrue(app.waitFor(() -> app.current() instanceof GearBrandDetail, 5000));
        assertEquals("RIDGELINE25", ((TextView) app.find("coupon")).getText().toString());
        assertTrue(((TextView) app.find("action_orange_button")).getText().toString().endsWith("with Elite"));
        // Elite users see no line below the action button.
        assertTrue(app.find("action_bottom_text") == null);
    }

    @Test
    public void brandsHandedToTheBrandsListAreListed() {
        Accounts.signIn(server.server(), "me@example.com", "secret123", "hunter1");
        openGearTab(app);
        final List<Brand> got = new ArrayList<>();
        // The callback fills got, and onFailure does nothing, so a failed fetch shows up only as
        // the wait below timing out.
        new GeardiscountsApi().getAllBrands("2", new SMTAPI.APICallback<List<Brand>>() {
            @Override
            public void onSuccess(List<Brand> brands) {
                got.addAll(brands);
            }

            @Override
            public void onFailure(Throwable error) {
            }
        });
        assertTrue(app.waitFor(() -> !got.isEmpty(), 10000));

        // The fetched brands are handed straight to the list fragment's factory, and the first
        // one's name must appear.
        app.launch(GeardiscountsAllBrandsFragment.newInstance(app.current(), got));
        assertTrue(app.describe(), app.waitFor(() -> app.describe().contains("[name] " + got.get(0).getName()), 10000));
    }

    @Test
    public void aProPackThatCannotBeLoadedSaysSoAndCloses() {
        Accounts.signIn(server.server(), "me@example.com", "secret123", "hunter1");
        // No server: the pack lookup fails.
        server.server().stop();
        app.launch(new Intent(RuntimeEnvironment.getApplication(), GearWebViewActivity.class)
                .putExtra(GearWebViewActivity.URL_PRO_PACKCONTENT_ID, "1"));
        // The activity finishes itself, leaving no current activity, and its toast reports the
        // failure.
        assertTrue(app.describe(), app.waitFor(() -> app.current() == null, 10000));
        assertEquals("Could not load pro packs.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void oneBrandIsFetchedByItsId() {
        // A one-element array lets the anonymous callback store a result that the wait lambda also
        // reads.
        final Brand[] got = new Brand[1];
        // Called with no user signed in; the brand with id 3 must come back named North Fork.
        new GeardiscountsApi().getBrand("3", new SMTAPI.APICallback<Brand>() {
            @Override
            public void onSuccess(Brand brand) {
                got[0] = brand;
            }

            @Override
            public void onFailure(Throwable error) {
            }
        });
        assertTrue(app.waitFor(() -> got[0] != null, 10000));
        assertEquals("North Fork", got[0].getName());
    }
}
