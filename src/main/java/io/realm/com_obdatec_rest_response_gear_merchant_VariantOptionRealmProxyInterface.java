package io.realm;

/**
 * One realmGet$ and realmSet$ pair per stored field of VariantOption.
 */
public interface com_obdatec_rest_response_gear_merchant_VariantOptionRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$option();
    public void realmSet$option(String value);
    public String realmGet$value();
    public void realmSet$value(String value);
    public String realmGet$text();
    public void realmSet$text(String value);
}
