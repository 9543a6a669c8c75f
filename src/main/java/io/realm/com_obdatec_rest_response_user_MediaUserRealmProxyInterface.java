package io.realm;

/**
 * One realmGet$ and realmSet$ pair per stored field of MediaUser.
 */
public interface com_obdatec_rest_response_user_MediaUserRealmProxyInterface {
    public String realmGet$username();
    public void realmSet$username(String value);
    public String realmGet$userImage();
    public void realmSet$userImage(String value);
}
