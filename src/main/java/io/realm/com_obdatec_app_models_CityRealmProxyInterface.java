/*
 * Lists the accessor pairs for City, which links to one Region.
 */
package io.realm;

import com.obdatec.app.models.Region;

/**
 * One realmGet$ and realmSet$ pair per stored field of City.
 */
public interface com_obdatec_app_models_CityRealmProxyInterface {
    public String realmGet$cityId();
    public void realmSet$cityId(String value);
    public String realmGet$city();
    public void realmSet$city(String value);
    public Region realmGet$region();
    public void realmSet$region(Region value);
    /**
     * latitude and longitude are boxed Doubles, so a stored city may have null coordinates;
     * utcOffset is held as a String.
     */
    public Double realmGet$latitude();
    public void realmSet$latitude(Double value);
    public Double realmGet$longitude();
    public void realmSet$longitude(Double value);
    public String realmGet$utcOffset();
    public void realmSet$utcOffset(String value);
}
