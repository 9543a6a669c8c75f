package io.realm;

/**
 * One realmGet$ and realmSet$ pair per stored field of Country.
 */
public interface com_obdatec_app_models_CountryRealmProxyInterface {
    public String realmGet$countryId();
    public void realmSet$countryId(String value);
    public String realmGet$country();
    public void realmSet$country(String value);
}
