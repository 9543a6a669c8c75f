/*
 * Defines the smaller accessor contract for a user summary record: a realmGet$/realmSet$ pair for
 * each of nine properties. Each of these shares its name and type with the full user interface, so
 * a summary carries only the pro flag, the identifiers, the names, the email and the image URL.
 */
package io.realm;

public interface com_obdatec_rest_response_user_UserModelSummaryRealmProxyInterface {
    public boolean realmGet$is_pro();
    public void realmSet$is_pro(boolean value);
    public String realmGet$userId();
    public void realmSet$userId(String value);
    public String realmGet$uuid();
    public void realmSet$uuid(String value);
    public String realmGet$username();
    public void realmSet$username(String value);
    public String realmGet$first_name();
    public void realmSet$first_name(String value);
    public String realmGet$last_name();
    public void realmSet$last_name(String value);
    public String realmGet$fullName();
    public void realmSet$fullName(String value);
    public String realmGet$email();
    public void realmSet$email(String value);
    public String realmGet$image_url();
    public void realmSet$image_url(String value);
}
