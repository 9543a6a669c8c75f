/*
 * Stand-in for the Braze SDK (BrazeProperties, the properties of a custom event), written for this
 * app's build: only the members the app calls.
 */
package com.braze.models.outgoing;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

/** Event properties kept as a JSON object, in the order they were added. */
public class BrazeProperties {
    private final JSONObject properties = new JSONObject();

    public BrazeProperties() {
    }

    /** Copies every key of the given object. */
    public BrazeProperties(JSONObject json) {
        if (json != null) {
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                addProperty(key, json.opt(key));
            }
        }
    }

    public BrazeProperties addProperty(String key, Object value) {
        try {
            properties.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException("Property " + key + " cannot be stored: " + e.getMessage(), e);
        }
        return this;
    }
}
