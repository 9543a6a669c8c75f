package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmProxyMediator;

/**
 * Mediator for the default module. It maps each model class listed below to the proxy that knows
 * that class's column layout. A model class with no branch here cannot get its column info through
 * this mediator, so adding a model means adding a branch.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Returns the column info for one model class by handing the schema to that class's proxy. The
     * body is a linear scan of 54 exact-class tests. Each class appears once, so the order of the
     * branches changes only how many comparisons run, never which proxy answers. The schema info
     * is passed through to the proxy as given.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // Runs before any comparison, so a class the base mediator's check rejects never reaches
        // the branch chain.
        checkClass(clazz);

        // The test is equals, not isAssignableFrom, so only the exact model class matches. A
        // subclass, such as a proxy class, falls through every branch and ends at the exception
        // below. Callers must pass the declared model class.
        if (clazz.equals(com.obdatec.rest.response.user.UserModelSummary.class)) {
            // Proxy names come from the model's full name with dots turned into underscores and
            // "RealmProxy" appended. For example, a model a.b.C is served by
            // io.realm.a_b_CRealmProxy.
            return io.realm.com_obdatec_rest_response_user_UserModelSummaryRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.obdatec.rest.response.activitylog.ActivityLogModel.class)) {
            return io.realm.com_obdatec_rest_response_activitylog_ActivityLogModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.obdatec.rest.response.gear.Gear.class)) {
            return io.realm.com_obdatec_rest_response_gear_GearRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.obdatec.rest.response.gear.SearchItem.class)) {
            return io.realm.com_obdatec_rest_response_gear_SearchItemRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.obdatec.rest.response.activitylog.UserActivityLogSummary.class)) {
            return io.realm.com_obdatec_rest_response_activitylog_UserActivityLogSummaryRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.obdatec.app.data.CurrentUserData.class)) {
            return io.realm.com_obdatec_app_data_CurrentUserDataRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.obdatec.app.z.mike.data.utils.controllers.CurrentUser.class)) {
            return io.realm.com_obdatec_app_z_mike_data_utils_controllers_CurrentUserRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.obdatec.rest.response.user.UserModel.class)) {
            return io.realm.com_obdatec_rest_response_user_UserModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.obdatec.rest.response.gear.merchant.GearMerchants.class)) {
            return io.realm.com_obdatec_rest_response_gear_merchant_GearMerchantsRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.obdatec.rest.response.gear.merchant.Variant.class)) {
            return io.realm.com_obdatec_rest_response_gear_merchant_VariantRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.obdatec.rest.response.notes.UserPinNote.class)) {
            return io.realm.com_obdatec_rest_response_notes_UserPinNoteRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.obdatec.app.properties.PropertyDetail.class)) {
            return io.realm.com_obdatec_app_properties_PropertyDetailRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.obdatec.rest.response.gear.merchant.GearMedia.class)) {
            return io.realm.com_obdatec_rest_response_gear_merchant_GearMediaRealmProxy.createColumnInfo(schemaInfo);
        }
        // A nested model class is matched by its own Class object. Its proxy name joins the outer
        // and inner class with an underscore, so Outer.Inner in package a.b maps to
        // io.realm.a_b_Outer_InnerRealmProxy.
        if (clazz.equals(com.obdatec.app.map.MapMenu.PropertyMapItem.class)) {
            return io.realm.com_obdatec_app_map_MapMenu_PropertyMapItemRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.obdatec.app.data.users.DBUser.class)) {
            return io.realm.com_obdatec_app_data_users_DBUserRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.obdatec.rest.response.forecast.nested.ForecastPressure.class)) {
            return io.realm.com_obdatec_rest_response_forecast_nested_ForecastPressureRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.obdatec.rest.response.forecast.Alert.class)) {
            return io.realm.com_obdatec_rest_response_forecast_AlertRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.obdatec.app.properties.Broker.class)) {
            return io.realm.com_obdatec_app_properties_BrokerRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.obdatec.rest.response.user.MediaUser.class)) {
            return io.realm.com_obdatec_rest_response_user_MediaUserRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.obdatec.app.advertisements.Advertisement.class)) {
            return io.realm.com_obdatec_app_advertisements_AdvertisementRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.obdatec.app.models.ActivityLogSpecies.class)) {
            return io.realm.com_obdatec_app_models_ActivityLogSpeciesRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.obdatec.app.properties.Agent.class)) {
            return io.realm.com_obdatec_app_properties_AgentRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.obdatec.rest.response.forecast.nested.ForcastScore.class)) {
            return io.realm.com_obdatec_rest_response_forecast_nested_ForcastScoreRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.obdatec.app.compareWind.IdealWind.class)) {
            return io.realm.com_obdatec_app_compareWind_IdealWindRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.obdatec.app.map.MapMenu.MapLayerItem.class)) {
            return io.realm.com_obdatec_app_map_MapMenu_MapLayerItemRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.obdatec.rest.response.forecast.nested.ForecastMoonPhase.class)) {
            return io.realm.com_obdatec_rest_response_forecast_nested_ForecastMoonPhaseRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.obdatec.app.data.maps.get.IdealWindReport.class)) {
            return io.realm.com_obdatec_app_data_maps_get_IdealWindReportRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.obdatec.app.data.Meta.class)) {
            return io.realm.com_obdatec_app_data_MetaRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.obdatec.app.data.maps.get.IdealWindDirection.class)) {
            return io.realm.com_obdatec_app_data_maps_get_IdealWindDirectionRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.obdatec.app.models.Media.class)) {
            return io.realm.com_obdatec_app_models_MediaRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.obdatec.app.properties.PropertyVideo.class)) {
            return io.realm.com_obdatec_app_properties_PropertyVideoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.obdatec.app.models.Species.class)) {
            return io.realm.com_obdatec_app_models_SpeciesRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.obdatec.rest.response.gear.merchant.Merchant.class)) {
            return io.realm.com_obdatec_rest_response_gear_merchant_MerchantRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.obdatec.app.compareWind.IdealWindRank.class)) {
            return io.realm.com_obdatec_app_compareWind_IdealWindRankRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.obdatec.app.models.Comment.class)) {
            return io.realm.com_obdatec_app_models_CommentRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.obdatec.app.properties.Property.class)) {
            return io.realm.com_obdatec_app_properties_PropertyRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.obdatec.app.pinGroups.DBAccessUser.class)) {
            return io.realm.com_obdatec_app_pinGroups_DBAccessUserRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.obdatec.rest.response.gear.merchant.VariantOption.class)) {
            return io.realm.com_obdatec_rest_response_gear_merchant_VariantOptionRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.obdatec.app.models.City.class)) {
            return io.realm.com_obdatec_app_models_CityRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.obdatec.app.properties.Franchise.class)) {
            return io.realm.com_obdatec_app_properties_FranchiseRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.obdatec.app.properties.PropertyPhoto.class)) {
            return io.realm.com_obdatec_app_properties_PropertyPhotoRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.obdatec.app.pinGroups.PinGroupSummary.class)) {
            return io.realm.com_obdatec_app_pinGroups_PinGroupSummaryRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.obdatec.rest.response.forecast.nested.ForecastSun.class)) {
            return io.realm.com_obdatec_rest_response_forecast_nested_ForecastSunRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.obdatec.rest.response.forecast.AlertModel.class)) {
            return io.realm.com_obdatec_rest_response_forecast_AlertModelRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.obdatec.app.map.MapMenu.MapLayerSource.class)) {
            return io.realm.com_obdatec_app_map_MapMenu_MapLayerSourceRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.obdatec.app.data.maps.get.PinType.class)) {
            return io.realm.com_obdatec_app_data_maps_get_PinTypeRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.obdatec.app.models.Poi.class)) {
            return io.realm.com_obdatec_app_models_PoiRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.obdatec.app.models.Country.class)) {
            return io.realm.com_obdatec_app_models_CountryRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.obdatec.rest.response.forecast.nested.ForecastWind.class)) {
            return io.realm.com_obdatec_rest_response_forecast_nested_ForecastWindRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.obdatec.app.models.SpeciesItem.class)) {
            return io.realm.com_obdatec_app_models_SpeciesItemRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.obdatec.rest.response.media.UserPinMedia.class)) {
            return io.realm.com_obdatec_rest_response_media_UserPinMediaRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.obdatec.app.map.MapMenu.MapLayerCategory.class)) {
            return io.realm.com_obdatec_app_map_MapMenu_MapLayerCategoryRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.obdatec.rest.response.forecast.nested.ForecastMoon.class)) {
            return io.realm.com_obdatec_rest_response_forecast_nested_ForecastMoonRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.obdatec.app.models.Region.class)) {
            return io.realm.com_obdatec_app_models_RegionRealmProxy.createColumnInfo(schemaInfo);
        }
        // Reached for any class with no branch above, for instance a model that was added to the
        // module without a matching entry here. The exception is built from the class that failed
        // to match, and nothing is returned for it.
        throw getMissingProxyClassException(clazz);
    }
}
