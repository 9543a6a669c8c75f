package io.realm;

import com.obdatec.app.advertisements.Advertisement;
import com.obdatec.app.compareWind.IdealWind;
import com.obdatec.app.compareWind.IdealWindRank;
import com.obdatec.app.data.CurrentUserData;
import com.obdatec.app.data.Meta;
import com.obdatec.app.data.maps.get.IdealWindDirection;
import com.obdatec.app.data.maps.get.IdealWindReport;
import com.obdatec.app.data.maps.get.PinType;
import com.obdatec.app.data.users.DBUser;
import com.obdatec.app.map.MapMenu.MapLayerCategory;
import com.obdatec.app.map.MapMenu.MapLayerItem;
import com.obdatec.app.map.MapMenu.MapLayerSource;
import com.obdatec.app.map.MapMenu.PropertyMapItem;
import com.obdatec.app.models.ActivityLogSpecies;
import com.obdatec.app.models.City;
import com.obdatec.app.models.Comment;
import com.obdatec.app.models.Country;
import com.obdatec.app.models.Media;
import com.obdatec.app.models.Poi;
import com.obdatec.app.models.Region;
import com.obdatec.app.models.Species;
import com.obdatec.app.models.SpeciesItem;
import com.obdatec.app.pinGroups.DBAccessUser;
import com.obdatec.app.pinGroups.PinGroupSummary;
import com.obdatec.app.properties.Agent;
import com.obdatec.app.properties.Broker;
import com.obdatec.app.properties.Franchise;
import com.obdatec.app.properties.Property;
import com.obdatec.app.properties.PropertyDetail;
import com.obdatec.app.properties.PropertyPhoto;
import com.obdatec.app.properties.PropertyVideo;
import com.obdatec.app.z.mike.data.utils.controllers.CurrentUser;
import com.obdatec.rest.response.activitylog.ActivityLogModel;
import com.obdatec.rest.response.activitylog.UserActivityLogSummary;
import com.obdatec.rest.response.forecast.Alert;
import com.obdatec.rest.response.forecast.AlertModel;
import com.obdatec.rest.response.forecast.nested.ForcastScore;
import com.obdatec.rest.response.forecast.nested.ForecastMoon;
import com.obdatec.rest.response.forecast.nested.ForecastMoonPhase;
import com.obdatec.rest.response.forecast.nested.ForecastPressure;
import com.obdatec.rest.response.forecast.nested.ForecastSun;
import com.obdatec.rest.response.forecast.nested.ForecastWind;
import com.obdatec.rest.response.gear.Gear;
import com.obdatec.rest.response.gear.SearchItem;
import com.obdatec.rest.response.gear.merchant.GearMedia;
import com.obdatec.rest.response.gear.merchant.GearMerchants;
import com.obdatec.rest.response.gear.merchant.Merchant;
import com.obdatec.rest.response.gear.merchant.Variant;
import com.obdatec.rest.response.gear.merchant.VariantOption;
import com.obdatec.rest.response.media.UserPinMedia;
import com.obdatec.rest.response.notes.UserPinNote;
import com.obdatec.rest.response.user.MediaUser;
import com.obdatec.rest.response.user.UserModel;
import com.obdatec.rest.response.user.UserModelSummary;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;

