/*
 * Declares getter and setter pairs for a gear media record's three string fields: identifier, URL
 * and type.
 */
package io.realm;

public interface com_obdatec_rest_response_gear_merchant_GearMediaRealmProxyInterface {
    public String realmGet$gearMediaId();
    public void realmSet$gearMediaId(String value);
    public String realmGet$mediaUrl();
    public void realmSet$mediaUrl(String value);
    public String realmGet$mediaType();
    public void realmSet$mediaType(String value);
}
