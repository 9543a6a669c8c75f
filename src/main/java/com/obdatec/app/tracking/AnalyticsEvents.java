/*
 * Holds the event-name strings that EventBuilder forwards unchanged to both Firebase Analytics and
 * Mixpanel, so each value here is exactly the name both backends record. Members of an annotation
 * type are implicitly public static final, and these are compile-time constants copied into each
 * caller. The annotation has SOURCE retention and no @StringDef, so putting it on a parameter, as
 * EventBuilder does, marks intent but does not restrict what string is passed.
 */
package com.obdatec.app.tracking;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * With SOURCE retention the annotation itself is dropped after compilation; only the inlined
 * string constants remain in the app, so none of this can be read by reflection at run time.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface AnalyticsEvents {

    // USER
    String USER_SIGN_IN = "user_sign_in";
    /**
     * Reports see only the string value. Renaming a field is invisible to Firebase and Mixpanel,
     * while changing a value records later events under a new name, apart from everything logged
     * before.
     */
    String WANTS_ALERTS = "wants_alerts";
    String USER_NOTIFICATIONS_VIEW = "user_notifications_view";
    String USER_ACCOUNT_INFO = "user_account_info";
    String SUBSCRIPTION_MANAGEMENT = "subscription_management";
    String PROPERTY_VIEW_FAVORITES = "property_view_favorites";
    /**
     * The field is CREATE_ACCOUNT but the recorded name is user_create_account, so search reports
     * by the value.
     */
    String CREATE_ACCOUNT = "user_create_account";
    String USER_SETTINGS_VIEW = "user_settings_view";
    String USER_CHANGE_FEED_SORT = "user_change_feed_sort";
    String PASSWORD_RESET_VIEW = "password_reset_view";
    String PASSWORD_RESET_CREATE = "password_reset_create";
    String LOGOUT = "logout";
    String USER_SETTINGS_HELP = "user_settings_help";
    String USER_SETTINGS_NEW_VIEW = "user_settings_new_view";
    String USER_FEED_CHANGE_LOCATION = "user_feed_change_location";
    String USER_FEED_POST_VIEW = "user_feed_post_view";
    String USER_FEED_VIEW_TOGGLE = "user_feed_view_toggle";
    String USER_AREA_PIN_TOGGLE_VIEW = "user_area_pin_toggle_view";
    String USER_PIN_TOGGLE_VIEW = "user_pin_toggle_view";
    String USER_PIN_CREATE = "user_pin_create";
    String USER_LOCATION_COORDINATES = "user_location_coordinates";
    String USER_LOCATION_CURRENT = "user_location_current";
    String USER_FOLLOW_CREATE = "user_follow_create";
    String USER_FOLLOW_DELETE = "user_follow_delete";
    String PEAK_KILL_VIEW = "peak_kill_view";
    String USER_PRIVACY_TOGGLE = "user_privacy_toggle";
    String USER_PHONE_VERIFICATION = "user_phone_verification";
    String USER_REGISTER = "user_register";
    String USER_PRIVACY_VIEW = "user_privacy_view";
    String PROFILE_VIEW = "profile_view";
    String SUBSCRIPTION_INITIATE = "subscription_initiate";
    String RADAR_CREATE = "radar_create";
    String RADAR_LAYER = "radar_layer";
    String LOCATION = "location";
    String COUNTY = "county";
    String USER_FOLLOWER_VIEW ="user_follower_view";
    String CREATE_HUNT_AREA_OFFLINE = "create_hunt_area_offline";
    String BEGIN_OFFLINE_MAP = "begin_offline_map";
    String COMPLETED_OFFLINE_MAP = "completed_offline_map";
    String MY_CONTENT = "my_content";
    String HUNT_AREA_SHARED = "hunt_area_shared";
    String HUNT_AREA_RECIEVED = "hunt_area_recieved";
    String CREATE_HUNT_AREA = "create_hunt_area";
    String USER_HUNT_AREA_VIEW = "user_hunt_area_view";
    String USED_APPS = "used_apps";
    String ANIMALS_HUNTED = "animals_hunted";
    String LAND_HUNTED = "land_hunted";
    String HUNT_AREA_VIEW = "hunt_area_view";
    String USER_APP_SHARE = "user_app_share";
    String USER_FEEDBACK_CREATE = "user_feedback_create";
    /**
     * Recorded as rating_dialog_show, a value unlike the field name, so reports list it under that
     * string.
     */
    String RATING_REQUESTED = "rating_dialog_show";
    /**
     * The capitals are part of the name: nothing on the way to Firebase or Mixpanel changes case,
     * so this is recorded as First_Open and not as a lower-case spelling.
     */
    String FIRST_OPEN = "First_Open";

    //EVENTS
    String PROPERTY_REQUEST = "property_request";
    String PROPERTY_PREVIEW = "property_preview";
    String PROPERTY_DETAIL_VIEW = "property_view";
    String PROPERTY_ADDED_TO_FAVORITES = "property_add_favorite";

    // 'What is This?' Modal
    String PL_MODAL = "pl_modal";

    // PROMO Interaction
    String PL_PROMO = "pl_promo";

    // Onboarding
    String OB_PUBLIC_PIN_PROMPT = "OB_PublicLand_PinPrompt_DropPin";
    /**
     * The OB_ values use mixed case with underscores, unlike most names here, and are recorded
     * exactly as written.
     */
    String OB_PUBLIC_PRO_MODAL = "OB_PublicLand_ProModal";
    String OB_PUBLIC_CONGRATS = "OB_PublicLand_Congrats";
    String OB_LOCATION_TRACKING = "OB_Location_Tracking";
    String OB_PRIVATE_LAND_FIND_MAP = "OB_PrivateLand_PropertyPrompt_FindOnMap";
    String OB_PRIVATE_LAND_SELECT_PARCEL = "OB_PrivateLand_SelectedParcel";
    /**
     * This value is exactly 40 characters, the longest event name Firebase Analytics accepts, so
     * it cannot be lengthened; the public-land counterpart two lines down is 39.
     */
    String OB_PRIVATE_LAND_SEARCH_BY = "OB_PrivateLand_PropertyPrompt_SearchedBy";
    /**
     * Sits among the onboarding entries but uses the lower-case pl_ form shared with pl_modal and
     * pl_promo.
     */
    String PL_MAP_BUTTON_TOGGLED_ABTEST = "pl_map_button_toggled_abtest";
    String OB_PUBLIC_LAND_SEARCH_BY = "OB_PublicLand_PropertyPrompt_SearchedBy";
    String OB_PUBLIC_LAND_FIND_MAP = "OB_PublicLand_PropertyPrompt_FindOnMap";

    // Interaction with Feed
    String ACTIVITYLOG_FEED_VIEW = "activitylog_feed_view";
    String MAP_VIEW = "map_view";
    String ACTIVITYLOG_CREATE_DETAIL_VIEW = "activitylog_create_detail_view";
    String ACTIVITYLOG_CREATE_MEDIA_VIEW = "activitylog_create_media_view";
    String ACTIVITYLOG_CREATE = "activitylog_create";
    String ACTIVITYLOG_MEDIA_VIEW = "activitylog_media_view";
    String ACTIVITYLOG_DELETE = "activitylog_delete";
    String ACTIVITYLOG_LIKE_CREATE = "activitylog_like_create";
    String ACTIVITYLOG_LIKE_DELETE = "activitylog_like_delete";
    String ONBOARDING_COMPLETE = "onboarding_complete";
    String REGISTRATION_COMPLETE = "registration_complete";
    String ACTIVITYLOG_COMMENT_CREATE = "activitylog_comment_create";
    String ACTIVITYLOG_COMMENT_DELETE = "activitylog_comment_delete";

    // HC Strategy
    String STRATEGY_DETAILS_VIEW = "strategy_details_preview_click";
    String STRATEGY_DETAILS_VIDEO_CLICK = "strategy_vidprev_click";
    String STRATEGY_DETAILS_UNLOCK = "strategy_vidprev_ctaunlock";
    String STRATEGY_ELITESUB_START = "strategy_elitesub_start";
    String STRATEGY_ELITEFT_START = "strategy_eliteft_start";
    String STRATEGY_SERIES_COMPLETE = "strategy_series_complete";
    String STRATEGY_SERIES_WATCHED = "strategy_series_watched";
    String STRATEGY_SERIES_MINUTES = "strategy_series_minutes";
    String STRATEGY_VIDEO_MINUTES = "strategy_video_minutes";
    String STRATEGY_VIDEO_WATCHED = "strategy_video_watched";
    /**
     * Recorded as strategy_tab_view, while STRATEGY_DETAILS_VIEW above records
     * strategy_details_preview_click; both values differ from their field names.
     */
    String STRATEGY_VIEW = "strategy_tab_view";

    // ELITE - pro modals
    String ELITE_VIEW = "elite_view";
    String PRO_ELITE_MODAL = "pro_elite_modal";
    String PRO_VIEW = "pro_view";
    String PRO_INITIATE = "pro_initiate";
    /**
     * CounterEvents.PRO_PURCHASE holds the same string, so one builder can log this event and,
     * through incrementCounter, add 1 to a Mixpanel people property of the same name.
     */
    String PRO_PURCHASE = "pro_purchase";
    String PRO_PURCHASE_FAIL = "pro_purchase_fail";
    /**
     * The value holds the literal text [NAME] in brackets. EventBuilder does not substitute
     * anything into event names, so both backends record whatever string the caller passes in.
     */
    String PRO_PACK_CLICKED = "propack_[NAME]_click";

    // Weather
    String FORECAST_CREATE = "forecast_create";
    String FORECAST_DAILY_VIEW = "forecast_daily_view";
    String FORECAST_LOCATION_SEARCH_VIEW = "forecast_location_search_view";
    String FORECAST_ALERT_CREATION = "forecast_alert_creation";
    String FORECAST_DAY_SELECT = "forecast_day_select";
    String FORECAST_ALERTS_VIEW = "forecast_alerts_view";
    String ALERT_LOCATION_SEARCH_VIEW = "alert_location_search_view";
    String LOCATION_SEARCH_VIEW = "location_search_view";
    String SPECIES_SEARCH_VIEW = "species_search_view";

    // Deep Links
    String DEEP_LINK = "deep_link";

    //HERO Game Plan Map
    String WC_CALENDAR_VIEW = "wc_calendar_view";
    /**
     * This group mixes wc_ and windcast_ prefixes, so a report filtered on one prefix does not
     * include the other's events.
     */
    String WINDCAST_CALENDAR_DAY_SELECT = "windcast_calendar_day_select";
    String SET_IDEAL_WIND = "set_ideal_wind";
    String VIEW_IDEAL_WIND_TAB = "view_ideal_wind_tab";
    String WINDCAST_PROMO = "windcast_promo";
    /**
     * wc_compare_stands, wc_compare_stands_view and map_compare_stands below are three separate
     * names and are counted separately.
     */
    String WC_COMPARE_STANDS = "wc_compare_stands";
    //HERO Hot Spot
    String HC_FACTOR_CARD = "hc_factor_card";
    String HC_FACTOR_CARD_CHANGE = "hc_factor_card_change";
    String HC_STRATEGY_VIDEO_PLAY = "hc_strategy_video_play";
    String HC_STRATEGY_CONTENT = "hc_strategy_content";
    String HC_SPECIES_SELECT = "hc_species_select";
    String HC_ALERTS_VIEW = "hc_alerts_view";
    String HC_FORECAST_DAY_SELECT = "hc_forecast_day_select";

    //HERO Map
    String WC_COMPARE_STANDS_VIEW = "wc_compare_stands_view";
    String MAP_FOLLOW_SELECT = "map_follow_select";
    String MAP_COMPARE_STANDS = "map_compare_stands";
    String MAP_PROPERTY_LINES_VIEW = "map_property_lines_view";

    /**
     * Base-layer and overlay-layer choices are logged under two different names rather than one
     * name with a parameter.
     */
    String MAP_BASE_LAYER_SELECT = "map_base_layer_select";
    String MAP_OVERLAY_LAYER_SELECT = "map_overlay_layer_select";

    //Layers
    String MAP_ADD_MENU = "map_add_menu";
    String MAP_LAYER_VIEW = "map_layer_view";
    String MAP_INFORMATION = "map_information";
    /**
     * map_layers_view differs from map_layer_view above by one letter; they are distinct events.
     */
    String MAP_LAYERS_VIEW = "map_layers_view";
    String MAP_LAYERS_FOLDER_SELECT = "map_layers_folder_select";

    // E-store
    String GEAR_VIEW = "gear_view";
    String VIEW_CATEGORY = "view_category";
    String VIEW_PRODUCT = "view_product";
    String ADD_TO_CART = "add_to_cart";
    String PURCHASE_CART_ITEM = "purchase_cart_item";
    String ADD_TO_WISH_LIST = "add_to_wish_list";
    String VIEW_MY_GEAR = "view_my_gear";
    String VIEW_SHOPPING_CART = "view_shopping_cart";
    String VIEW_WISH_LIST = "view_wish_list";
    String ADD_TO_MY_GEAR = "add_to_my_gear";
    String REMOVE_FROM_WISH_LIST = "remove_from_wish_list";
    String REMOVE_FROM_CART = "remove_from_cart";
    String INITIATE_PURCHASE = "initiate_purchase";
    /**
     * Recorded as gear_page_viewed, a name separate from gear_view at the top of this group.
     */
    String GEAR_SHOP_VIEW = "gear_page_viewed";

    String GEAR_DISCOUNT_CAROUSEL = "gear_discount_carousel";
    String GEAR_DISCOUNT_PROMO = "gear_discount_promo";

    // GEAR DISCOUNTS ORDER
    String GEAR_DISCOUNTS_PRO_MODAL_UPGRADE = "gear_discounts_pro_modal_upgrade";
    String GEAR_DISCOUNTS_PRO_MODAL_VIEW_ALL = "gear_discounts_pro_modal_view_all";

    // GEAR DISCOUNT CODES
    String GEAR_DISCOUNTS_VIEW_ALL = "gear_discounts_view_all";
    String GEAR_DISCOUNTS_BRAND_DETAIL = "gear_discounts_brand_detail";
    String GEAR_DISCOUNTS_BRAND_DETAIL_PRO_VIEW = "gear_discounts_brand_detail_pro_view";
    String GEAR_DISCOUNTS_CODE_USED = "gear_discounts_code_used";
    String GEAR_DISCOUNTS_CODE_COPIED = "gear_discounts_code_copied";
    String GEAR_DISCOUNTS_ELITE_VIEW = "gear_discounts_elite_view";

    // RUTCAST
    String RC_VIEW_PHASE_LANDING_PAGE = "rc_view_phase_landing_page";
    String RC_VIEW_PHASE_VIDEO = "rc_view_phase_video";

    String RC_PHASE_CARD = "rc_phase_card";
    String RC_PHASE_CARD_CTA = "rc_phase_card_cta";
    String RC_PHASE_CARD_CHANGE = "rc_phase_card_change";

    String RC_PROMO_VIDEO_PLAY = "rc_promo_video_play";
    String RC_STRATEGY_VIDEO_PLAY = "rc_strategy_video_play";
    String RC_PHASE_TOP_NAVIGATION = "rc_phase_top_navigation";

    String RC_VIEW_VIDEO_FULLSCREEN = "rc_view_video_fullscreen";
    /**
     * Only the name is defined here; a viewed duration would travel as a parameter added through
     * EventBuilder, whose overloads take Integer and Double among other types.
     */
    String RC_VIEW_VIDEO_DURATION_VIEWED = "rc_view_video_duration_viewed";
    String RC_VIEW_EXIT = "rc_view_exit";
    String RC_VIEW_MY_RUTCAST = "rc_view_my_rutcast";

    String RC_PHASE_BOTTOM_NAVIGATION = "rc_phase_bottom_navigation";

    String RC_CLOSE_BANNER = "rc_close_banner";

}