/**
 * This annotation declares the module. Its set of model classes must match the branches below one
 * for one, because dispatch is done only by this chain of class comparisons.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Looks up the model class (the superclass of the managed proxy object) and delegates the copy
     * to the matching proxy's createDetachedCopy method, throwing when no proxy exists.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A managed object is an instance of a proxy subclass of its model class, so the
        // superclass is what identifies the model. If the object's own class is a model class
        // rather than a proxy subclass, its superclass will not equal that model. No branch then
        // matches, and the call ends at the throw at the bottom.
        Class<?> superclass = realmObject.getClass().getSuperclass();

        // Each test uses equals on the exact class, not instanceof. So at most one branch can
        // match, and the order of the branches affects only how many comparisons run before a
        // match. UserModelSummary and UserModel further down are separate classes here, and
        // neither branch catches the other.
        if (superclass.equals(UserModelSummary.class)){
            // The 0 is the depth of this top-level object. The proxy follows linked objects down
            // to maxDepth. The shared cache maps each source object to its detached copy, so an
            // object reached twice in one call is copied only once, and reference cycles end at
            // the cached copy. superclass.cast is a checked cast to the model type; the outer (E)
            // cast is unchecked and relies on the proxy returning an instance of that same model.
            return (E) superclass.cast(io.realm.com_obdatec_rest_response_user_UserModelSummaryRealmProxy.createDetachedCopy((com.obdatec.rest.response.user.UserModelSummary) realmObject, 0, maxDepth, cache));

        }
        if (superclass.equals(ActivityLogModel.class)) {
            return (E) superclass.cast(io.realm.com_obdatec_rest_response_activitylog_ActivityLogModelRealmProxy.createDetachedCopy((com.obdatec.rest.response.activitylog.ActivityLogModel) realmObject, 0, maxDepth, cache));

        }
        if (superclass.equals(Gear.class)) {
            return (E) superclass.cast(io.realm.com_obdatec_rest_response_gear_GearRealmProxy.createDetachedCopy((com.obdatec.rest.response.gear.Gear) realmObject, 0, maxDepth, cache));

        }
        if (superclass.equals(SearchItem.class)) {
            return (E) superclass.cast(io.realm.com_obdatec_rest_response_gear_SearchItemRealmProxy.createDetachedCopy((com.obdatec.rest.response.gear.SearchItem) realmObject, 0, maxDepth, cache));

        }
        if (superclass.equals(UserActivityLogSummary.class)) {
            return (E) superclass.cast(io.realm.com_obdatec_rest_response_activitylog_UserActivityLogSummaryRealmProxy.createDetachedCopy((com.obdatec.rest.response.activitylog.UserActivityLogSummary) realmObject, 0, maxDepth, cache));

        }
        // CurrentUserData and CurrentUser below are different classes with separate proxies. Exact
        // class matching keeps the two from being confused.
        if (superclass.equals(CurrentUserData.class)) {
            return (E) superclass.cast(io.realm.com_obdatec_app_data_CurrentUserDataRealmProxy.createDetachedCopy((com.obdatec.app.data.CurrentUserData) realmObject, 0, maxDepth, cache));

        }
        // CurrentUser comes from a package path other than the app model packages, so its proxy
        // name carries that whole path joined with underscores.
        if (superclass.equals(CurrentUser.class)) {
            return (E) superclass.cast(io.realm.com_obdatec_app_z_mike_data_utils_controllers_CurrentUserRealmProxy.createDetachedCopy((com.obdatec.app.z.mike.data.utils.controllers.CurrentUser) realmObject, 0, maxDepth, cache));

        }
        if (superclass.equals(UserModel.class)) {
            return (E) superclass.cast(io.realm.com_obdatec_rest_response_user_UserModelRealmProxy.createDetachedCopy((com.obdatec.rest.response.user.UserModel) realmObject, 0, maxDepth, cache));

        }
        if (superclass.equals(GearMerchants.class)) {
            return (E) superclass.cast(io.realm.com_obdatec_rest_response_gear_merchant_GearMerchantsRealmProxy.createDetachedCopy((com.obdatec.rest.response.gear.merchant.GearMerchants) realmObject, 0, maxDepth, cache));

        }
        if (superclass.equals(Variant.class)) {
            return (E) superclass.cast(io.realm.com_obdatec_rest_response_gear_merchant_VariantRealmProxy.createDetachedCopy((com.obdatec.rest.response.gear.merchant.Variant) realmObject, 0, maxDepth, cache));

        }
        if (superclass.equals(UserPinNote.class)) {
            return (E) superclass.cast(io.realm.com_obdatec_rest_response_notes_UserPinNoteRealmProxy.createDetachedCopy((com.obdatec.rest.response.notes.UserPinNote) realmObject, 0, maxDepth, cache));

        }
        // PropertyDetail, Property, Broker, Agent, Franchise, PropertyPhoto and PropertyVideo are
        // each dispatched separately. Detaching a Property passes the same maxDepth and cache down
        // to any of these it links to.
        if (superclass.equals(PropertyDetail.class)) {
            return (E) superclass.cast(io.realm.com_obdatec_app_properties_PropertyDetailRealmProxy.createDetachedCopy((com.obdatec.app.properties.PropertyDetail) realmObject, 0, maxDepth, cache));

        }
        if (superclass.equals(GearMedia.class)) {
            return (E) superclass.cast(io.realm.com_obdatec_rest_response_gear_merchant_GearMediaRealmProxy.createDetachedCopy((com.obdatec.rest.response.gear.merchant.GearMedia) realmObject, 0, maxDepth, cache));

        }
        // PropertyMapItem, MapLayerItem, MapLayerSource and MapLayerCategory live in the MapMenu
        // package. Their proxy names keep the capitalised package segment as it is.
        if (superclass.equals(PropertyMapItem.class)) {
            return (E) superclass.cast(io.realm.com_obdatec_app_map_MapMenu_PropertyMapItemRealmProxy.createDetachedCopy((com.obdatec.app.map.MapMenu.PropertyMapItem) realmObject, 0, maxDepth, cache));

        }
        if (superclass.equals(DBUser.class)) {
            return (E) superclass.cast(io.realm.com_obdatec_app_data_users_DBUserRealmProxy.createDetachedCopy((com.obdatec.app.data.users.DBUser) realmObject, 0, maxDepth, cache));

        }
        if (superclass.equals(ForecastPressure.class)) {
            return (E) superclass.cast(io.realm.com_obdatec_rest_response_forecast_nested_ForecastPressureRealmProxy.createDetachedCopy((com.obdatec.rest.response.forecast.nested.ForecastPressure) realmObject, 0, maxDepth, cache));

        }
        if (superclass.equals(Alert.class)) {
            return (E) superclass.cast(io.realm.com_obdatec_rest_response_forecast_AlertRealmProxy.createDetachedCopy((com.obdatec.rest.response.forecast.Alert) realmObject, 0, maxDepth, cache));

        }
        if (superclass.equals(Broker.class)) {
            return (E) superclass.cast(io.realm.com_obdatec_app_properties_BrokerRealmProxy.createDetachedCopy((com.obdatec.app.properties.Broker) realmObject, 0, maxDepth, cache));

        }
        if (superclass.equals(MediaUser.class)) {
            return (E) superclass.cast(io.realm.com_obdatec_rest_response_user_MediaUserRealmProxy.createDetachedCopy((com.obdatec.rest.response.user.MediaUser) realmObject, 0, maxDepth, cache));

        }
        if (superclass.equals(Advertisement.class)) {
            return (E) superclass.cast(io.realm.com_obdatec_app_advertisements_AdvertisementRealmProxy.createDetachedCopy((com.obdatec.app.advertisements.Advertisement) realmObject, 0, maxDepth, cache));

        }
        if (superclass.equals(ActivityLogSpecies.class)) {
            return (E) superclass.cast(io.realm.com_obdatec_app_models_ActivityLogSpeciesRealmProxy.createDetachedCopy((com.obdatec.app.models.ActivityLogSpecies) realmObject, 0, maxDepth, cache));

        }
        if (superclass.equals(Agent.class)) {
            return (E) superclass.cast(io.realm.com_obdatec_app_properties_AgentRealmProxy.createDetachedCopy((com.obdatec.app.properties.Agent) realmObject, 0, maxDepth, cache));

        }
        // The class is spelled ForcastScore. The proxy name repeats that spelling exactly, and
        // both must stay in step if the class is renamed.
        if (superclass.equals(ForcastScore.class)) {
            return (E) superclass.cast(io.realm.com_obdatec_rest_response_forecast_nested_ForcastScoreRealmProxy.createDetachedCopy((com.obdatec.rest.response.forecast.nested.ForcastScore) realmObject, 0, maxDepth, cache));

        }
        if (superclass.equals(IdealWind.class)) {
            return (E) superclass.cast(io.realm.com_obdatec_app_compareWind_IdealWindRealmProxy.createDetachedCopy((com.obdatec.app.compareWind.IdealWind) realmObject, 0, maxDepth, cache));

        }
        if (superclass.equals(MapLayerItem.class)) {
            return (E) superclass.cast(io.realm.com_obdatec_app_map_MapMenu_MapLayerItemRealmProxy.createDetachedCopy((com.obdatec.app.map.MapMenu.MapLayerItem) realmObject, 0, maxDepth, cache));

        }
        if (superclass.equals(ForecastMoonPhase.class)) {
            return (E) superclass.cast(io.realm.com_obdatec_rest_response_forecast_nested_ForecastMoonPhaseRealmProxy.createDetachedCopy((com.obdatec.rest.response.forecast.nested.ForecastMoonPhase) realmObject, 0, maxDepth, cache));

        }
        if (superclass.equals(IdealWindReport.class)) {
            return (E) superclass.cast(io.realm.com_obdatec_app_data_maps_get_IdealWindReportRealmProxy.createDetachedCopy((com.obdatec.app.data.maps.get.IdealWindReport) realmObject, 0, maxDepth, cache));

        }
        // Meta is matched like any other model. The cast on the argument uses its fully qualified
        // name, as every branch does, so the call does not depend on the imports.
        if (superclass.equals(Meta.class)) {
            return (E) superclass.cast(io.realm.com_obdatec_app_data_MetaRealmProxy.createDetachedCopy((com.obdatec.app.data.Meta) realmObject, 0, maxDepth, cache));

        }
        if (superclass.equals(IdealWindDirection.class)) {
            return (E) superclass.cast(io.realm.com_obdatec_app_data_maps_get_IdealWindDirectionRealmProxy.createDetachedCopy((com.obdatec.app.data.maps.get.IdealWindDirection) realmObject, 0, maxDepth, cache));

        }
        if (superclass.equals(Media.class)) {
            return (E) superclass.cast(io.realm.com_obdatec_app_models_MediaRealmProxy.createDetachedCopy((com.obdatec.app.models.Media) realmObject, 0, maxDepth, cache));

        }
        if (superclass.equals(PropertyVideo.class)) {
            return (E) superclass.cast(io.realm.com_obdatec_app_properties_PropertyVideoRealmProxy.createDetachedCopy((com.obdatec.app.properties.PropertyVideo) realmObject, 0, maxDepth, cache));

        }
        if (superclass.equals(Species.class)) {
            return (E) superclass.cast(io.realm.com_obdatec_app_models_SpeciesRealmProxy.createDetachedCopy((com.obdatec.app.models.Species) realmObject, 0, maxDepth, cache));

        }
        if (superclass.equals(Merchant.class)) {
            return (E) superclass.cast(io.realm.com_obdatec_rest_response_gear_merchant_MerchantRealmProxy.createDetachedCopy((com.obdatec.rest.response.gear.merchant.Merchant) realmObject, 0, maxDepth, cache));

        }
        if (superclass.equals(IdealWindRank.class)) {
            return (E) superclass.cast(io.realm.com_obdatec_app_compareWind_IdealWindRankRealmProxy.createDetachedCopy((com.obdatec.app.compareWind.IdealWindRank) realmObject, 0, maxDepth, cache));

        }
        if (superclass.equals(Comment.class)) {
            return (E) superclass.cast(io.realm.com_obdatec_app_models_CommentRealmProxy.createDetachedCopy((com.obdatec.app.models.Comment) realmObject, 0, maxDepth, cache));

        }
        if (superclass.equals(Property.class)) {
            return (E) superclass.cast(io.realm.com_obdatec_app_properties_PropertyRealmProxy.createDetachedCopy((com.obdatec.app.properties.Property) realmObject, 0, maxDepth, cache));

        }
        if (superclass.equals(DBAccessUser.class)) {
            return (E) superclass.cast(io.realm.com_obdatec_app_pinGroups_DBAccessUserRealmProxy.createDetachedCopy((com.obdatec.app.pinGroups.DBAccessUser) realmObject, 0, maxDepth, cache));

        }
        if (superclass.equals(VariantOption.class)) {
            return (E) superclass.cast(io.realm.com_obdatec_rest_response_gear_merchant_VariantOptionRealmProxy.createDetachedCopy((com.obdatec.rest.response.gear.merchant.VariantOption) realmObject, 0, maxDepth, cache));

        }
        if (superclass.equals(City.class)) {
            return (E) superclass.cast(io.realm.com_obdatec_app_models_CityRealmProxy.createDetachedCopy((com.obdatec.app.models.City) realmObject, 0, maxDepth, cache));

        }
        if (superclass.equals(Franchise.class)) {
            return (E) superclass.cast(io.realm.com_obdatec_app_properties_FranchiseRealmProxy.createDetachedCopy((com.obdatec.app.properties.Franchise) realmObject, 0, maxDepth, cache));

        }
        if (superclass.equals(PropertyPhoto.class)) {
            return (E) superclass.cast(io.realm.com_obdatec_app_properties_PropertyPhotoRealmProxy.createDetachedCopy((com.obdatec.app.properties.PropertyPhoto) realmObject, 0, maxDepth, cache));

        }
        if (superclass.equals(PinGroupSummary.class)) {
            return (E) superclass.cast(io.realm.com_obdatec_app_pinGroups_PinGroupSummaryRealmProxy.createDetachedCopy((com.obdatec.app.pinGroups.PinGroupSummary) realmObject, 0, maxDepth, cache));

        }
        if (superclass.equals(ForecastSun.class)) {
            return (E) superclass.cast(io.realm.com_obdatec_rest_response_forecast_nested_ForecastSunRealmProxy.createDetachedCopy((com.obdatec.rest.response.forecast.nested.ForecastSun) realmObject, 0, maxDepth, cache));

        }
        if (superclass.equals(AlertModel.class)) {
            return (E) superclass.cast(io.realm.com_obdatec_rest_response_forecast_AlertModelRealmProxy.createDetachedCopy((com.obdatec.rest.response.forecast.AlertModel) realmObject, 0, maxDepth, cache));

        }
        if (superclass.equals(MapLayerSource.class)) {
            return (E) superclass.cast(io.realm.com_obdatec_app_map_MapMenu_MapLayerSourceRealmProxy.createDetachedCopy((com.obdatec.app.map.MapMenu.MapLayerSource) realmObject, 0, maxDepth, cache));

        }
        if (superclass.equals(PinType.class)) {
            return (E) superclass.cast(io.realm.com_obdatec_app_data_maps_get_PinTypeRealmProxy.createDetachedCopy((com.obdatec.app.data.maps.get.PinType) realmObject, 0, maxDepth, cache));

        }
        if (superclass.equals(Poi.class)) {
            return (E) superclass.cast(io.realm.com_obdatec_app_models_PoiRealmProxy.createDetachedCopy((com.obdatec.app.models.Poi) realmObject, 0, maxDepth, cache));

        }
        if (superclass.equals(Country.class)) {
            return (E) superclass.cast(io.realm.com_obdatec_app_models_CountryRealmProxy.createDetachedCopy((com.obdatec.app.models.Country) realmObject, 0, maxDepth, cache));

        }
        if (superclass.equals(ForecastWind.class)) {
            return (E) superclass.cast(io.realm.com_obdatec_rest_response_forecast_nested_ForecastWindRealmProxy.createDetachedCopy((com.obdatec.rest.response.forecast.nested.ForecastWind) realmObject, 0, maxDepth, cache));

        }
        if (superclass.equals(SpeciesItem.class)) {
            return (E) superclass.cast(io.realm.com_obdatec_app_models_SpeciesItemRealmProxy.createDetachedCopy((com.obdatec.app.models.SpeciesItem) realmObject, 0, maxDepth, cache));

        }
        if (superclass.equals(UserPinMedia.class)) {
            return (E) superclass.cast(io.realm.com_obdatec_rest_response_media_UserPinMediaRealmProxy.createDetachedCopy((com.obdatec.rest.response.media.UserPinMedia) realmObject, 0, maxDepth, cache));

        }
        if (superclass.equals(MapLayerCategory.class)) {
            return (E) superclass.cast(io.realm.com_obdatec_app_map_MapMenu_MapLayerCategoryRealmProxy.createDetachedCopy((com.obdatec.app.map.MapMenu.MapLayerCategory) realmObject, 0, maxDepth, cache));

        }
        if (superclass.equals(ForecastMoon.class)) {
            return (E) superclass.cast(io.realm.com_obdatec_rest_response_forecast_nested_ForecastMoonRealmProxy.createDetachedCopy((com.obdatec.rest.response.forecast.nested.ForecastMoon) realmObject, 0, maxDepth, cache));

        }
        if (superclass.equals(Region.class)) {
            return (E) superclass.cast(io.realm.com_obdatec_app_models_RegionRealmProxy.createDetachedCopy((com.obdatec.app.models.Region) realmObject, 0, maxDepth, cache));

        }
        // Reached when the superclass is not one of the model classes tested above. Each model in
        // this module needs its own branch, or detaching an object of that model fails here. The
        // helper builds the exception; this method throws it.
        throw getMissingProxyClassException(superclass);
    }

}
