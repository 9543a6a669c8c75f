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
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import java.util.List;
import java.util.Set;

/**
 * Maps each model class of this module to its schema name and to the proxy that backs it. The two
 * if/else chains below must list the same classes. A class present in one chain but missing from
 * the other works in one method and throws in the other.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * This is the set getModelClasses hands out as is. Every class in it should have a branch in
     * both chains below.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;

    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // checkClass runs before the first comparison, so a class it rejects never reaches the
        // name lookup.
        checkClass(clazz);

        // Matching uses exact Class equality, so only the declared model class matches. A
        // subclass, including any proxy subclass passed in through getClass(), finds no branch and
        // ends in the exception at the bottom.
        if (clazz.equals(UserModelSummary.class)) {
            // The returned names carry no package. City becomes "City" whichever package it lives
            // in, so two model classes with the same simple name would map to the same string.
            return "UserModelSummary";
        } else if (clazz.equals(ActivityLogModel.class)) {
            return "ActivityLogModel";
        } else if (clazz.equals(Gear.class)) {
            return "Gear";
        } else if (clazz.equals(SearchItem.class)) {
            return "SearchItem";
        } else if (clazz.equals(UserActivityLogSummary.class)) {
            return "UserActivityLogSummary";
        } else if (clazz.equals(CurrentUserData.class)) {
            return "CurrentUserData";
        } else if (clazz.equals(CurrentUser.class)) {
            // This class lives under the z.mike package, but only its simple name is returned
            // here. Moving it to another package leaves this string unchanged.
            return "CurrentUser";
        } else if (clazz.equals(UserModel.class)) {
            return "UserModel";
        } else if (clazz.equals(GearMerchants.class)) {
            return "GearMerchants";
        } else if (clazz.equals(Variant.class)) {
            return "Variant";
        } else if (clazz.equals(UserPinNote.class)) {
            return "UserPinNote";
        } else if (clazz.equals(PropertyDetail.class)) {
            return "PropertyDetail";
        } else if (clazz.equals(GearMedia.class)) {
            return "GearMedia";
        } else if (clazz.equals(PropertyMapItem.class)) {
            return "PropertyMapItem";
        } else if (clazz.equals(DBUser.class)) {
            return "DBUser";
        } else if (clazz.equals(ForecastPressure.class)) {
            return "ForecastPressure";
        } else if (clazz.equals(Alert.class)) {
            return "Alert";
        } else if (clazz.equals(Broker.class)) {
            return "Broker";
        } else if (clazz.equals(MediaUser.class)) {
            return "MediaUser";
        } else if (clazz.equals(Advertisement.class)) {
            return "Advertisement";
        } else if (clazz.equals(ActivityLogSpecies.class)) {
            return "ActivityLogSpecies";
        } else if (clazz.equals(Agent.class)) {
            return "Agent";
        } else if (clazz.equals(ForcastScore.class)) {
            return "ForcastScore";
        } else if (clazz.equals(IdealWind.class)) {
            return "IdealWind";
        } else if (clazz.equals(MapLayerItem.class)) {
            return "MapLayerItem";
        } else if (clazz.equals(ForecastMoonPhase.class)) {
            return "ForecastMoonPhase";
        } else if (clazz.equals(IdealWindReport.class)) {
            return "IdealWindReport";
        } else if (clazz.equals(Meta.class)) {
            return "Meta";
        } else if (clazz.equals(IdealWindDirection.class)) {
            return "IdealWindDirection";
        } else if (clazz.equals(Media.class)) {
            return "Media";
        } else if (clazz.equals(PropertyVideo.class)) {
            return "PropertyVideo";
        } else if (clazz.equals(Species.class)) {
            return "Species";
        } else if (clazz.equals(Merchant.class)) {
            return "Merchant";
        } else if (clazz.equals(IdealWindRank.class)) {
            return "IdealWindRank";
        } else if (clazz.equals(Comment.class)) {
            return "Comment";
        } else if (clazz.equals(Property.class)) {
            return "Property";
        } else if (clazz.equals(DBAccessUser.class)) {
            return "DBAccessUser";
        } else if (clazz.equals(VariantOption.class)) {
            return "VariantOption";
        } else if (clazz.equals(City.class)) {
            return "City";
        } else if (clazz.equals(Franchise.class)) {
            return "Franchise";
        } else if (clazz.equals(PropertyPhoto.class)) {
            return "PropertyPhoto";
        } else if (clazz.equals(PinGroupSummary.class)) {
            return "PinGroupSummary";
        } else if (clazz.equals(ForecastSun.class)) {
            return "ForecastSun";
        } else if (clazz.equals(AlertModel.class)) {
            return "AlertModel";
        } else if (clazz.equals(MapLayerSource.class)) {
            return "MapLayerSource";
        } else if (clazz.equals(PinType.class)) {
            return "PinType";
        } else if (clazz.equals(Poi.class)) {
            return "Poi";
        } else if (clazz.equals(Country.class)) {
            return "Country";
        } else if (clazz.equals(ForecastWind.class)) {
            return "ForecastWind";
        } else if (clazz.equals(SpeciesItem.class)) {
            return "SpeciesItem";
        } else if (clazz.equals(UserPinMedia.class)) {
            return "UserPinMedia";
        } else if (clazz.equals(MapLayerCategory.class)) {
            return "MapLayerCategory";
        } else if (clazz.equals(ForecastMoon.class)) {
            return "ForecastMoon";
        } else if (clazz.equals(Region.class)) {
            return "Region";
        } else {
            // This is reached only by a class with no branch above. It throws instead of returning
            // null, so callers never get a missing name.
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // This is the per-thread context from BaseRealm, not a new object. Two calls on the same
        // thread share it, which is why the finally block must clear it.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // The proxies below are built with no arguments, so the realm, row, column info,
            // default-value flag and excluded fields reach them only through this context. It has
            // to be filled before any constructor runs.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // The check sits inside the try so that a rejected class still passes through the
            // finally block. The context set one line above is then cleared and not left behind
            // for the next call on this thread.
            checkClass(clazz);

            // Each branch pairs a model class with its proxy. The proxy name is the full package
            // path with dots replaced by underscores, plus RealmProxy. For example,
            // com.obdatec.app.models.City gives
            // com_obdatec_app_models_CityRealmProxy.
            if (clazz.equals(UserModelSummary.class)) {
                // clazz.cast gives the proxy back as E. Pairing a class with the wrong proxy
                // compiles, but it throws ClassCastException here when that class is requested.
                return clazz.cast(new com_obdatec_rest_response_user_UserModelSummaryRealmProxy());
            } else if (clazz.equals(ActivityLogModel.class)) {
                return clazz.cast(new com_obdatec_rest_response_activitylog_ActivityLogModelRealmProxy());
            } else if (clazz.equals(Gear.class)) {
                return clazz.cast(new com_obdatec_rest_response_gear_GearRealmProxy());
            } else if (clazz.equals(SearchItem.class)) {
                return clazz.cast(new com_obdatec_rest_response_gear_SearchItemRealmProxy());
            } else if (clazz.equals(UserActivityLogSummary.class)) {
                return clazz.cast(new com_obdatec_rest_response_activitylog_UserActivityLogSummaryRealmProxy());
            } else if (clazz.equals(CurrentUserData.class)) {
                return clazz.cast(new com_obdatec_app_data_CurrentUserDataRealmProxy());
            } else if (clazz.equals(CurrentUser.class)) {
                // The proxy name follows the full package path, so the
                // z_mike_data_utils_controllers segment has to stay in step with the package of
                // CurrentUser.
                return clazz.cast(new com_obdatec_app_z_mike_data_utils_controllers_CurrentUserRealmProxy());
            } else if (clazz.equals(UserModel.class)) {
                return clazz.cast(new com_obdatec_rest_response_user_UserModelRealmProxy());
            } else if (clazz.equals(GearMerchants.class)) {
                return clazz.cast(new com_obdatec_rest_response_gear_merchant_GearMerchantsRealmProxy());
            } else if (clazz.equals(Variant.class)) {
                return clazz.cast(new com_obdatec_rest_response_gear_merchant_VariantRealmProxy());
            } else if (clazz.equals(UserPinNote.class)) {
                return clazz.cast(new com_obdatec_rest_response_notes_UserPinNoteRealmProxy());
            } else if (clazz.equals(PropertyDetail.class)) {
                return clazz.cast(new com_obdatec_app_properties_PropertyDetailRealmProxy());
            } else if (clazz.equals(GearMedia.class)) {
                return clazz.cast(new com_obdatec_rest_response_gear_merchant_GearMediaRealmProxy());
            } else if (clazz.equals(PropertyMapItem.class)) {
                // MapMenu appears in the proxy name as a package segment, in the same way as the
                // other packages.
                return clazz.cast(new com_obdatec_app_map_MapMenu_PropertyMapItemRealmProxy());
            } else if (clazz.equals(DBUser.class)) {
                return clazz.cast(new com_obdatec_app_data_users_DBUserRealmProxy());
            } else if (clazz.equals(ForecastPressure.class)) {
                return clazz.cast(new com_obdatec_rest_response_forecast_nested_ForecastPressureRealmProxy());
            } else if (clazz.equals(Alert.class)) {
                return clazz.cast(new com_obdatec_rest_response_forecast_AlertRealmProxy());
            } else if (clazz.equals(Broker.class)) {
                return clazz.cast(new com_obdatec_app_properties_BrokerRealmProxy());
            } else if (clazz.equals(MediaUser.class)) {
                return clazz.cast(new com_obdatec_rest_response_user_MediaUserRealmProxy());
            } else if (clazz.equals(Advertisement.class)) {
                return clazz.cast(new com_obdatec_app_advertisements_AdvertisementRealmProxy());
            } else if (clazz.equals(ActivityLogSpecies.class)) {
                return clazz.cast(new com_obdatec_app_models_ActivityLogSpeciesRealmProxy());
            } else if (clazz.equals(Agent.class)) {
                return clazz.cast(new com_obdatec_app_properties_AgentRealmProxy());
            } else if (clazz.equals(ForcastScore.class)) {
                return clazz.cast(new com_obdatec_rest_response_forecast_nested_ForcastScoreRealmProxy());
            } else if (clazz.equals(IdealWind.class)) {
                return clazz.cast(new com_obdatec_app_compareWind_IdealWindRealmProxy());
            } else if (clazz.equals(MapLayerItem.class)) {
                return clazz.cast(new com_obdatec_app_map_MapMenu_MapLayerItemRealmProxy());
            } else if (clazz.equals(ForecastMoonPhase.class)) {
                return clazz.cast(new com_obdatec_rest_response_forecast_nested_ForecastMoonPhaseRealmProxy());
            } else if (clazz.equals(IdealWindReport.class)) {
                return clazz.cast(new com_obdatec_app_data_maps_get_IdealWindReportRealmProxy());
            } else if (clazz.equals(Meta.class)) {
                return clazz.cast(new com_obdatec_app_data_MetaRealmProxy());
            } else if (clazz.equals(IdealWindDirection.class)) {
                return clazz.cast(new com_obdatec_app_data_maps_get_IdealWindDirectionRealmProxy());
            } else if (clazz.equals(Media.class)) {
                return clazz.cast(new com_obdatec_app_models_MediaRealmProxy());
            } else if (clazz.equals(PropertyVideo.class)) {
                return clazz.cast(new com_obdatec_app_properties_PropertyVideoRealmProxy());
            } else if (clazz.equals(Species.class)) {
                return clazz.cast(new com_obdatec_app_models_SpeciesRealmProxy());
            } else if (clazz.equals(Merchant.class)) {
                return clazz.cast(new com_obdatec_rest_response_gear_merchant_MerchantRealmProxy());
            } else if (clazz.equals(IdealWindRank.class)) {
                return clazz.cast(new com_obdatec_app_compareWind_IdealWindRankRealmProxy());
            } else if (clazz.equals(Comment.class)) {
                return clazz.cast(new com_obdatec_app_models_CommentRealmProxy());
            } else if (clazz.equals(Property.class)) {
                return clazz.cast(new com_obdatec_app_properties_PropertyRealmProxy());
            } else if (clazz.equals(DBAccessUser.class)) {
                return clazz.cast(new com_obdatec_app_pinGroups_DBAccessUserRealmProxy());
            } else if (clazz.equals(VariantOption.class)) {
                return clazz.cast(new com_obdatec_rest_response_gear_merchant_VariantOptionRealmProxy());
            } else if (clazz.equals(City.class)) {
                return clazz.cast(new com_obdatec_app_models_CityRealmProxy());
            } else if (clazz.equals(Franchise.class)) {
                return clazz.cast(new com_obdatec_app_properties_FranchiseRealmProxy());
            } else if (clazz.equals(PropertyPhoto.class)) {
                return clazz.cast(new com_obdatec_app_properties_PropertyPhotoRealmProxy());
            } else if (clazz.equals(PinGroupSummary.class)) {
                return clazz.cast(new com_obdatec_app_pinGroups_PinGroupSummaryRealmProxy());
            } else if (clazz.equals(ForecastSun.class)) {
                return clazz.cast(new com_obdatec_rest_response_forecast_nested_ForecastSunRealmProxy());
            } else if (clazz.equals(AlertModel.class)) {
                return clazz.cast(new com_obdatec_rest_response_forecast_AlertModelRealmProxy());
            } else if (clazz.equals(MapLayerSource.class)) {
                return clazz.cast(new com_obdatec_app_map_MapMenu_MapLayerSourceRealmProxy());
            } else if (clazz.equals(PinType.class)) {
                return clazz.cast(new com_obdatec_app_data_maps_get_PinTypeRealmProxy());
            } else if (clazz.equals(Poi.class)) {
                return clazz.cast(new com_obdatec_app_models_PoiRealmProxy());
            } else if (clazz.equals(Country.class)) {
                return clazz.cast(new com_obdatec_app_models_CountryRealmProxy());
            } else if (clazz.equals(ForecastWind.class)) {
                return clazz.cast(new com_obdatec_rest_response_forecast_nested_ForecastWindRealmProxy());
            } else if (clazz.equals(SpeciesItem.class)) {
                return clazz.cast(new com_obdatec_app_models_SpeciesItemRealmProxy());
            } else if (clazz.equals(UserPinMedia.class)) {
                return clazz.cast(new com_obdatec_rest_response_media_UserPinMediaRealmProxy());
            } else if (clazz.equals(MapLayerCategory.class)) {
                return clazz.cast(new com_obdatec_app_map_MapMenu_MapLayerCategoryRealmProxy());
            } else if (clazz.equals(ForecastMoon.class)) {
                return clazz.cast(new com_obdatec_rest_response_forecast_nested_ForecastMoonRealmProxy());
            } else if (clazz.equals(Region.class)) {
                return clazz.cast(new com_obdatec_app_models_RegionRealmProxy());
            } else {
                // Here the unknown class still throws inside the try, so the clear below runs
                // before the exception leaves this method.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // This runs on every exit, whether normal or thrown. Without it, the next proxy built
            // on this thread could pick up this call's realm and row.
            objectContext.clear();
        }
    }

    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        // Every call returns the same set instance.
        return MODEL_CLASSES;
    }

}
