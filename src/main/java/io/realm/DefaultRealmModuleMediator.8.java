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
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Mediator for the default Realm module. It maps each model class listed below to its generated
 * proxy and forwards writes to that proxy. Every model class handled here appears as a separate
 * branch in each dispatch chain.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Writes a batch of model objects, inserting new ones and updating existing ones. The batch is
     * dispatched by the class of its first element. A single-element collection uses only the
     * per-object overload. A longer one also passes the rest of the iterator to the same proxy's
     * iterator overload.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        // The iterator is shared between the two dispatch steps. The first element is consumed
        // here, so the later call that receives the same iterator starts at the second element.
        // That way the first object is never written twice.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // One cache serves both the first-object call and the iterator call, so both see the same
        // entries for the whole batch. Its initial capacity is the collection size, for example 50
        // entries for 50 objects. The keys are the model objects themselves, so lookups go through
        // their equals and hashCode. A null collection fails here, on size(), before anything is
        // written.
        java.util.Map<RealmModel,Long> cache = new HashMap<RealmModel,Long>(objects.size());
        // Stays null only when the collection is empty. In every other case the first element sets
        // it before any dispatch takes place.
        Class clazz = null;
        // An empty collection skips the whole body. Nothing is written, no exception is thrown,
        // and clazz stays null.
        if (iterator.hasNext()) {
            //  Enforce the first object to get the correct class type.
            RealmModel firstObj = iterator.next();
            // Objects already managed by a Realm are instances of a generated proxy subclass, so
            // the superclass is taken to recover the model class. Without this step a managed
            // object would match none of the branches below and would reach the missing-proxy
            // exception.
            clazz = (firstObj instanceof RealmObjectProxy) ? firstObj.getClass().getSuperclass() : firstObj.getClass();
            // Matching is by exact class equality, not instanceof. A subclass of a model class
            // matches no branch and ends in the missing-proxy exception, unless it is one of the
            // generated proxies unwrapped above. Because each class can match at most one branch,
            // the order of the branches does not change the result.
            if (clazz.equals(UserModelSummary.class)) {
                io.realm.com_obdatec_rest_response_user_UserModelSummaryRealmProxy.insertOrUpdate(realm, (com.obdatec.rest.response.user.UserModelSummary) firstObj, cache);
            } else if (clazz.equals(ActivityLogModel.class)) {
                io.realm.com_obdatec_rest_response_activitylog_ActivityLogModelRealmProxy.insertOrUpdate(realm, (com.obdatec.rest.response.activitylog.ActivityLogModel) firstObj, cache);
            } else if (clazz.equals(Gear.class)) {
                io.realm.com_obdatec_rest_response_gear_GearRealmProxy.insertOrUpdate(realm, (com.obdatec.rest.response.gear.Gear) firstObj, cache);
            } else if (clazz.equals(SearchItem.class)) {
                io.realm.com_obdatec_rest_response_gear_SearchItemRealmProxy.insertOrUpdate(realm, (com.obdatec.rest.response.gear.SearchItem) firstObj, cache);
            } else if (clazz.equals(UserActivityLogSummary.class)) {
                io.realm.com_obdatec_rest_response_activitylog_UserActivityLogSummaryRealmProxy.insertOrUpdate(realm, (com.obdatec.rest.response.activitylog.UserActivityLogSummary) firstObj, cache);
            } else if (clazz.equals(CurrentUserData.class)) {
                io.realm.com_obdatec_app_data_CurrentUserDataRealmProxy.insertOrUpdate(realm, (com.obdatec.app.data.CurrentUserData) firstObj, cache);
            } else if (clazz.equals(CurrentUser.class)) {
                io.realm.com_obdatec_app_z_mike_data_utils_controllers_CurrentUserRealmProxy.insertOrUpdate(realm, (com.obdatec.app.z.mike.data.utils.controllers.CurrentUser) firstObj, cache);
            } else if (clazz.equals(UserModel.class)) {
                io.realm.com_obdatec_rest_response_user_UserModelRealmProxy.insertOrUpdate(realm, (com.obdatec.rest.response.user.UserModel) firstObj, cache);
            } else if (clazz.equals(GearMerchants.class)) {
                io.realm.com_obdatec_rest_response_gear_merchant_GearMerchantsRealmProxy.insertOrUpdate(realm, (com.obdatec.rest.response.gear.merchant.GearMerchants) firstObj, cache);
            } else if (clazz.equals(Variant.class)) {
                io.realm.com_obdatec_rest_response_gear_merchant_VariantRealmProxy.insertOrUpdate(realm, (com.obdatec.rest.response.gear.merchant.Variant) firstObj, cache);
            } else if (clazz.equals(UserPinNote.class)) {
                io.realm.com_obdatec_rest_response_notes_UserPinNoteRealmProxy.insertOrUpdate(realm, (com.obdatec.rest.response.notes.UserPinNote) firstObj, cache);
            } else if (clazz.equals(PropertyDetail.class)) {
                io.realm.com_obdatec_app_properties_PropertyDetailRealmProxy.insertOrUpdate(realm, (com.obdatec.app.properties.PropertyDetail) firstObj, cache);
            } else if (clazz.equals(GearMedia.class)) {
                io.realm.com_obdatec_rest_response_gear_merchant_GearMediaRealmProxy.insertOrUpdate(realm, (com.obdatec.rest.response.gear.merchant.GearMedia) firstObj, cache);
            } else if (clazz.equals(PropertyMapItem.class)) {
                io.realm.com_obdatec_app_map_MapMenu_PropertyMapItemRealmProxy.insertOrUpdate(realm, (com.obdatec.app.map.MapMenu.PropertyMapItem) firstObj, cache);
            } else if (clazz.equals(DBUser.class)) {
                io.realm.com_obdatec_app_data_users_DBUserRealmProxy.insertOrUpdate(realm, (com.obdatec.app.data.users.DBUser) firstObj, cache);
            } else if (clazz.equals(ForecastPressure.class)) {
                io.realm.com_obdatec_rest_response_forecast_nested_ForecastPressureRealmProxy.insertOrUpdate(realm, (com.obdatec.rest.response.forecast.nested.ForecastPressure) firstObj, cache);
            } else if (clazz.equals(Alert.class)) {
                io.realm.com_obdatec_rest_response_forecast_AlertRealmProxy.insertOrUpdate(realm, (com.obdatec.rest.response.forecast.Alert) firstObj, cache);
            } else if (clazz.equals(Broker.class)) {
                io.realm.com_obdatec_app_properties_BrokerRealmProxy.insertOrUpdate(realm, (com.obdatec.app.properties.Broker) firstObj, cache);
            } else if (clazz.equals(MediaUser.class)) {
                io.realm.com_obdatec_rest_response_user_MediaUserRealmProxy.insertOrUpdate(realm, (com.obdatec.rest.response.user.MediaUser) firstObj, cache);
            } else if (clazz.equals(Advertisement.class)) {
                io.realm.com_obdatec_app_advertisements_AdvertisementRealmProxy.insertOrUpdate(realm, (com.obdatec.app.advertisements.Advertisement) firstObj, cache);
            } else if (clazz.equals(ActivityLogSpecies.class)) {
                io.realm.com_obdatec_app_models_ActivityLogSpeciesRealmProxy.insertOrUpdate(realm, (com.obdatec.app.models.ActivityLogSpecies) firstObj, cache);
            } else if (clazz.equals(Agent.class)) {
                io.realm.com_obdatec_app_properties_AgentRealmProxy.insertOrUpdate(realm, (com.obdatec.app.properties.Agent) firstObj, cache);
            } else if (clazz.equals(ForcastScore.class)) {
                io.realm.com_obdatec_rest_response_forecast_nested_ForcastScoreRealmProxy.insertOrUpdate(realm, (com.obdatec.rest.response.forecast.nested.ForcastScore) firstObj, cache);
            } else if (clazz.equals(IdealWind.class)) {
                io.realm.com_obdatec_app_compareWind_IdealWindRealmProxy.insertOrUpdate(realm, (com.obdatec.app.compareWind.IdealWind) firstObj, cache);
            } else if (clazz.equals(MapLayerItem.class)) {
                io.realm.com_obdatec_app_map_MapMenu_MapLayerItemRealmProxy.insertOrUpdate(realm, (com.obdatec.app.map.MapMenu.MapLayerItem) firstObj, cache);
            } else if (clazz.equals(ForecastMoonPhase.class)) {
                io.realm.com_obdatec_rest_response_forecast_nested_ForecastMoonPhaseRealmProxy.insertOrUpdate(realm, (com.obdatec.rest.response.forecast.nested.ForecastMoonPhase) firstObj, cache);
            } else if (clazz.equals(IdealWindReport.class)) {
                io.realm.com_obdatec_app_data_maps_get_IdealWindReportRealmProxy.insertOrUpdate(realm, (com.obdatec.app.data.maps.get.IdealWindReport) firstObj, cache);
            } else if (clazz.equals(Meta.class)) {
                io.realm.com_obdatec_app_data_MetaRealmProxy.insertOrUpdate(realm, (com.obdatec.app.data.Meta) firstObj, cache);
            } else if (clazz.equals(IdealWindDirection.class)) {
                io.realm.com_obdatec_app_data_maps_get_IdealWindDirectionRealmProxy.insertOrUpdate(realm, (com.obdatec.app.data.maps.get.IdealWindDirection) firstObj, cache);
            } else if (clazz.equals(Media.class)) {
                io.realm.com_obdatec_app_models_MediaRealmProxy.insertOrUpdate(realm, (com.obdatec.app.models.Media) firstObj, cache);
            } else if (clazz.equals(PropertyVideo.class)) {
                io.realm.com_obdatec_app_properties_PropertyVideoRealmProxy.insertOrUpdate(realm, (com.obdatec.app.properties.PropertyVideo) firstObj, cache);
            } else if (clazz.equals(Species.class)) {
                io.realm.com_obdatec_app_models_SpeciesRealmProxy.insertOrUpdate(realm, (com.obdatec.app.models.Species) firstObj, cache);
            } else if (clazz.equals(Merchant.class)) {
                io.realm.com_obdatec_rest_response_gear_merchant_MerchantRealmProxy.insertOrUpdate(realm, (com.obdatec.rest.response.gear.merchant.Merchant) firstObj, cache);
            } else if (clazz.equals(IdealWindRank.class)) {
                io.realm.com_obdatec_app_compareWind_IdealWindRankRealmProxy.insertOrUpdate(realm, (com.obdatec.app.compareWind.IdealWindRank) firstObj, cache);
            } else if (clazz.equals(Comment.class)) {
                io.realm.com_obdatec_app_models_CommentRealmProxy.insertOrUpdate(realm, (com.obdatec.app.models.Comment) firstObj, cache);
            } else if (clazz.equals(Property.class)) {
                io.realm.com_obdatec_app_properties_PropertyRealmProxy.insertOrUpdate(realm, (com.obdatec.app.properties.Property) firstObj, cache);
            } else if (clazz.equals(DBAccessUser.class)) {
                io.realm.com_obdatec_app_pinGroups_DBAccessUserRealmProxy.insertOrUpdate(realm, (com.obdatec.app.pinGroups.DBAccessUser) firstObj, cache);
            } else if (clazz.equals(VariantOption.class)) {
                io.realm.com_obdatec_rest_response_gear_merchant_VariantOptionRealmProxy.insertOrUpdate(realm, (com.obdatec.rest.response.gear.merchant.VariantOption) firstObj, cache);
            } else if (clazz.equals(City.class)) {
                io.realm.com_obdatec_app_models_CityRealmProxy.insertOrUpdate(realm, (com.obdatec.app.models.City) firstObj, cache);
            } else if (clazz.equals(Franchise.class)) {
                io.realm.com_obdatec_app_properties_FranchiseRealmProxy.insertOrUpdate(realm, (com.obdatec.app.properties.Franchise) firstObj, cache);
            } else if (clazz.equals(PropertyPhoto.class)) {
                io.realm.com_obdatec_app_properties_PropertyPhotoRealmProxy.insertOrUpdate(realm, (com.obdatec.app.properties.PropertyPhoto) firstObj, cache);
            } else if (clazz.equals(PinGroupSummary.class)) {
                io.realm.com_obdatec_app_pinGroups_PinGroupSummaryRealmProxy.insertOrUpdate(realm, (com.obdatec.app.pinGroups.PinGroupSummary) firstObj, cache);
            } else if (clazz.equals(ForecastSun.class)) {
                io.realm.com_obdatec_rest_response_forecast_nested_ForecastSunRealmProxy.insertOrUpdate(realm, (com.obdatec.rest.response.forecast.nested.ForecastSun) firstObj, cache);
            } else if (clazz.equals(AlertModel.class)) {
                io.realm.com_obdatec_rest_response_forecast_AlertModelRealmProxy.insertOrUpdate(realm, (com.obdatec.rest.response.forecast.AlertModel) firstObj, cache);
            } else if (clazz.equals(MapLayerSource.class)) {
                io.realm.com_obdatec_app_map_MapMenu_MapLayerSourceRealmProxy.insertOrUpdate(realm, (com.obdatec.app.map.MapMenu.MapLayerSource) firstObj, cache);
            } else if (clazz.equals(PinType.class)) {
                io.realm.com_obdatec_app_data_maps_get_PinTypeRealmProxy.insertOrUpdate(realm, (com.obdatec.app.data.maps.get.PinType) firstObj, cache);
            } else if (clazz.equals(Poi.class)) {
                io.realm.com_obdatec_app_models_PoiRealmProxy.insertOrUpdate(realm, (com.obdatec.app.models.Poi) firstObj, cache);
            } else if (clazz.equals(Country.class)) {
                io.realm.com_obdatec_app_models_CountryRealmProxy.insertOrUpdate(realm, (com.obdatec.app.models.Country) firstObj, cache);
            } else if (clazz.equals(ForecastWind.class)) {
                io.realm.com_obdatec_rest_response_forecast_nested_ForecastWindRealmProxy.insertOrUpdate(realm, (com.obdatec.rest.response.forecast.nested.ForecastWind) firstObj, cache);
            } else if (clazz.equals(SpeciesItem.class)) {
                io.realm.com_obdatec_app_models_SpeciesItemRealmProxy.insertOrUpdate(realm, (com.obdatec.app.models.SpeciesItem) firstObj, cache);
            } else if (clazz.equals(UserPinMedia.class)) {
                io.realm.com_obdatec_rest_response_media_UserPinMediaRealmProxy.insertOrUpdate(realm, (com.obdatec.rest.response.media.UserPinMedia) firstObj, cache);
            } else if (clazz.equals(MapLayerCategory.class)) {
                io.realm.com_obdatec_app_map_MapMenu_MapLayerCategoryRealmProxy.insertOrUpdate(realm, (com.obdatec.app.map.MapMenu.MapLayerCategory) firstObj, cache);
            } else if (clazz.equals(ForecastMoon.class)) {
                io.realm.com_obdatec_rest_response_forecast_nested_ForecastMoonRealmProxy.insertOrUpdate(realm, (com.obdatec.rest.response.forecast.nested.ForecastMoon) firstObj, cache);
            } else if (clazz.equals(Region.class)) {
                io.realm.com_obdatec_app_models_RegionRealmProxy.insertOrUpdate(realm, (com.obdatec.app.models.Region) firstObj, cache);
            } else {
                // Reached when the first object's class is not one of the model classes this
                // module knows. Nothing has been written to the Realm at this point, because the
                // exception comes before any proxy call.
                throw getMissingProxyClassException(clazz);
            }
            // Everything after the first element goes to the proxy chosen by the first element's
            // class, and no element after the first is checked. The collection is therefore
            // expected to hold objects of one model class only. A mixed collection is not split by
            // type here.
            if (iterator.hasNext()) {
                // This chain has to list exactly the same classes as the single-object chain
                // above. When a model class is added to or removed from the module, both chains
                // need the change. Otherwise a collection of that class would write its first
                // object and then fail, or be handled differently, for the remaining ones.
                if (clazz.equals(UserModelSummary.class)) {
                    io.realm.com_obdatec_rest_response_user_UserModelSummaryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ActivityLogModel.class)) {
                    io.realm.com_obdatec_rest_response_activitylog_ActivityLogModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Gear.class)) {
                    io.realm.com_obdatec_rest_response_gear_GearRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SearchItem.class)) {
                    io.realm.com_obdatec_rest_response_gear_SearchItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UserActivityLogSummary.class)) {
                    io.realm.com_obdatec_rest_response_activitylog_UserActivityLogSummaryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CurrentUserData.class)) {
                    io.realm.com_obdatec_app_data_CurrentUserDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(CurrentUser.class)) {
                    io.realm.com_obdatec_app_z_mike_data_utils_controllers_CurrentUserRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UserModel.class)) {
                    io.realm.com_obdatec_rest_response_user_UserModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(GearMerchants.class)) {
                    io.realm.com_obdatec_rest_response_gear_merchant_GearMerchantsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Variant.class)) {
                    io.realm.com_obdatec_rest_response_gear_merchant_VariantRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UserPinNote.class)) {
                    io.realm.com_obdatec_rest_response_notes_UserPinNoteRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PropertyDetail.class)) {
                    io.realm.com_obdatec_app_properties_PropertyDetailRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(GearMedia.class)) {
                    io.realm.com_obdatec_rest_response_gear_merchant_GearMediaRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PropertyMapItem.class)) {
                    io.realm.com_obdatec_app_map_MapMenu_PropertyMapItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DBUser.class)) {
                    io.realm.com_obdatec_app_data_users_DBUserRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ForecastPressure.class)) {
                    io.realm.com_obdatec_rest_response_forecast_nested_ForecastPressureRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Alert.class)) {
                    io.realm.com_obdatec_rest_response_forecast_AlertRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Broker.class)) {
                    io.realm.com_obdatec_app_properties_BrokerRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MediaUser.class)) {
                    io.realm.com_obdatec_rest_response_user_MediaUserRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Advertisement.class)) {
                    io.realm.com_obdatec_app_advertisements_AdvertisementRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ActivityLogSpecies.class)) {
                    io.realm.com_obdatec_app_models_ActivityLogSpeciesRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Agent.class)) {
                    io.realm.com_obdatec_app_properties_AgentRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ForcastScore.class)) {
                    io.realm.com_obdatec_rest_response_forecast_nested_ForcastScoreRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(IdealWind.class)) {
                    io.realm.com_obdatec_app_compareWind_IdealWindRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MapLayerItem.class)) {
                    io.realm.com_obdatec_app_map_MapMenu_MapLayerItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ForecastMoonPhase.class)) {
                    io.realm.com_obdatec_rest_response_forecast_nested_ForecastMoonPhaseRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(IdealWindReport.class)) {
                    io.realm.com_obdatec_app_data_maps_get_IdealWindReportRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Meta.class)) {
                    io.realm.com_obdatec_app_data_MetaRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(IdealWindDirection.class)) {
                    io.realm.com_obdatec_app_data_maps_get_IdealWindDirectionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Media.class)) {
                    io.realm.com_obdatec_app_models_MediaRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PropertyVideo.class)) {
                    io.realm.com_obdatec_app_properties_PropertyVideoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Species.class)) {
                    io.realm.com_obdatec_app_models_SpeciesRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Merchant.class)) {
                    io.realm.com_obdatec_rest_response_gear_merchant_MerchantRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(IdealWindRank.class)) {
                    io.realm.com_obdatec_app_compareWind_IdealWindRankRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Comment.class)) {
                    io.realm.com_obdatec_app_models_CommentRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Property.class)) {
                    io.realm.com_obdatec_app_properties_PropertyRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(DBAccessUser.class)) {
                    io.realm.com_obdatec_app_pinGroups_DBAccessUserRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(VariantOption.class)) {
                    io.realm.com_obdatec_rest_response_gear_merchant_VariantOptionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(City.class)) {
                    io.realm.com_obdatec_app_models_CityRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Franchise.class)) {
                    io.realm.com_obdatec_app_properties_FranchiseRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PropertyPhoto.class)) {
                    io.realm.com_obdatec_app_properties_PropertyPhotoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PinGroupSummary.class)) {
                    io.realm.com_obdatec_app_pinGroups_PinGroupSummaryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ForecastSun.class)) {
                    io.realm.com_obdatec_rest_response_forecast_nested_ForecastSunRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(AlertModel.class)) {
                    io.realm.com_obdatec_rest_response_forecast_AlertModelRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MapLayerSource.class)) {
                    io.realm.com_obdatec_app_map_MapMenu_MapLayerSourceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(PinType.class)) {
                    io.realm.com_obdatec_app_data_maps_get_PinTypeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Poi.class)) {
                    io.realm.com_obdatec_app_models_PoiRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Country.class)) {
                    io.realm.com_obdatec_app_models_CountryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ForecastWind.class)) {
                    io.realm.com_obdatec_rest_response_forecast_nested_ForecastWindRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(SpeciesItem.class)) {
                    io.realm.com_obdatec_app_models_SpeciesItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(UserPinMedia.class)) {
                    io.realm.com_obdatec_rest_response_media_UserPinMediaRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(MapLayerCategory.class)) {
                    io.realm.com_obdatec_app_map_MapMenu_MapLayerCategoryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(ForecastMoon.class)) {
                    io.realm.com_obdatec_rest_response_forecast_nested_ForecastMoonRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Region.class)) {
                    io.realm.com_obdatec_app_models_RegionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

}
