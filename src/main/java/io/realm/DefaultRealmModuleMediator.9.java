package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmProxyMediator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Maps each model class in this module to its RealmProxy so JSON can be written into a Realm
 * without reflection. A model that gets no branch in the dispatch below cannot be created from
 * JSON through this module.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Looks up the proxy for clazz and lets it insert or update an object from json. The update
     * flag and the realm are passed to the proxy unchanged. Any JSONException from the proxy
     * reaches the caller as is, and the method catches nothing.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Runs before any comparison, so its checks apply to every class, including one that
        // appears in no branch.
        checkClass(clazz);

        // Each test compares Class objects with equals, so only the exact class matches. A
        // subclass, or the class of a proxy instance, matches none of these branches and ends at
        // the exception at the bottom. Every branch returns right away, and no two branches name
        // the same class, so their order does not change the result. It only sets how many
        // comparisons run first. A class that matches nothing goes through all 54 tests before the
        // throw.
        if (clazz.equals(com.obdatec.rest.response.user.UserModelSummary.class)) {
            // Proxy names follow the fully qualified model name, with dots turned into underscores
            // and "RealmProxy" added. For example, models.Region becomes
            // ..._models_RegionRealmProxy. A new model must add a branch with a proxy named the
            // same way.
            return clazz.cast(com_obdatec_rest_response_user_UserModelSummaryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.obdatec.rest.response.activitylog.ActivityLogModel.class)) {
            return clazz.cast(com_obdatec_rest_response_activitylog_ActivityLogModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.obdatec.rest.response.gear.Gear.class)) {
            return clazz.cast(com_obdatec_rest_response_gear_GearRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.obdatec.rest.response.gear.SearchItem.class)) {
            return clazz.cast(com_obdatec_rest_response_gear_SearchItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.obdatec.rest.response.activitylog.UserActivityLogSummary.class)) {
            return clazz.cast(com_obdatec_rest_response_activitylog_UserActivityLogSummaryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        // CurrentUserData here and CurrentUser further down are different Class objects from
        // different packages, so each goes to its own proxy.
        if (clazz.equals(com.obdatec.app.data.CurrentUserData.class)) {
            return clazz.cast(com_obdatec_app_data_CurrentUserDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.obdatec.app.z.mike.data.utils.controllers.CurrentUser.class)) {
            return clazz.cast(com_obdatec_app_z_mike_data_utils_controllers_CurrentUserRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.obdatec.rest.response.user.UserModel.class)) {
            return clazz.cast(com_obdatec_rest_response_user_UserModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.obdatec.rest.response.gear.merchant.GearMerchants.class)) {
            return clazz.cast(com_obdatec_rest_response_gear_merchant_GearMerchantsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.obdatec.rest.response.gear.merchant.Variant.class)) {
            return clazz.cast(com_obdatec_rest_response_gear_merchant_VariantRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.obdatec.rest.response.notes.UserPinNote.class)) {
            return clazz.cast(com_obdatec_rest_response_notes_UserPinNoteRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.obdatec.app.properties.PropertyDetail.class)) {
            return clazz.cast(com_obdatec_app_properties_PropertyDetailRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.obdatec.rest.response.gear.merchant.GearMedia.class)) {
            return clazz.cast(com_obdatec_rest_response_gear_merchant_GearMediaRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        // For a nested model, the outer and inner class names are joined with an underscore in the
        // proxy name, as in MapMenu_PropertyMapItem. The match is still on the nested Class object
        // itself, not on its outer class.
        if (clazz.equals(com.obdatec.app.map.MapMenu.PropertyMapItem.class)) {
            return clazz.cast(com_obdatec_app_map_MapMenu_PropertyMapItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.obdatec.app.data.users.DBUser.class)) {
            return clazz.cast(com_obdatec_app_data_users_DBUserRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.obdatec.rest.response.forecast.nested.ForecastPressure.class)) {
            return clazz.cast(com_obdatec_rest_response_forecast_nested_ForecastPressureRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.obdatec.rest.response.forecast.Alert.class)) {
            return clazz.cast(com_obdatec_rest_response_forecast_AlertRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.obdatec.app.properties.Broker.class)) {
            return clazz.cast(com_obdatec_app_properties_BrokerRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.obdatec.rest.response.user.MediaUser.class)) {
            return clazz.cast(com_obdatec_rest_response_user_MediaUserRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.obdatec.app.advertisements.Advertisement.class)) {
            return clazz.cast(com_obdatec_app_advertisements_AdvertisementRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.obdatec.app.models.ActivityLogSpecies.class)) {
            return clazz.cast(com_obdatec_app_models_ActivityLogSpeciesRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.obdatec.app.properties.Agent.class)) {
            return clazz.cast(com_obdatec_app_properties_AgentRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.obdatec.rest.response.forecast.nested.ForcastScore.class)) {
            return clazz.cast(com_obdatec_rest_response_forecast_nested_ForcastScoreRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.obdatec.app.compareWind.IdealWind.class)) {
            return clazz.cast(com_obdatec_app_compareWind_IdealWindRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.obdatec.app.map.MapMenu.MapLayerItem.class)) {
            return clazz.cast(com_obdatec_app_map_MapMenu_MapLayerItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.obdatec.rest.response.forecast.nested.ForecastMoonPhase.class)) {
            return clazz.cast(com_obdatec_rest_response_forecast_nested_ForecastMoonPhaseRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.obdatec.app.data.maps.get.IdealWindReport.class)) {
            return clazz.cast(com_obdatec_app_data_maps_get_IdealWindReportRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.obdatec.app.data.Meta.class)) {
            return clazz.cast(com_obdatec_app_data_MetaRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.obdatec.app.data.maps.get.IdealWindDirection.class)) {
            return clazz.cast(com_obdatec_app_data_maps_get_IdealWindDirectionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.obdatec.app.models.Media.class)) {
            return clazz.cast(com_obdatec_app_models_MediaRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.obdatec.app.properties.PropertyVideo.class)) {
            return clazz.cast(com_obdatec_app_properties_PropertyVideoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.obdatec.app.models.Species.class)) {
            return clazz.cast(com_obdatec_app_models_SpeciesRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.obdatec.rest.response.gear.merchant.Merchant.class)) {
            return clazz.cast(com_obdatec_rest_response_gear_merchant_MerchantRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.obdatec.app.compareWind.IdealWindRank.class)) {
            return clazz.cast(com_obdatec_app_compareWind_IdealWindRankRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.obdatec.app.models.Comment.class)) {
            return clazz.cast(com_obdatec_app_models_CommentRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.obdatec.app.properties.Property.class)) {
            return clazz.cast(com_obdatec_app_properties_PropertyRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.obdatec.app.pinGroups.DBAccessUser.class)) {
            return clazz.cast(com_obdatec_app_pinGroups_DBAccessUserRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.obdatec.rest.response.gear.merchant.VariantOption.class)) {
            return clazz.cast(com_obdatec_rest_response_gear_merchant_VariantOptionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.obdatec.app.models.City.class)) {
            return clazz.cast(com_obdatec_app_models_CityRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.obdatec.app.properties.Franchise.class)) {
            return clazz.cast(com_obdatec_app_properties_FranchiseRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.obdatec.app.properties.PropertyPhoto.class)) {
            return clazz.cast(com_obdatec_app_properties_PropertyPhotoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.obdatec.app.pinGroups.PinGroupSummary.class)) {
            return clazz.cast(com_obdatec_app_pinGroups_PinGroupSummaryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.obdatec.rest.response.forecast.nested.ForecastSun.class)) {
            return clazz.cast(com_obdatec_rest_response_forecast_nested_ForecastSunRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.obdatec.rest.response.forecast.AlertModel.class)) {
            return clazz.cast(com_obdatec_rest_response_forecast_AlertModelRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.obdatec.app.map.MapMenu.MapLayerSource.class)) {
            return clazz.cast(com_obdatec_app_map_MapMenu_MapLayerSourceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.obdatec.app.data.maps.get.PinType.class)) {
            return clazz.cast(com_obdatec_app_data_maps_get_PinTypeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.obdatec.app.models.Poi.class)) {
            return clazz.cast(com_obdatec_app_models_PoiRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.obdatec.app.models.Country.class)) {
            return clazz.cast(com_obdatec_app_models_CountryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.obdatec.rest.response.forecast.nested.ForecastWind.class)) {
            return clazz.cast(com_obdatec_rest_response_forecast_nested_ForecastWindRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.obdatec.app.models.SpeciesItem.class)) {
            return clazz.cast(com_obdatec_app_models_SpeciesItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.obdatec.rest.response.media.UserPinMedia.class)) {
            return clazz.cast(com_obdatec_rest_response_media_UserPinMediaRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.obdatec.app.map.MapMenu.MapLayerCategory.class)) {
            return clazz.cast(com_obdatec_app_map_MapMenu_MapLayerCategoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.obdatec.rest.response.forecast.nested.ForecastMoon.class)) {
            return clazz.cast(com_obdatec_rest_response_forecast_nested_ForecastMoonRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        if (clazz.equals(com.obdatec.app.models.Region.class)) {
            return clazz.cast(com_obdatec_app_models_RegionRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        }
        // This is reached only when clazz equals none of the classes above. The exception comes
        // from the base mediator, and the method never returns null here.
        throw getMissingProxyClassException(clazz);
    }

}
