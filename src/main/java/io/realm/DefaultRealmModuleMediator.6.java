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
 * Routes Realm write calls to the generated proxy class of each model in this module. It chooses
 * the proxy by comparing the object's model class with every registered class in turn.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Writes a batch of objects whose model class is taken from the first element. The collection
     * must not be null, since size() and iterator() are called on it. A null first element fails
     * with a NullPointerException at getClass(). When there is only one element, just the
     * single-object insert below runs.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {

        // A single iterator is used for both steps, so the element consumed to detect the class is
        // not seen again by the bulk insert.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // One map serves every insert call of this batch, so the proxies share what they have
        // already written for these objects. Its initial capacity is the collection size, for
        // example 3 for a three-element list, because each element may add one entry.
        HashMap<RealmModel,Long> cache = new HashMap<RealmModel,Long>(objects.size());
        // An empty collection does nothing and returns without error, even though no class check
        // is ever made.
        if (iterator.hasNext()) {
            // access the first element to figure out the model class for the dispatch below
            RealmModel object = iterator.next();
            // Managed objects arrive as generated proxy subclasses of the model class, so the
            // superclass is taken for them. Without this, a managed element's class would equal
            // none of the model classes below, and the final else would throw even for a
            // registered model.
            Class<?> clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

            // The cast in each branch also holds for managed objects, because their proxy class
            // extends the model class named in the test.
            if (clazz.equals(UserModelSummary.class)) {
                com_obdatec_rest_response_user_UserModelSummaryRealmProxy.insert(realm, (UserModelSummary) object, cache);
            } else if (clazz.equals(ActivityLogModel.class)) {
                com_obdatec_rest_response_activitylog_ActivityLogModelRealmProxy.insert(realm, (ActivityLogModel) object, cache);
            } else if (clazz.equals(Gear.class)) {
                com_obdatec_rest_response_gear_GearRealmProxy.insert(realm, (Gear) object, cache);
            } else if (clazz.equals(SearchItem.class)) {
                com_obdatec_rest_response_gear_SearchItemRealmProxy.insert(realm, (SearchItem) object, cache);
            } else if (clazz.equals(UserActivityLogSummary.class)) {
                com_obdatec_rest_response_activitylog_UserActivityLogSummaryRealmProxy.insert(realm, (UserActivityLogSummary) object, cache);
            } else if (clazz.equals(CurrentUserData.class)) {
                com_obdatec_app_data_CurrentUserDataRealmProxy.insert(realm, (CurrentUserData) object, cache);
            } else if (clazz.equals(CurrentUser.class)) {
                com_obdatec_app_z_mike_data_utils_controllers_CurrentUserRealmProxy.insert(realm, (CurrentUser) object, cache);
            } else if (clazz.equals(UserModel.class)) {
                com_obdatec_rest_response_user_UserModelRealmProxy.insert(realm, (UserModel) object, cache);
            } else if (clazz.equals(GearMerchants.class)) {
                com_obdatec_rest_response_gear_merchant_GearMerchantsRealmProxy.insert(realm, (GearMerchants) object, cache);
            } else if (clazz.equals(Variant.class)) {
                com_obdatec_rest_response_gear_merchant_VariantRealmProxy.insert(realm, (Variant) object, cache);
            } else if (clazz.equals(UserPinNote.class)) {
                com_obdatec_rest_response_notes_UserPinNoteRealmProxy.insert(realm, (UserPinNote) object, cache);
            } else if (clazz.equals(PropertyDetail.class)) {
                com_obdatec_app_properties_PropertyDetailRealmProxy.insert(realm, (PropertyDetail) object, cache);
            } else if (clazz.equals(GearMedia.class)) {
                com_obdatec_rest_response_gear_merchant_GearMediaRealmProxy.insert(realm, (GearMedia) object, cache);
            } else if (clazz.equals(PropertyMapItem.class)) {
                com_obdatec_app_map_MapMenu_PropertyMapItemRealmProxy.insert(realm, (PropertyMapItem) object, cache);
            } else if (clazz.equals(DBUser.class)) {
                com_obdatec_app_data_users_DBUserRealmProxy.insert(realm, (DBUser) object, cache);
            } else if (clazz.equals(ForecastPressure.class)) {
                com_obdatec_rest_response_forecast_nested_ForecastPressureRealmProxy.insert(realm, (ForecastPressure) object, cache);
            } else if (clazz.equals(Alert.class)) {
                com_obdatec_rest_response_forecast_AlertRealmProxy.insert(realm, (Alert) object, cache);
            } else if (clazz.equals(Broker.class)) {
                com_obdatec_app_properties_BrokerRealmProxy.insert(realm, (Broker) object, cache);
            } else if (clazz.equals(MediaUser.class)) {
                com_obdatec_rest_response_user_MediaUserRealmProxy.insert(realm, (MediaUser) object, cache);
            } else if (clazz.equals(Advertisement.class)) {
                com_obdatec_app_advertisements_AdvertisementRealmProxy.insert(realm, (Advertisement) object, cache);
            } else if (clazz.equals(ActivityLogSpecies.class)) {
                com_obdatec_app_models_ActivityLogSpeciesRealmProxy.insert(realm, (ActivityLogSpecies) object, cache);
            } else if (clazz.equals(Agent.class)) {
                com_obdatec_app_properties_AgentRealmProxy.insert(realm, (Agent) object, cache);
            } else if (clazz.equals(ForcastScore.class)) {
                com_obdatec_rest_response_forecast_nested_ForcastScoreRealmProxy.insert(realm, (ForcastScore) object, cache);
            } else if (clazz.equals(IdealWind.class)) {
                com_obdatec_app_compareWind_IdealWindRealmProxy.insert(realm, (IdealWind) object, cache);
            } else if (clazz.equals(MapLayerItem.class)) {
                com_obdatec_app_map_MapMenu_MapLayerItemRealmProxy.insert(realm, (MapLayerItem) object, cache);
            } else if (clazz.equals(ForecastMoonPhase.class)) {
                com_obdatec_rest_response_forecast_nested_ForecastMoonPhaseRealmProxy.insert(realm, (ForecastMoonPhase) object, cache);
            } else if (clazz.equals(IdealWindReport.class)) {
                com_obdatec_app_data_maps_get_IdealWindReportRealmProxy.insert(realm, (IdealWindReport) object, cache);
            } else if (clazz.equals(Meta.class)) {
                com_obdatec_app_data_MetaRealmProxy.insert(realm, (Meta) object, cache);
            } else if (clazz.equals(IdealWindDirection.class)) {
                com_obdatec_app_data_maps_get_IdealWindDirectionRealmProxy.insert(realm, (IdealWindDirection) object, cache);
            } else if (clazz.equals(Media.class)) {
                com_obdatec_app_models_MediaRealmProxy.insert(realm, (Media) object, cache);
            } else if (clazz.equals(PropertyVideo.class)) {
                com_obdatec_app_properties_PropertyVideoRealmProxy.insert(realm, (PropertyVideo) object, cache);
            } else if (clazz.equals(Species.class)) {
                com_obdatec_app_models_SpeciesRealmProxy.insert(realm, (Species) object, cache);
            } else if (clazz.equals(Merchant.class)) {
                com_obdatec_rest_response_gear_merchant_MerchantRealmProxy.insert(realm, (Merchant) object, cache);
            } else if (clazz.equals(IdealWindRank.class)) {
                com_obdatec_app_compareWind_IdealWindRankRealmProxy.insert(realm, (IdealWindRank) object, cache);
            } else if (clazz.equals(Comment.class)) {
                com_obdatec_app_models_CommentRealmProxy.insert(realm, (Comment) object, cache);
            } else if (clazz.equals(Property.class)) {
                com_obdatec_app_properties_PropertyRealmProxy.insert(realm, (Property) object, cache);
            } else if (clazz.equals(DBAccessUser.class)) {
                com_obdatec_app_pinGroups_DBAccessUserRealmProxy.insert(realm, (DBAccessUser) object, cache);
            } else if (clazz.equals(VariantOption.class)) {
                com_obdatec_rest_response_gear_merchant_VariantOptionRealmProxy.insert(realm, (VariantOption) object, cache);
            } else if (clazz.equals(City.class)) {
                com_obdatec_app_models_CityRealmProxy.insert(realm, (City) object, cache);
            } else if (clazz.equals(Franchise.class)) {
                com_obdatec_app_properties_FranchiseRealmProxy.insert(realm, (Franchise) object, cache);
            } else if (clazz.equals(PropertyPhoto.class)) {
                com_obdatec_app_properties_PropertyPhotoRealmProxy.insert(realm, (PropertyPhoto) object, cache);
            } else if (clazz.equals(PinGroupSummary.class)) {
                com_obdatec_app_pinGroups_PinGroupSummaryRealmProxy.insert(realm, (PinGroupSummary) object, cache);
            } else if (clazz.equals(ForecastSun.class)) {
                com_obdatec_rest_response_forecast_nested_ForecastSunRealmProxy.insert(realm, (ForecastSun) object, cache);
            } else if (clazz.equals(AlertModel.class)) {
                com_obdatec_rest_response_forecast_AlertModelRealmProxy.insert(realm, (AlertModel) object, cache);
            } else if (clazz.equals(MapLayerSource.class)) {
                com_obdatec_app_map_MapMenu_MapLayerSourceRealmProxy.insert(realm, (MapLayerSource) object, cache);
            } else if (clazz.equals(PinType.class)) {
                com_obdatec_app_data_maps_get_PinTypeRealmProxy.insert(realm, (PinType) object, cache);
            } else if (clazz.equals(Poi.class)) {
                com_obdatec_app_models_PoiRealmProxy.insert(realm, (Poi) object, cache);
            } else if (clazz.equals(Country.class)) {
                com_obdatec_app_models_CountryRealmProxy.insert(realm, (Country) object, cache);
            } else if (clazz.equals(ForecastWind.class)) {
                com_obdatec_rest_response_forecast_nested_ForecastWindRealmProxy.insert(realm, (ForecastWind) object, cache);
            } else if (clazz.equals(SpeciesItem.class)) {
                com_obdatec_app_models_SpeciesItemRealmProxy.insert(realm, (SpeciesItem) object, cache);
            } else if (clazz.equals(UserPinMedia.class)) {
                com_obdatec_rest_response_media_UserPinMediaRealmProxy.insert(realm, (UserPinMedia) object, cache);
            } else if (clazz.equals(MapLayerCategory.class)) {
                com_obdatec_app_map_MapMenu_MapLayerCategoryRealmProxy.insert(realm, (MapLayerCategory) object, cache);
            } else if (clazz.equals(ForecastMoon.class)) {
                com_obdatec_rest_response_forecast_nested_ForecastMoonRealmProxy.insert(realm, (ForecastMoon) object, cache);
            } else if (clazz.equals(Region.class)) {
                com_obdatec_app_models_RegionRealmProxy.insert(realm, (Region) object, cache);
            } else {
                // The first element's class is not part of this module. The exception is thrown
                // before anything from the collection is written, so the whole batch is refused.
                throw getMissingProxyClassException(clazz);
            }
            // Only the first element's class picks the target. Every remaining element is handed
            // to the proxy chosen for that class, so the collection is expected to hold one model
            // class only. The iterator has already moved past the first element, so it is not
            // written twice. For example, with three Gear objects, the first goes to the
            // single-object insert above and the other two go to the Gear iterator insert here.
            if (iterator.hasNext()) {
                // This chain must list the same classes as the one above, because each proxy
                // offers a separate iterator-taking insert for the rest of the batch. When a model
                // class is added or removed, both chains have to change together, or the class
                // will be accepted for the first element and then refused for the rest.
                if (clazz.equals(UserModelSummary.class)) {
                    com_obdatec_rest_response_user_UserModelSummaryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ActivityLogModel.class)) {
                    com_obdatec_rest_response_activitylog_ActivityLogModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Gear.class)) {
                    com_obdatec_rest_response_gear_GearRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SearchItem.class)) {
                    com_obdatec_rest_response_gear_SearchItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(UserActivityLogSummary.class)) {
                    com_obdatec_rest_response_activitylog_UserActivityLogSummaryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CurrentUserData.class)) {
                    com_obdatec_app_data_CurrentUserDataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CurrentUser.class)) {
                    com_obdatec_app_z_mike_data_utils_controllers_CurrentUserRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(UserModel.class)) {
                    com_obdatec_rest_response_user_UserModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(GearMerchants.class)) {
                    com_obdatec_rest_response_gear_merchant_GearMerchantsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Variant.class)) {
                    com_obdatec_rest_response_gear_merchant_VariantRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(UserPinNote.class)) {
                    com_obdatec_rest_response_notes_UserPinNoteRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PropertyDetail.class)) {
                    com_obdatec_app_properties_PropertyDetailRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(GearMedia.class)) {
                    com_obdatec_rest_response_gear_merchant_GearMediaRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PropertyMapItem.class)) {
                    com_obdatec_app_map_MapMenu_PropertyMapItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DBUser.class)) {
                    com_obdatec_app_data_users_DBUserRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ForecastPressure.class)) {
                    com_obdatec_rest_response_forecast_nested_ForecastPressureRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Alert.class)) {
                    com_obdatec_rest_response_forecast_AlertRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Broker.class)) {
                    com_obdatec_app_properties_BrokerRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MediaUser.class)) {
                    com_obdatec_rest_response_user_MediaUserRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Advertisement.class)) {
                    com_obdatec_app_advertisements_AdvertisementRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ActivityLogSpecies.class)) {
                    com_obdatec_app_models_ActivityLogSpeciesRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Agent.class)) {
                    com_obdatec_app_properties_AgentRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ForcastScore.class)) {
                    com_obdatec_rest_response_forecast_nested_ForcastScoreRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(IdealWind.class)) {
                    com_obdatec_app_compareWind_IdealWindRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MapLayerItem.class)) {
                    com_obdatec_app_map_MapMenu_MapLayerItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ForecastMoonPhase.class)) {
                    com_obdatec_rest_response_forecast_nested_ForecastMoonPhaseRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(IdealWindReport.class)) {
                    com_obdatec_app_data_maps_get_IdealWindReportRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Meta.class)) {
                    com_obdatec_app_data_MetaRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(IdealWindDirection.class)) {
                    com_obdatec_app_data_maps_get_IdealWindDirectionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Media.class)) {
                    com_obdatec_app_models_MediaRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PropertyVideo.class)) {
                    com_obdatec_app_properties_PropertyVideoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Species.class)) {
                    com_obdatec_app_models_SpeciesRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Merchant.class)) {
                    com_obdatec_rest_response_gear_merchant_MerchantRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(IdealWindRank.class)) {
                    com_obdatec_app_compareWind_IdealWindRankRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Comment.class)) {
                    com_obdatec_app_models_CommentRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Property.class)) {
                    com_obdatec_app_properties_PropertyRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DBAccessUser.class)) {
                    com_obdatec_app_pinGroups_DBAccessUserRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(VariantOption.class)) {
                    com_obdatec_rest_response_gear_merchant_VariantOptionRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(City.class)) {
                    com_obdatec_app_models_CityRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Franchise.class)) {
                    com_obdatec_app_properties_FranchiseRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PropertyPhoto.class)) {
                    com_obdatec_app_properties_PropertyPhotoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PinGroupSummary.class)) {
                    com_obdatec_app_pinGroups_PinGroupSummaryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ForecastSun.class)) {
                    com_obdatec_rest_response_forecast_nested_ForecastSunRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AlertModel.class)) {
                    com_obdatec_rest_response_forecast_AlertModelRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MapLayerSource.class)) {
                    com_obdatec_app_map_MapMenu_MapLayerSourceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PinType.class)) {
                    com_obdatec_app_data_maps_get_PinTypeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Poi.class)) {
                    com_obdatec_app_models_PoiRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Country.class)) {
                    com_obdatec_app_models_CountryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ForecastWind.class)) {
                    com_obdatec_rest_response_forecast_nested_ForecastWindRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SpeciesItem.class)) {
                    com_obdatec_app_models_SpeciesItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(UserPinMedia.class)) {
                    com_obdatec_rest_response_media_UserPinMediaRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MapLayerCategory.class)) {
                    com_obdatec_app_map_MapMenu_MapLayerCategoryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ForecastMoon.class)) {
                    com_obdatec_rest_response_forecast_nested_ForecastMoonRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(Region.class)) {
                    com_obdatec_app_models_RegionRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

}
