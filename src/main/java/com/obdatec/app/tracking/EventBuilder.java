/*
 * Collects one analytics event name, typed parameters and an optional counter name, then sendEvent
 * turns the parameters into a Bundle for Firebase and a JSONObject for Mixpanel and, if a counter
 * was set, increments it through EventTracker. Callers start from createAnalyticsEvent, chain
 * setters that return the same builder, and finish with sendEvent or sendEventToFirebase. All
 * parameters share one ArrayMap, so a repeated key keeps only its last value.
 */
package com.obdatec.app.tracking;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;

import com.obdatec.app.z.mike.data.utils.helpers.Print;
import com.obdatec.rest.response.gear.Gear;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EventBuilder {
    private static final String SOURCE_VIEW = "source_view";
    private String event;
    /**
     * The overloads admit only Boolean, Integer, Double and String, exactly the types
     * getBundleFromMap handles; a null value is stored but left out of both outputs.
     */
    private ArrayMap<String, Object> parameters;
    /**
     * Null means no counter; sendEvent increments only when this was set.
     */
    private String incrementEvent;

    private EventBuilder(@AnalyticsEvents String event) {
        this.event = event;
        this.parameters = new ArrayMap<>();
        this.incrementEvent = null;
    }

    public static EventBuilder createAnalyticsEvent(@AnalyticsEvents String event) {
        return new EventBuilder(event);
    }

    public EventBuilder sourceView(@NonNull String sourceView) {
        return addParameter(SOURCE_VIEW, sourceView);
    }

    public EventBuilder addParameter(@NonNull String key, Boolean value) {
        parameters.put(key, value);
        return this;
    }

    public EventBuilder addParameter(@NonNull String key, Integer value) {
        parameters.put(key, value);
        return this;
    }

    public EventBuilder addParameter(@NonNull String key, Double value) {
        parameters.put(key, value);
        return this;
    }

    /**
     * Stores one counter name; calling it again replaces the earlier one, so a single send
     * increments at most one counter.
     */
    public EventBuilder incrementCounter(String event) {
        incrementEvent = event;
        return this;
    }

    public EventBuilder addParameter(@NonNull String key, String value) {
        parameters.put(key, value);
        return this;
    }

    /**
     * Adds twelve product_ and merchant_ keys read from gear, which must not be null. The rating
     * is cast to double so the Double overload is chosen; the other getters bind to whichever of
     * the four overloads matches their declared type.
     */
    public EventBuilder addGearParameters(Gear gear) {
        addParameter("product_title", gear.getTitle());
        addParameter("product_rating", (double) gear.getAverageRating());
        addParameter("product_is_favorite", gear.isFavorite());
        addParameter("product_id_owned", gear.isOwned());
        addParameter("product_in_in_cart", gear.isInCart());
        addParameter("product_slug", gear.getSlug());
        addParameter("product_price", gear.getPrice());
        addParameter("product_original_price", gear.getStrikePrice());
        addParameter("product_url", gear.getUrl());
        addParameter("merchant_title", gear.getSoldBy());
        addParameter("merchant_url", gear.getMerchantUrl());
        addParameter("product_brand_name", gear.getBrand());

        return this;
    }

    /**
     * Logs to Firebase, then Mixpanel, then bumps the counter. With no parameters both converters
     * return null: Firebase gets a null Bundle and Mixpanel a track call without properties.
     * Nothing is cleared, so calling again resends everything.
     */
    public void sendEvent() {
        EventTracker.logFirebaseEvent(event, getBundleFromMap(parameters));
        EventTracker.logMixPanelEvent(event, getJSONObjectFromMap(parameters));

        if (incrementEvent != null) {
            EventTracker.incrementValueToSum(incrementEvent);
        }
    }

    /**
     * Firebase only: no Mixpanel event and no counter increment, even if incrementCounter was
     * called.
     */
    @SuppressWarnings("unused")
    public void sendEventToFirebase() {
        EventTracker.logFirebaseEvent(event, getBundleFromMap(parameters));
    }

    /**
     * Returns null, not an empty Bundle, for an empty map. Each value goes in with the Bundle
     * method for its runtime type; nulls are skipped, and any other type throws, though the
     * overloads never let one in.
     */
    private static Bundle getBundleFromMap(Map<String, Object> parameters) {
        if (parameters.isEmpty()) {
            return null;
        }

        Bundle bundle = new Bundle();
        for (Map.Entry<String, Object> entry : parameters.entrySet()) {
            Object value = entry.getValue();
            String key = entry.getKey();

            if (value instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) value);
            } else if (value instanceof String) {
                bundle.putString(key, (String) value);
            } else if (value instanceof Double) {
                bundle.putDouble(key, (Double) value);
            } else if (value instanceof Integer) {
                bundle.putInt(key, (Integer) value);
            } else if (value != null) {
                throw new IllegalArgumentException(String.format("Bundle value has not been add or is invalid!: %s", value.getClass()));
            }
        }

        return bundle;
    }

    /**
     * Also null for an empty map. A pair that org.json rejects, such as a NaN or infinite Double,
     * is printed and dropped while the remaining pairs are still added.
     */
    private static JSONObject getJSONObjectFromMap(Map<String, Object> parameters) {
        if (parameters.isEmpty()) {
            return null;
        }

        JSONObject jsonObject = new JSONObject();
        for (Map.Entry<String, Object> entry : parameters.entrySet()) {
            try {
                jsonObject.put(entry.getKey(), entry.getValue());
            } catch (JSONException e) {
                Print.print("EventBuilder", String.format("Property could not be set. key=%s, value=%s", entry.getKey(), entry.getValue()));
            }
        }
        return jsonObject;
    }
}
