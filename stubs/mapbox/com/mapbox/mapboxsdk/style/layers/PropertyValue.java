// Stand-in for the Mapbox Maps SDK for Android v9 (style.layers.PropertyValue), written for this
// app's build: only the members the app calls.
package com.mapbox.mapboxsdk.style.layers;

/**
 * One named layer property and its value.
 */
public class PropertyValue<T> {

    public final String name;
    public final T value;

    public PropertyValue(String name, T value) {
        this.name = name;
        this.value = value;
    }

    public T getValue() {
        return value;
    }

    @Override
    public String toString() {
        return name + ": " + value;
    }
}
