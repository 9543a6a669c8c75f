package io.realm;

import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;

/**
 * Mediator class that routes Realm model objects to their generated proxy classes.
 * insertOrUpdate finds the proxy for a model's real class and delegates the write to it.
 */
@io.realm.annotations.RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Writes one model object by handing it to the generated proxy for its exact model class. The
     * cache map is passed to the proxy unchanged and is neither read nor written here. A null
     * object fails at the class lookup below with a NullPointerException, before any proxy is
     * reached.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel,Long> cache) {
        // A managed object is an instance of a generated proxy subclass, so its own class never
        // equals a model class in the chain below. Taking the superclass yields the model class,
        // provided the proxy extends the model directly. An unmanaged object is a plain model
        // instance and is used as is.
        Class clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();
        // Matching uses Class.equals, which compares exact classes, not assignability. A subclass
        // of a listed model therefore matches no branch and ends in the exception at the bottom.
        // Because each branch names a distinct class, at most one can match, so the order of
        // branches changes only how many comparisons run, never which proxy is called.
        if (clazz.equals(com.obdatec.rest.response.user.UserModelSummary.class)) {
            // This cast cannot fail. An unmanaged object's class equals the model class, and a
            // managed object is a proxy subclass of it.
            com_obdatec_rest_response_user_UserModelSummaryRealmProxy.insertOrUpdate(realm, (com.obdatec.rest.response.user.UserModelSummary) object, cache);
        } else if (clazz.equals(com.obdatec.rest.response.activitylog.ActivityLogModel.class)) {
            com_obdatec_rest_response_activitylog_ActivityLogModelRealmProxy.insertOrUpdate(realm, (com.obdatec.rest.response.activitylog.ActivityLogModel) object, cache);
        } else if (clazz.equals(com.obdatec.rest.response.gear.Gear.class)) {
            com_obdatec_rest_response_gear_GearRealmProxy.insertOrUpdate(realm, (com.obdatec.rest.response.gear.Gear) object, cache);
        } else if (clazz.equals(com.obdatec.rest.response.gear.SearchItem.class)) {
            com_obdatec_rest_response_gear_SearchItemRealmProxy.insertOrUpdate(realm, (com.obdatec.rest.response.gear.SearchItem) object, cache);
        } else if (clazz.equals(com.obdatec.rest.response.activitylog.UserActivityLogSummary.class)) {
            com_obdatec_rest_response_activitylog_UserActivityLogSummaryRealmProxy.insertOrUpdate(realm, (com.obdatec.rest.response.activitylog.UserActivityLogSummary) object, cache);
        } else if (clazz.equals(com.obdatec.app.data.CurrentUserData.class)) {
            com_obdatec_app_data_CurrentUserDataRealmProxy.insertOrUpdate(realm, (com.obdatec.app.data.CurrentUserData) object, cache);
        } else if (clazz.equals(com.obdatec.app.z.mike.data.utils.controllers.CurrentUser.class)) {
            // The package path is used exactly as declared. The proxy name mirrors it segment by
            // segment, so renaming or moving the model class means changing both this branch and
            // the proxy class name.
            com_obdatec_app_z_mike_data_utils_controllers_CurrentUserRealmProxy.insertOrUpdate(realm, (com.obdatec.app.z.mike.data.utils.controllers.CurrentUser) object, cache);
        } else if (clazz.equals(com.obdatec.rest.response.user.UserModel.class)) {
            com_obdatec_rest_response_user_UserModelRealmProxy.insertOrUpdate(realm, (com.obdatec.rest.response.user.UserModel) object, cache);
        } else if (clazz.equals(com.obdatec.rest.response.gear.merchant.GearMerchants.class)) {
            com_obdatec_rest_response_gear_merchant_GearMerchantsRealmProxy.insertOrUpdate(realm, (com.obdatec.rest.response.gear.merchant.GearMerchants) object, cache);
        } else if (clazz.equals(com.obdatec.rest.response.gear.merchant.Variant.class)) {
            com_obdatec_rest_response_gear_merchant_VariantRealmProxy.insertOrUpdate(realm, (com.obdatec.rest.response.gear.merchant.Variant) object, cache);
        } else if (clazz.equals(com.obdatec.rest.response.notes.UserPinNote.class)) {
            com_obdatec_rest_response_notes_UserPinNoteRealmProxy.insertOrUpdate(realm, (com.obdatec.rest.response.notes.UserPinNote) object, cache);
        } else if (clazz.equals(com.obdatec.app.properties.PropertyDetail.class)) {
            com_obdatec_app_properties_PropertyDetailRealmProxy.insertOrUpdate(realm, (com.obdatec.app.properties.PropertyDetail) object, cache);
        } else if (clazz.equals(com.obdatec.rest.response.gear.merchant.GearMedia.class)) {
            com_obdatec_rest_response_gear_merchant_GearMediaRealmProxy.insertOrUpdate(realm, (com.obdatec.rest.response.gear.merchant.GearMedia) object, cache);
        } else if (clazz.equals(com.obdatec.app.map.MapMenu.PropertyMapItem.class)) {
            // For a nested model class the proxy name keeps the outer class as its own segment.
            // For example, com.obdatec.app.map.MapMenu.PropertyMapItem becomes
            // com_obdatec_app_map_MapMenu_PropertyMapItemRealmProxy: dots turn into
            // underscores and "RealmProxy" is appended.
            com_obdatec_app_map_MapMenu_PropertyMapItemRealmProxy.insertOrUpdate(realm, (com.obdatec.app.map.MapMenu.PropertyMapItem) object, cache);
        } else if (clazz.equals(com.obdatec.app.data.users.DBUser.class)) {
            com_obdatec_app_data_users_DBUserRealmProxy.insertOrUpdate(realm, (com.obdatec.app.data.users.DBUser) object, cache);
        } else if (clazz.equals(com.obdatec.rest.response.forecast.nested.ForecastPressure.class)) {
            com_obdatec_rest_response_forecast_nested_ForecastPressureRealmProxy.insertOrUpdate(realm, (com.obdatec.rest.response.forecast.nested.ForecastPressure) object, cache);
        } else if (clazz.equals(com.obdatec.rest.response.forecast.Alert.class)) {
            com_obdatec_rest_response_forecast_AlertRealmProxy.insertOrUpdate(realm, (com.obdatec.rest.response.forecast.Alert) object, cache);
        } else if (clazz.equals(com.obdatec.app.properties.Broker.class)) {
            com_obdatec_app_properties_BrokerRealmProxy.insertOrUpdate(realm, (com.obdatec.app.properties.Broker) object, cache);
        } else if (clazz.equals(com.obdatec.rest.response.user.MediaUser.class)) {
            com_obdatec_rest_response_user_MediaUserRealmProxy.insertOrUpdate(realm, (com.obdatec.rest.response.user.MediaUser) object, cache);
        } else if (clazz.equals(com.obdatec.app.advertisements.Advertisement.class)) {
            com_obdatec_app_advertisements_AdvertisementRealmProxy.insertOrUpdate(realm, (com.obdatec.app.advertisements.Advertisement) object, cache);
        } else if (clazz.equals(com.obdatec.app.models.ActivityLogSpecies.class)) {
            com_obdatec_app_models_ActivityLogSpeciesRealmProxy.insertOrUpdate(realm, (com.obdatec.app.models.ActivityLogSpecies) object, cache);
        } else if (clazz.equals(com.obdatec.app.properties.Agent.class)) {
            com_obdatec_app_properties_AgentRealmProxy.insertOrUpdate(realm, (com.obdatec.app.properties.Agent) object, cache);
        } else if (clazz.equals(com.obdatec.rest.response.forecast.nested.ForcastScore.class)) {
            com_obdatec_rest_response_forecast_nested_ForcastScoreRealmProxy.insertOrUpdate(realm, (com.obdatec.rest.response.forecast.nested.ForcastScore) object, cache);
        } else if (clazz.equals(com.obdatec.app.compareWind.IdealWind.class)) {
            com_obdatec_app_compareWind_IdealWindRealmProxy.insertOrUpdate(realm, (com.obdatec.app.compareWind.IdealWind) object, cache);
        } else if (clazz.equals(com.obdatec.app.map.MapMenu.MapLayerItem.class)) {
            com_obdatec_app_map_MapMenu_MapLayerItemRealmProxy.insertOrUpdate(realm, (com.obdatec.app.map.MapMenu.MapLayerItem) object, cache);
        } else if (clazz.equals(com.obdatec.rest.response.forecast.nested.ForecastMoonPhase.class)) {
            com_obdatec_rest_response_forecast_nested_ForecastMoonPhaseRealmProxy.insertOrUpdate(realm, (com.obdatec.rest.response.forecast.nested.ForecastMoonPhase) object, cache);
        } else if (clazz.equals(com.obdatec.app.data.maps.get.IdealWindReport.class)) {
            com_obdatec_app_data_maps_get_IdealWindReportRealmProxy.insertOrUpdate(realm, (com.obdatec.app.data.maps.get.IdealWindReport) object, cache);
        } else if (clazz.equals(com.obdatec.app.data.Meta.class)) {
            com_obdatec_app_data_MetaRealmProxy.insertOrUpdate(realm, (com.obdatec.app.data.Meta) object, cache);
        } else if (clazz.equals(com.obdatec.app.data.maps.get.IdealWindDirection.class)) {
            com_obdatec_app_data_maps_get_IdealWindDirectionRealmProxy.insertOrUpdate(realm, (com.obdatec.app.data.maps.get.IdealWindDirection) object, cache);
        } else if (clazz.equals(com.obdatec.app.models.Media.class)) {
            com_obdatec_app_models_MediaRealmProxy.insertOrUpdate(realm, (com.obdatec.app.models.Media) object, cache);
        } else if (clazz.equals(com.obdatec.app.properties.PropertyVideo.class)) {
            com_obdatec_app_properties_PropertyVideoRealmProxy.insertOrUpdate(realm, (com.obdatec.app.properties.PropertyVideo) object, cache);
        } else if (clazz.equals(com.obdatec.app.models.Species.class)) {
            com_obdatec_app_models_SpeciesRealmProxy.insertOrUpdate(realm, (com.obdatec.app.models.Species) object, cache);
        } else if (clazz.equals(com.obdatec.rest.response.gear.merchant.Merchant.class)) {
            com_obdatec_rest_response_gear_merchant_MerchantRealmProxy.insertOrUpdate(realm, (com.obdatec.rest.response.gear.merchant.Merchant) object, cache);
        } else if (clazz.equals(com.obdatec.app.compareWind.IdealWindRank.class)) {
            com_obdatec_app_compareWind_IdealWindRankRealmProxy.insertOrUpdate(realm, (com.obdatec.app.compareWind.IdealWindRank) object, cache);
        } else if (clazz.equals(com.obdatec.app.models.Comment.class)) {
            com_obdatec_app_models_CommentRealmProxy.insertOrUpdate(realm, (com.obdatec.app.models.Comment) object, cache);
        } else if (clazz.equals(com.obdatec.app.properties.Property.class)) {
            com_obdatec_app_properties_PropertyRealmProxy.insertOrUpdate(realm, (com.obdatec.app.properties.Property) object, cache);
        } else if (clazz.equals(com.obdatec.app.pinGroups.DBAccessUser.class)) {
            com_obdatec_app_pinGroups_DBAccessUserRealmProxy.insertOrUpdate(realm, (com.obdatec.app.pinGroups.DBAccessUser) object, cache);
        } else if (clazz.equals(com.obdatec.rest.response.gear.merchant.VariantOption.class)) {
            com_obdatec_rest_response_gear_merchant_VariantOptionRealmProxy.insertOrUpdate(realm, (com.obdatec.rest.response.gear.merchant.VariantOption) object, cache);
        } else if (clazz.equals(com.obdatec.app.models.City.class)) {
            com_obdatec_app_models_CityRealmProxy.insertOrUpdate(realm, (com.obdatec.app.models.City) object, cache);
        } else if (clazz.equals(com.obdatec.app.properties.Franchise.class)) {
            com_obdatec_app_properties_FranchiseRealmProxy.insertOrUpdate(realm, (com.obdatec.app.properties.Franchise) object, cache);
        } else if (clazz.equals(com.obdatec.app.properties.PropertyPhoto.class)) {
            com_obdatec_app_properties_PropertyPhotoRealmProxy.insertOrUpdate(realm, (com.obdatec.app.properties.PropertyPhoto) object, cache);
        } else if (clazz.equals(com.obdatec.app.pinGroups.PinGroupSummary.class)) {
            com_obdatec_app_pinGroups_PinGroupSummaryRealmProxy.insertOrUpdate(realm, (com.obdatec.app.pinGroups.PinGroupSummary) object, cache);
        } else if (clazz.equals(com.obdatec.rest.response.forecast.nested.ForecastSun.class)) {
            com_obdatec_rest_response_forecast_nested_ForecastSunRealmProxy.insertOrUpdate(realm, (com.obdatec.rest.response.forecast.nested.ForecastSun) object, cache);
        } else if (clazz.equals(com.obdatec.rest.response.forecast.AlertModel.class)) {
            com_obdatec_rest_response_forecast_AlertModelRealmProxy.insertOrUpdate(realm, (com.obdatec.rest.response.forecast.AlertModel) object, cache);
        } else if (clazz.equals(com.obdatec.app.map.MapMenu.MapLayerSource.class)) {
            com_obdatec_app_map_MapMenu_MapLayerSourceRealmProxy.insertOrUpdate(realm, (com.obdatec.app.map.MapMenu.MapLayerSource) object, cache);
        } else if (clazz.equals(com.obdatec.app.data.maps.get.PinType.class)) {
            com_obdatec_app_data_maps_get_PinTypeRealmProxy.insertOrUpdate(realm, (com.obdatec.app.data.maps.get.PinType) object, cache);
        } else if (clazz.equals(com.obdatec.app.models.Poi.class)) {
            com_obdatec_app_models_PoiRealmProxy.insertOrUpdate(realm, (com.obdatec.app.models.Poi) object, cache);
        } else if (clazz.equals(com.obdatec.app.models.Country.class)) {
            com_obdatec_app_models_CountryRealmProxy.insertOrUpdate(realm, (com.obdatec.app.models.Country) object, cache);
        } else if (clazz.equals(com.obdatec.rest.response.forecast.nested.ForecastWind.class)) {
            com_obdatec_rest_response_forecast_nested_ForecastWindRealmProxy.insertOrUpdate(realm, (com.obdatec.rest.response.forecast.nested.ForecastWind) object, cache);
        } else if (clazz.equals(com.obdatec.app.models.SpeciesItem.class)) {
            com_obdatec_app_models_SpeciesItemRealmProxy.insertOrUpdate(realm, (com.obdatec.app.models.SpeciesItem) object, cache);
        } else if (clazz.equals(com.obdatec.rest.response.media.UserPinMedia.class)) {
            com_obdatec_rest_response_media_UserPinMediaRealmProxy.insertOrUpdate(realm, (com.obdatec.rest.response.media.UserPinMedia) object, cache);
        } else if (clazz.equals(com.obdatec.app.map.MapMenu.MapLayerCategory.class)) {
            com_obdatec_app_map_MapMenu_MapLayerCategoryRealmProxy.insertOrUpdate(realm, (com.obdatec.app.map.MapMenu.MapLayerCategory) object, cache);
        } else if (clazz.equals(com.obdatec.rest.response.forecast.nested.ForecastMoon.class)) {
            com_obdatec_rest_response_forecast_nested_ForecastMoonRealmProxy.insertOrUpdate(realm, (com.obdatec.rest.response.forecast.nested.ForecastMoon) object, cache);
        } else if (clazz.equals(com.obdatec.app.models.Region.class)) {
            com_obdatec_app_models_RegionRealmProxy.insertOrUpdate(realm, (com.obdatec.app.models.Region) object, cache);
        } else {
            // Reached by any class with no branch above. That includes subclasses of listed models
            // and model classes added to the schema without a matching branch here. Throwing keeps
            // an object from being silently left unwritten. Every new model class needs its own
            // branch in this chain.
            throw getMissingProxyClassException(clazz);
        }
    }
}
