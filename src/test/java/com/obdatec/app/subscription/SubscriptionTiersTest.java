package com.obdatec.app.subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;

import com.mapbox.mapboxsdk.geometry.LatLng;
import com.obdatec.app.geardiscounts.GearBrandDetail;
import com.obdatec.app.map.MapTab;
import com.obdatec.helper.SubscriptionLevelManager;
import com.obdatec.start.ServerRule;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The tier comes from the server's user and the tiers are ordered: a novice member passes the
 * novice checks (the gear discount) but not the Pro ones (land owner search stays locked).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SubscriptionTiersTest {

    @Rule
    public final ServerRule server = new ServerRule();

    @After
    public void forgetSharedState() throws Exception {
        PaywallTest.forgetPaywallState();
        MapTab.forgetProcessState();
    }

    @Test
    public void aNoviceGetsTheProDiscountButLandOwnersStayLocked() {
        MapTab tab = MapTab.signedIn(server.server(), "nia@example.com");
        server.server().setTier("nia@example.com", "novice");
        tab.open(new LatLng(44.5, -90.1));
        // The start refreshes the user from the server, which sets the tier.
        assertTrue(tab.app.waitFor(() -> SubscriptionLevelManager.INSTANCE.isNovice()
                && !SubscriptionLevelManager.INSTANCE.isPro(), 10000));

        // Pro: the land owner search offers the upgrade instead.
        tab.tap("map_search_button");
        tab.tapText("Landowners");
        assertTrue(tab.app.describe(), tab.app.waitFor(() -> tab.app.find("try_pro_btn") != null, 5000));
        tab.app.tap("try_pro_btn");
        assertTrue(tab.app.describe(), tab.app.waitFor(() -> tab.app.describe().contains("SubscriptionDialog"), 10000));

        // Novice: the brand's discount at the Pro rate, its code copied on the way to the site.
        tab.app.back();
        tab.app.tap("dismiss_dialog_btn");
        tab.app.back();
        tab.app.tap("bb_menu_gear");
        assertTrue(tab.app.describe(), tab.app.waitFor(() -> tab.app.describe().contains("Ridgeline"), 10000));
        tab.app.tapText("Ridgeline");
        assertTrue(tab.app.waitFor(() -> tab.app.current() instanceof GearBrandDetail, 5000));
        assertEquals("Visit site for 15% off", ((TextView) tab.app.find("action_orange_button")).getText().toString());
        assertEquals("RIDGELINE15", ((TextView) tab.app.find("coupon")).getText().toString());
        tab.app.tap("action_orange_button");
        assertTrue(tab.app.outside().toString(), tab.app.waitFor(() -> tab.app.outside().toString()
                .contains("https://ridgeline.example"), 5000));
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("RIDGELINE15", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
