package com.obdatec.app.geardiscounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obdatec.rest.SMTAPI;
import com.obdatec.rest.request.GearAPI;
import com.obdatec.rest.response.gear.Filter;
import com.obdatec.rest.response.gear.Gear;
import com.obdatec.rest.response.gear.GearResponse;
import com.obdatec.start.Accounts;
import com.obdatec.start.AppDriver;
import com.obdatec.start.ServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The gear search sends each chosen filter as one query value, its options joined by "|", so the
 * server answers only gear that matches one of them.
 */
@RunWith(RobolectricTestRunner.class)
public class GearFilterTest {

    @Rule
    public final ServerRule server = new ServerRule();
    private final AppDriver app = new AppDriver();

    private GearResponse search(Map<String, Set<Filter.Value>> filters) {
        GearResponse[] answer = {null};
        new GearAPI().getGearSearch(0, null, null, filters, new SMTAPI.APICallback<GearResponse>() {
            @Override
            public void onSuccess(GearResponse data) {
                answer[0] = data;
            }

            @Override
            public void onFailure(Throwable error) {
                throw new AssertionError(error);
            }
        });
        assertTrue(app.waitFor(() -> answer[0] != null, 10000));
        return answer[0];
    }

    @Test
    public void twoChosenBrandsNarrowTheSearchToThoseBrands() {
        Accounts.signIn(server.server(), "me@example.com", "secret123", "hunter1");
        GearResponse all = search(null);
        Filter brand = null;
        for (Filter f : all.getFilters()) {
            if ("brand".equals(f.getVariable())) {
                brand = f;
            }
        }
        Set<Filter.Value> chosen = new HashSet<>();
        Set<String> names = new HashSet<>();
        for (Filter.Value v : brand.getValues()) {
            if (v.getValue().equals("Ridgeline") || v.getValue().equals("Stillwater")) {
                chosen.add(v);
                names.add(v.getValue());
            }
        }
        assertEquals(2, chosen.size());
        Map<String, Set<Filter.Value>> filters = new HashMap<>();
        filters.put(brand.getVariable(), chosen);

        GearResponse narrowed = search(filters);
        assertFalse(narrowed.getGear().isEmpty());
        Set<String> found = new HashSet<>();
        for (Gear g : narrowed.getGear()) {
            found.add(g.getBrand());
        }
        assertEquals(names, found);
        assertTrue(narrowed.getGear().size() < all.getGear().size());
    }
}
