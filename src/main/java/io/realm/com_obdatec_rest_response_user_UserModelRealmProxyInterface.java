/*
 * Defines the accessor contract that Realm uses for a stored user record. Each property has a
 * realmGet$ and realmSet$ pair, and both the model class and its Realm proxy implement these, so
 * reads and writes on a managed object go to the database. Scalar values are primitive booleans,
 * boxed Integers or Strings, and links to other records are RealmList collections. Every
 * implementer must supply both methods of each pair, so adding or renaming a property means
 * changing this interface, the model and the proxy together.
 */
package io.realm;

import com.obdatec.app.pinGroups.PinGroupSummary;
import com.obdatec.app.properties.Property;
import com.obdatec.rest.response.activitylog.UserActivityLogSummary;
import com.obdatec.rest.response.gear.Gear;

public interface com_obdatec_rest_response_user_UserModelRealmProxyInterface {
    /**
     * Flags use primitive boolean, so a getter always yields true or false and null can never be
     * stored, unlike the Integer counts below.
     */
    public boolean realmGet$is_phone_verified();
    public void realmSet$is_phone_verified(boolean value);
    public boolean realmGet$is_email_verified();
    public void realmSet$is_email_verified(boolean value);
    public boolean realmGet$is_pro();
    public void realmSet$is_pro(boolean value);
    public boolean realmGet$is_elite();
    public void realmSet$is_elite(boolean value);
    public boolean realmGet$is_novice();
    public void realmSet$is_novice(boolean value);
    public boolean realmGet$show_novice_tier();
    public void realmSet$show_novice_tier(boolean value);
    public String realmGet$pro_manage_url();
    public void realmSet$pro_manage_url(String value);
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
    public String realmGet$url();
    public void realmSet$url(String value);
    public String realmGet$youtube_url();
    public void realmSet$youtube_url(String value);
    public String realmGet$phone();
    public void realmSet$phone(String value);
    public String realmGet$image_url();
    public void realmSet$image_url(String value);
    /**
     * The creation timestamp is held as a String, not a date type, so any parsing or time ordering
     * happens outside this contract.
     */
    public String realmGet$created_ts();
    public void realmSet$created_ts(String value);
    public boolean realmGet$is_onboarding_trial();
    public void realmSet$is_onboarding_trial(boolean value);
    public boolean realmGet$is_superuser();
    public void realmSet$is_superuser(boolean value);
    public String realmGet$about();
    public void realmSet$about(String value);
    public boolean realmGet$is_blocked();
    public void realmSet$is_blocked(boolean value);
    /**
     * Counts are boxed Integer, so null is a legal value in both directions. A caller unboxing the
     * result into an int must check for null first, or it gets a NullPointerException.
     */
    public Integer realmGet$following_count();
    public void realmSet$following_count(Integer value);
    public Integer realmGet$follower_count();
    public void realmSet$follower_count(Integer value);
    /**
     * To-many links are RealmList of another Realm model type: pin group summaries here, and
     * below, properties, activity log summaries and gear.
     */
    public RealmList<PinGroupSummary> realmGet$pin_group_summaries();
    public void realmSet$pin_group_summaries(RealmList<PinGroupSummary> value);
    public RealmList<Property> realmGet$land_favorites();
    public void realmSet$land_favorites(RealmList<Property> value);
    public RealmList<UserActivityLogSummary> realmGet$recent_logs();
    public void realmSet$recent_logs(RealmList<UserActivityLogSummary> value);
    public boolean realmGet$is_following();
    public void realmSet$is_following(boolean value);
    public boolean realmGet$is_follower();
    public void realmSet$is_follower(boolean value);
    public Integer realmGet$unread_notification_count();
    public void realmSet$unread_notification_count(Integer value);
    public RealmList<Gear> realmGet$recent_gear();
    public void realmSet$recent_gear(RealmList<Gear> value);
    public Integer realmGet$activitylog_fish_count();
    public void realmSet$activitylog_fish_count(Integer value);
    public Integer realmGet$activitylog_hunt_count();
    public void realmSet$activitylog_hunt_count(Integer value);
    public boolean realmGet$is_metric();
    public void realmSet$is_metric(boolean value);
    public Integer realmGet$property_favorite_count();
    public void realmSet$property_favorite_count(Integer value);
    public Integer realmGet$gear_count();
    public void realmSet$gear_count(Integer value);
}
