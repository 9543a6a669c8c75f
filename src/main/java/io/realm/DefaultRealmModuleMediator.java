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
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmProxyMediator;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Registers this mediator as a Realm module. The 54 model classes listed below make up the default
 * schema.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {
    /**
     * Holds the same 54 classes that getExpectedObjectSchemaInfoMap uses as keys. Keep both lists
     * in step when a model is added or removed. It is assigned once in the static block and
     * wrapped read-only there.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;

    /**
     * Builds a new map on every call, so callers may modify the result without touching this
     * class. Each value comes from the proxy class of its key. A proxy class is named after the
     * model's full class name with dots turned into underscores, plus "RealmProxy". For example,
     * com.obdatec.app.models.Region maps to
     * com_obdatec_app_models_RegionRealmProxy. A nested class keeps its outer class in
     * the name, so MapMenu.MapLayerItem becomes ..._MapMenu_MapLayerItemRealmProxy.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // The capacity of 54 matches the entry count, but it does not avoid a resize. HashMap
        // rounds 54 up to a table of 64. With the default load factor of 0.75, that table holds 48
        // entries before it grows. The 49th put doubles it to 128.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> map = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(54);
        // Order does not matter to a HashMap. The entries follow the same order as the static
        // block so the two lists are easy to compare line by line. A repeated key would silently
        // replace the earlier value and leave fewer than 54 entries.
        map.put(UserModelSummary.class, com_obdatec_rest_response_user_UserModelSummaryRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ActivityLogModel.class, com_obdatec_rest_response_activitylog_ActivityLogModelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Gear.class, com_obdatec_rest_response_gear_GearRealmProxy.getExpectedObjectSchemaInfo());
        map.put(SearchItem.class, com_obdatec_rest_response_gear_SearchItemRealmProxy.getExpectedObjectSchemaInfo());
        map.put(UserActivityLogSummary.class, com_obdatec_rest_response_activitylog_UserActivityLogSummaryRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CurrentUserData.class, com_obdatec_app_data_CurrentUserDataRealmProxy.getExpectedObjectSchemaInfo());
        // The key and the proxy name both follow the class's real package, however deep it is.
        map.put(CurrentUser.class, com_obdatec_app_z_mike_data_utils_controllers_CurrentUserRealmProxy.getExpectedObjectSchemaInfo());
        map.put(UserModel.class, com_obdatec_rest_response_user_UserModelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(GearMerchants.class, com_obdatec_rest_response_gear_merchant_GearMerchantsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Variant.class, com_obdatec_rest_response_gear_merchant_VariantRealmProxy.getExpectedObjectSchemaInfo());
        map.put(UserPinNote.class, com_obdatec_rest_response_notes_UserPinNoteRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PropertyDetail.class, com_obdatec_app_properties_PropertyDetailRealmProxy.getExpectedObjectSchemaInfo());
        map.put(GearMedia.class, com_obdatec_rest_response_gear_merchant_GearMediaRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PropertyMapItem.class, com_obdatec_app_map_MapMenu_PropertyMapItemRealmProxy.getExpectedObjectSchemaInfo());
        map.put(DBUser.class, com_obdatec_app_data_users_DBUserRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ForecastPressure.class, com_obdatec_rest_response_forecast_nested_ForecastPressureRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Alert.class, com_obdatec_rest_response_forecast_AlertRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Broker.class, com_obdatec_app_properties_BrokerRealmProxy.getExpectedObjectSchemaInfo());
        map.put(MediaUser.class, com_obdatec_rest_response_user_MediaUserRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Advertisement.class, com_obdatec_app_advertisements_AdvertisementRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ActivityLogSpecies.class, com_obdatec_app_models_ActivityLogSpeciesRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Agent.class, com_obdatec_app_properties_AgentRealmProxy.getExpectedObjectSchemaInfo());
        // The key and proxy name must use the class name exactly as declared, including its
        // spelling. Otherwise the proxy reference does not resolve.
        map.put(ForcastScore.class, com_obdatec_rest_response_forecast_nested_ForcastScoreRealmProxy.getExpectedObjectSchemaInfo());
        map.put(IdealWind.class, com_obdatec_app_compareWind_IdealWindRealmProxy.getExpectedObjectSchemaInfo());
        map.put(MapLayerItem.class, com_obdatec_app_map_MapMenu_MapLayerItemRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ForecastMoonPhase.class, com_obdatec_rest_response_forecast_nested_ForecastMoonPhaseRealmProxy.getExpectedObjectSchemaInfo());
        map.put(IdealWindReport.class, com_obdatec_app_data_maps_get_IdealWindReportRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Meta.class, com_obdatec_app_data_MetaRealmProxy.getExpectedObjectSchemaInfo());
        map.put(IdealWindDirection.class, com_obdatec_app_data_maps_get_IdealWindDirectionRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Media.class, com_obdatec_app_models_MediaRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PropertyVideo.class, com_obdatec_app_properties_PropertyVideoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Species.class, com_obdatec_app_models_SpeciesRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Merchant.class, com_obdatec_rest_response_gear_merchant_MerchantRealmProxy.getExpectedObjectSchemaInfo());
        map.put(IdealWindRank.class, com_obdatec_app_compareWind_IdealWindRankRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Comment.class, com_obdatec_app_models_CommentRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Property.class, com_obdatec_app_properties_PropertyRealmProxy.getExpectedObjectSchemaInfo());
        map.put(DBAccessUser.class, com_obdatec_app_pinGroups_DBAccessUserRealmProxy.getExpectedObjectSchemaInfo());
        map.put(VariantOption.class, com_obdatec_rest_response_gear_merchant_VariantOptionRealmProxy.getExpectedObjectSchemaInfo());
        map.put(City.class, com_obdatec_app_models_CityRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Franchise.class, com_obdatec_app_properties_FranchiseRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PropertyPhoto.class, com_obdatec_app_properties_PropertyPhotoRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PinGroupSummary.class, com_obdatec_app_pinGroups_PinGroupSummaryRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ForecastSun.class, com_obdatec_rest_response_forecast_nested_ForecastSunRealmProxy.getExpectedObjectSchemaInfo());
        map.put(AlertModel.class, com_obdatec_rest_response_forecast_AlertModelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(MapLayerSource.class, com_obdatec_app_map_MapMenu_MapLayerSourceRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PinType.class, com_obdatec_app_data_maps_get_PinTypeRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Poi.class, com_obdatec_app_models_PoiRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Country.class, com_obdatec_app_models_CountryRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ForecastWind.class, com_obdatec_rest_response_forecast_nested_ForecastWindRealmProxy.getExpectedObjectSchemaInfo());
        map.put(SpeciesItem.class, com_obdatec_app_models_SpeciesItemRealmProxy.getExpectedObjectSchemaInfo());
        map.put(UserPinMedia.class, com_obdatec_rest_response_media_UserPinMediaRealmProxy.getExpectedObjectSchemaInfo());
        map.put(MapLayerCategory.class, com_obdatec_app_map_MapMenu_MapLayerCategoryRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ForecastMoon.class, com_obdatec_rest_response_forecast_nested_ForecastMoonRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Region.class, com_obdatec_app_models_RegionRealmProxy.getExpectedObjectSchemaInfo());
        return map;
    }

    static {
        // Sized 54 like the map above. HashSet is backed by a HashMap, so the same numbers hold: a
        // table of 64 grows to 128 after 48 adds.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<>(54);
        // A class added twice is ignored without error, and the set ends up smaller than the map.
        // Each model should appear exactly once.
        modelClasses.add(UserModelSummary.class);
        modelClasses.add(ActivityLogModel.class);
        modelClasses.add(Gear.class);
        modelClasses.add(SearchItem.class);
        modelClasses.add(UserActivityLogSummary.class);
        modelClasses.add(CurrentUserData.class);
        modelClasses.add(CurrentUser.class);
        modelClasses.add(UserModel.class);
        modelClasses.add(GearMerchants.class);
        modelClasses.add(Variant.class);
        modelClasses.add(UserPinNote.class);
        modelClasses.add(PropertyDetail.class);
        modelClasses.add(GearMedia.class);
        modelClasses.add(PropertyMapItem.class);
        modelClasses.add(DBUser.class);
        modelClasses.add(ForecastPressure.class);
        modelClasses.add(Alert.class);
        modelClasses.add(Broker.class);
        modelClasses.add(MediaUser.class);
        modelClasses.add(Advertisement.class);
        modelClasses.add(ActivityLogSpecies.class);
        modelClasses.add(Agent.class);
        modelClasses.add(ForcastScore.class);
        modelClasses.add(IdealWind.class);
        modelClasses.add(MapLayerItem.class);
        modelClasses.add(ForecastMoonPhase.class);
        modelClasses.add(IdealWindReport.class);
        modelClasses.add(Meta.class);
        modelClasses.add(IdealWindDirection.class);
        modelClasses.add(Media.class);
        modelClasses.add(PropertyVideo.class);
        modelClasses.add(Species.class);
        modelClasses.add(Merchant.class);
        modelClasses.add(IdealWindRank.class);
        modelClasses.add(Comment.class);
        modelClasses.add(Property.class);
        modelClasses.add(DBAccessUser.class);
        modelClasses.add(VariantOption.class);
        modelClasses.add(City.class);
        modelClasses.add(Franchise.class);
        modelClasses.add(PropertyPhoto.class);
        modelClasses.add(PinGroupSummary.class);
        modelClasses.add(ForecastSun.class);
        modelClasses.add(AlertModel.class);
        modelClasses.add(MapLayerSource.class);
        modelClasses.add(PinType.class);
        modelClasses.add(Poi.class);
        modelClasses.add(Country.class);
        modelClasses.add(ForecastWind.class);
        modelClasses.add(SpeciesItem.class);
        modelClasses.add(UserPinMedia.class);
        modelClasses.add(MapLayerCategory.class);
        modelClasses.add(ForecastMoon.class);
        modelClasses.add(Region.class);
        // Wraps the set in a read-only view. After this, add or remove on MODEL_CLASSES throws
        // UnsupportedOperationException. The backing set is held only by this local variable, so
        // nothing else can change it once the static block ends.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }
}
