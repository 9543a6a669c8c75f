package io.realm;

import android.util.JsonReader;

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
import io.realm.internal.RealmProxyMediator;

import java.io.IOException;

/**
 * Maps each model class of the module to its proxy class, so the two sets must match. A new model
 * class needs its own branch here, or calls for it reach the final exception. Each proxy name is
 * the model's full name with dots turned into underscores, plus "RealmProxy". For example,
 * com.obdatec.app.models.City becomes com_obdatec_app_models_CityRealmProxy.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Builds a new object for the given model class from the JSON stream, using the proxy
     * generated for that class. Any IOException from reading the stream passes straight to the
     * caller.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
            throws IOException {
        // The class argument is checked before any comparison, so a class rejected by the check
        // never reaches a proxy.
        checkClass(clazz);

        // Each branch matches on exact class equality, so a subclass of a model, or a proxy class
        // itself, matches no branch and ends in the exception at the bottom. No two branches can
        // match the same class, so their order only sets how many checks run: up to 54 before the
        // exception.
        if (clazz.equals(UserModelSummary.class)) {
            // The proxy returns the model type, and clazz.cast re-types it to E at runtime. If a
            // branch pointed at the wrong proxy, the cast would throw ClassCastException instead
            // of returning a mismatched object.
            return clazz.cast(com_obdatec_rest_response_user_UserModelSummaryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ActivityLogModel.class)) {
            return clazz.cast(com_obdatec_rest_response_activitylog_ActivityLogModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Gear.class)) {
            return clazz.cast(com_obdatec_rest_response_gear_GearRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SearchItem.class)) {
            return clazz.cast(com_obdatec_rest_response_gear_SearchItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UserActivityLogSummary.class)) {
            return clazz.cast(com_obdatec_rest_response_activitylog_UserActivityLogSummaryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CurrentUserData.class)) {
            return clazz.cast(com_obdatec_app_data_CurrentUserDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CurrentUser.class)) {
            // CurrentUser and CurrentUserData are separate model classes with separate proxies.
            // Their branches look alike, so keep each class paired with its own proxy.
            return clazz.cast(com_obdatec_app_z_mike_data_utils_controllers_CurrentUserRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UserModel.class)) {
            // UserModel and UserModelSummary are distinct tables. Pairing one with the other's
            // proxy would fail the cast above.
            return clazz.cast(com_obdatec_rest_response_user_UserModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(GearMerchants.class)) {
            return clazz.cast(com_obdatec_rest_response_gear_merchant_GearMerchantsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Variant.class)) {
            return clazz.cast(com_obdatec_rest_response_gear_merchant_VariantRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UserPinNote.class)) {
            return clazz.cast(com_obdatec_rest_response_notes_UserPinNoteRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PropertyDetail.class)) {
            return clazz.cast(com_obdatec_app_properties_PropertyDetailRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(GearMedia.class)) {
            return clazz.cast(com_obdatec_rest_response_gear_merchant_GearMediaRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PropertyMapItem.class)) {
            // The package segment MapMenu keeps its capital letter in the proxy name, so all four
            // MapMenu branches depend on that exact package spelling.
            return clazz.cast(com_obdatec_app_map_MapMenu_PropertyMapItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DBUser.class)) {
            return clazz.cast(com_obdatec_app_data_users_DBUserRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ForecastPressure.class)) {
            return clazz.cast(com_obdatec_rest_response_forecast_nested_ForecastPressureRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Alert.class)) {
            // Alert and AlertModel are distinct classes with separate proxies, even though both
            // come from the forecast package.
            return clazz.cast(com_obdatec_rest_response_forecast_AlertRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Broker.class)) {
            return clazz.cast(com_obdatec_app_properties_BrokerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MediaUser.class)) {
            return clazz.cast(com_obdatec_rest_response_user_MediaUserRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Advertisement.class)) {
            return clazz.cast(com_obdatec_app_advertisements_AdvertisementRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ActivityLogSpecies.class)) {
            return clazz.cast(com_obdatec_app_models_ActivityLogSpeciesRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Agent.class)) {
            return clazz.cast(com_obdatec_app_properties_AgentRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ForcastScore.class)) {
            // The class is spelled ForcastScore, and its proxy name follows that spelling.
            // Renaming the class means renaming the proxy reference here as well.
            return clazz.cast(com_obdatec_rest_response_forecast_nested_ForcastScoreRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(IdealWind.class)) {
            return clazz.cast(com_obdatec_app_compareWind_IdealWindRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MapLayerItem.class)) {
            return clazz.cast(com_obdatec_app_map_MapMenu_MapLayerItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ForecastMoonPhase.class)) {
            return clazz.cast(com_obdatec_rest_response_forecast_nested_ForecastMoonPhaseRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(IdealWindReport.class)) {
            return clazz.cast(com_obdatec_app_data_maps_get_IdealWindReportRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Meta.class)) {
            return clazz.cast(com_obdatec_app_data_MetaRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(IdealWindDirection.class)) {
            return clazz.cast(com_obdatec_app_data_maps_get_IdealWindDirectionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Media.class)) {
            return clazz.cast(com_obdatec_app_models_MediaRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PropertyVideo.class)) {
            return clazz.cast(com_obdatec_app_properties_PropertyVideoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Species.class)) {
            return clazz.cast(com_obdatec_app_models_SpeciesRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Merchant.class)) {
            return clazz.cast(com_obdatec_rest_response_gear_merchant_MerchantRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(IdealWindRank.class)) {
            return clazz.cast(com_obdatec_app_compareWind_IdealWindRankRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Comment.class)) {
            return clazz.cast(com_obdatec_app_models_CommentRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Property.class)) {
            return clazz.cast(com_obdatec_app_properties_PropertyRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DBAccessUser.class)) {
            return clazz.cast(com_obdatec_app_pinGroups_DBAccessUserRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(VariantOption.class)) {
            return clazz.cast(com_obdatec_rest_response_gear_merchant_VariantOptionRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(City.class)) {
            return clazz.cast(com_obdatec_app_models_CityRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Franchise.class)) {
            return clazz.cast(com_obdatec_app_properties_FranchiseRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PropertyPhoto.class)) {
            return clazz.cast(com_obdatec_app_properties_PropertyPhotoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PinGroupSummary.class)) {
            return clazz.cast(com_obdatec_app_pinGroups_PinGroupSummaryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ForecastSun.class)) {
            return clazz.cast(com_obdatec_rest_response_forecast_nested_ForecastSunRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AlertModel.class)) {
            return clazz.cast(com_obdatec_rest_response_forecast_AlertModelRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MapLayerSource.class)) {
            return clazz.cast(com_obdatec_app_map_MapMenu_MapLayerSourceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PinType.class)) {
            return clazz.cast(com_obdatec_app_data_maps_get_PinTypeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Poi.class)) {
            return clazz.cast(com_obdatec_app_models_PoiRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Country.class)) {
            return clazz.cast(com_obdatec_app_models_CountryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ForecastWind.class)) {
            return clazz.cast(com_obdatec_rest_response_forecast_nested_ForecastWindRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SpeciesItem.class)) {
            return clazz.cast(com_obdatec_app_models_SpeciesItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UserPinMedia.class)) {
            return clazz.cast(com_obdatec_rest_response_media_UserPinMediaRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MapLayerCategory.class)) {
            return clazz.cast(com_obdatec_app_map_MapMenu_MapLayerCategoryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ForecastMoon.class)) {
            return clazz.cast(com_obdatec_rest_response_forecast_nested_ForecastMoonRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Region.class)) {
            return clazz.cast(com_obdatec_app_models_RegionRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // Reached only when the class matches none of the 54 model classes above. The
            // exception is built by the base class and thrown here, so no object is created for an
            // unknown class.
            throw getMissingProxyClassException(clazz);
        }
    }

}
