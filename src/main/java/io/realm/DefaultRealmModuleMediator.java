/*
 * Routes Realm requests for 54 model classes to the proxy class that belongs to each one. Most
 * methods first settle on a model class, either from the caller or from an object, where a proxy
 * object resolves to its superclass. They then walk an if-chain of Class.equals tests and call the
 * matching proxy's static method or constructor, and a class with no branch ends in
 * getMissingProxyClassException. The only shared state is the unmodifiable MODEL_CLASSES set,
 * built once at class initialization, plus the BaseRealm object context that newInstance fills and
 * clears around each construction. The schema map, the model set and every chain must list the
 * same classes.
 */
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
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The class has no access modifier, so only code in the io.realm package can name it, and callers
 * elsewhere reach it through its RealmProxyMediator supertype. It has no instance fields, so one
 * instance can serve any number of calls. Every answer it gives comes from the fixed class lists
 * below or from the proxy classes it delegates to. Nothing here derives one list from another, so
 * adding or removing a model means editing the map, the set and each dispatch chain in step.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {
    /**
     * Holds the set that getModelClasses hands out. It is assigned exactly once, in the static
     * block below, and the Java language finishes class initialization before another thread can
     * use the class, so no caller sees it unset. Because it is wrapped by
     * Collections.unmodifiableSet, an add or remove through a caller's reference throws
     * UnsupportedOperationException instead of changing which models this mediator reports. Its 54
     * members must match the keys of the map from getExpectedObjectSchemaInfoMap and the branches
     * of every dispatch chain.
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
        // The initial capacity of 54 equals the number of puts below, but it is a sizing hint, not
        // a limit. With the default load factor of 0.75 the table may still grow once while
        // filling, and a 55th model would simply make the hint stale. Keys are Class objects,
        // which compare by identity, so two models with the same simple name in different packages
        // would still get separate entries.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> map = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(54);
        // Each value is fetched from a static method on the proxy at the moment of this call.
        // Nothing is cached in this class, so every call performs all 54 lookups again. Entry
        // order carries no meaning, because a HashMap keeps no insertion order, so a caller
        // iterating the result must not expect UserModelSummary to come first even though it is
        // put first here.
        map.put(UserModelSummary.class, com_obdatec_rest_response_user_UserModelSummaryRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ActivityLogModel.class, com_obdatec_rest_response_activitylog_ActivityLogModelRealmProxy.getExpectedObjectSchemaInfo());
        // Gear and SearchItem share one package, and GearMerchants, Variant, GearMedia, Merchant
        // and VariantOption sit in a merchant subpackage below it. Each still gets its own key and
        // its own proxy, because models are registered one class at a time, never by package.
        map.put(Gear.class, com_obdatec_rest_response_gear_GearRealmProxy.getExpectedObjectSchemaInfo());
        map.put(SearchItem.class, com_obdatec_rest_response_gear_SearchItemRealmProxy.getExpectedObjectSchemaInfo());
        map.put(UserActivityLogSummary.class, com_obdatec_rest_response_activitylog_UserActivityLogSummaryRealmProxy.getExpectedObjectSchemaInfo());
        // CurrentUserData and CurrentUser, on the next line, are distinct keys even though their
        // names overlap. Each maps to the schema info of its own proxy, and putting one never
        // replaces the other, because keys match by Class identity, not by name.
        map.put(CurrentUserData.class, com_obdatec_app_data_CurrentUserDataRealmProxy.getExpectedObjectSchemaInfo());
        map.put(CurrentUser.class, com_obdatec_app_z_mike_data_utils_controllers_CurrentUserRealmProxy.getExpectedObjectSchemaInfo());
        map.put(UserModel.class, com_obdatec_rest_response_user_UserModelRealmProxy.getExpectedObjectSchemaInfo());
        map.put(GearMerchants.class, com_obdatec_rest_response_gear_merchant_GearMerchantsRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Variant.class, com_obdatec_rest_response_gear_merchant_VariantRealmProxy.getExpectedObjectSchemaInfo());
        map.put(UserPinNote.class, com_obdatec_rest_response_notes_UserPinNoteRealmProxy.getExpectedObjectSchemaInfo());
        map.put(PropertyDetail.class, com_obdatec_app_properties_PropertyDetailRealmProxy.getExpectedObjectSchemaInfo());
        map.put(GearMedia.class, com_obdatec_rest_response_gear_merchant_GearMediaRealmProxy.getExpectedObjectSchemaInfo());
        // The key is the nested Class object itself, reached through the MapMenu.PropertyMapItem
        // import, not the outer MapMenu class. The outer class is not a model here and has no
        // entry of its own. The same holds for MapLayerItem, MapLayerSource and MapLayerCategory
        // further down.
        map.put(PropertyMapItem.class, com_obdatec_app_map_MapMenu_PropertyMapItemRealmProxy.getExpectedObjectSchemaInfo());
        map.put(DBUser.class, com_obdatec_app_data_users_DBUserRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ForecastPressure.class, com_obdatec_rest_response_forecast_nested_ForecastPressureRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Alert.class, com_obdatec_rest_response_forecast_AlertRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Broker.class, com_obdatec_app_properties_BrokerRealmProxy.getExpectedObjectSchemaInfo());
        map.put(MediaUser.class, com_obdatec_rest_response_user_MediaUserRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Advertisement.class, com_obdatec_app_advertisements_AdvertisementRealmProxy.getExpectedObjectSchemaInfo());
        map.put(ActivityLogSpecies.class, com_obdatec_app_models_ActivityLogSpeciesRealmProxy.getExpectedObjectSchemaInfo());
        map.put(Agent.class, com_obdatec_app_properties_AgentRealmProxy.getExpectedObjectSchemaInfo());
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
        // Region is the last of the 54 puts. If a put for some model were dropped, the caller
        // would get a map without that class while MODEL_CLASSES still lists it, so the two lists
        // have to be edited together.
        map.put(Region.class, com_obdatec_app_models_RegionRealmProxy.getExpectedObjectSchemaInfo());
        return map;
    }

    static {
        // The set is built in a local variable and published to the static field only after every
        // add has run, so the field never refers to a partly filled set. As in the schema map, 54
        // is an initial capacity equal to the number of adds, not a bound on the size.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<>(54);
        // Adding the same class twice is a silent no-op, because a HashSet ignores duplicates. A
        // repeated line here would therefore hide a class missing elsewhere rather than raise an
        // error. The order of the adds carries no meaning, since the set is unordered.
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
        // Collections.unmodifiableSet returns a read-only view over the local set. No other
        // reference to that local set survives this static block, so nothing can change the view's
        // contents for the life of the class.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds the ColumnInfo for one model class by handing the OsSchemaInfo to the static
     * createColumnInfo of that class's proxy, and returns it under the general ColumnInfo type.
     * Like createOrUpdateUsingJsonObject and createDetachedCopy, this chain uses separate if
     * statements that each return, rather than an else-if chain. The result is the same: the first
     * matching test wins, and no later test runs after a match.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // checkClass runs before any comparison, so the base class validates the argument first. A
        // class that passes it but has no branch below still ends at the throw at the bottom of
        // the method.
        checkClass(clazz);

        // This chain spells the classes with fully qualified names, but they name the same Class
        // objects as the imported short names used elsewhere, so this test matches exactly when
        // the imported UserModelSummary is passed. Class.equals is identity, so a subclass of a
        // model, or a proxy class itself, does not match any branch here.
        if (clazz.equals(com.obdatec.rest.response.user.UserModelSummary.class)) {
            // The OsSchemaInfo is passed through unchanged, and how the proxy reads its table from
            // it is left to the proxy. Returning at once means at most one proxy builds column
            // info per call.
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
        // CurrentUser lives in a much deeper package than the other models, and its proxy name
        // carries that whole path. The test still compares only Class objects, so package depth
        // affects nothing except the length of the proxy's name.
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
        if (clazz.equals(com.obdatec.app.map.MapMenu.PropertyMapItem.class)) {
            return io.realm.com_obdatec_app_map_MapMenu_PropertyMapItemRealmProxy.createColumnInfo(schemaInfo);
        }
        if (clazz.equals(com.obdatec.app.data.users.DBUser.class)) {
            // Branch position only sets the cost of the lookup. A request for DBUser performs 15
            // Class comparisons, failing the first 14 tests before this one matches, while Region,
            // the last branch, needs 54. Position never changes which proxy is chosen, because
            // each class appears in exactly one test.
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
        // Trace: createColumnInfo(MapLayerItem.class, schemaInfo) passes checkClass, fails 24
        // tests, and on the 25th returns the column info that the MapLayerItem proxy builds from
        // schemaInfo.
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
        // Reached only when checkClass accepts a class that matches none of the 54 tests above,
        // for example a RealmModel class outside this module. getMissingProxyClassException
        // returns the exception and the throw here ends the method, so no return statement is
        // needed after the chain.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Returns a fixed string literal for each model class instead of calling Class.getSimpleName,
     * so the answer involves no reflection at run time. Each literal equals the simple name the
     * class is declared with, and for a nested model only the inner name is used, as with
     * PropertyMapItem. The literals are independent of the declarations: renaming a model class
     * means editing both its .class reference here and the string it returns.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        // Trace: passing UserModelSummary.class matches the first test and returns
        // "UserModelSummary" after one comparison. Passing a proxy class instead matches no test,
        // because the chain compares against model classes only, and reaches the final else.
        if (clazz.equals(UserModelSummary.class)) {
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
            // Because of this explicit else, every path through the method either returns a
            // literal or throws. A class that reaches this line gets no name at all.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Creates the proxy object for one row. The realm, row, column info, default-value flag and
     * list of excluded fields are not passed to the proxy's constructor. Instead they are placed
     * in the BaseRealm object context first, and the no-argument constructor runs while they are
     * in place. The try/finally pairs every set with a clear, so the context does not keep this
     * call's values after it returns or throws.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context is read from BaseRealm.objectContext once and held in a final local. The
        // same object that is set below is therefore the one cleared in the finally block,
        // whichever way the try ends.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // The baseRealm parameter is typed Object and cast to BaseRealm here. Passing anything
            // else throws ClassCastException before checkClass or any constructor runs, and the
            // finally block still calls clear. Since the set comes before checkClass, a rejected
            // class also leaves through the finally block, so the early set never outlives the
            // call.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            checkClass(clazz);

            // Each branch pairs a model class with its proxy. The proxy name is the full package
            // path with dots replaced by underscores, plus RealmProxy. For example,
            // com.obdatec.app.models.City gives
            // com_obdatec_app_models_CityRealmProxy.
            if (clazz.equals(UserModelSummary.class)) {
                // clazz.cast checks at run time that the new proxy is an instance of the requested
                // model class. It returns the same object with static type E, so no unchecked cast
                // is needed. The check holds because each proxy in this chain is paired with the
                // model class it extends.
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
                // Trace: newInstance(PropertyMapItem.class, ...) fails the first 13 tests and
                // matches on the 14th. It constructs the PropertyMapItem proxy while the context
                // already holds the row and column info the caller supplied.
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
                // Region is the last branch, so a Region request makes 53 failed comparisons
                // before this constructor runs. The context was filled at the top of the try and
                // is cleared by the finally block right after this value is returned.
                return clazz.cast(new com_obdatec_app_models_RegionRealmProxy());
            } else {
                // Throwing from inside the try still runs the finally block, so an unknown class
                // leaves the object context cleared, just as a successful call does.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // The clear is needed because the context comes from a static holder in BaseRealm that
            // outlives this call. Without it, the row, column info and excluded-field list passed
            // here would stay reachable through that holder after this method had returned.
            objectContext.clear();
        }
    }

    /**
     * Returns the same unmodifiable instance on every call rather than a copy, so two results
     * compared with == are equal and the call costs nothing. A caller that needs a set it can
     * change must copy this one first.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Copies an object into the Realm, or passes update on to the proxy, by delegating to the
     * proxy of its model class together with that class's column info from realm.getSchema(). The
     * cache and flags are handed through untouched; this method neither reads nor fills them. No
     * checkClass call is made, so an object of a class outside this module fails every test and
     * reaches the final else. A null obj throws NullPointerException at obj.getClass(), because
     * null instanceof anything is false.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (obj instanceof RealmObjectProxy) ? (Class<E>) obj.getClass().getSuperclass() : (Class<E>) obj.getClass();

        // This chain is ordered differently from the others: mostly alphabetical by simple name,
        // from ActivityLogSpecies to UserModel, with exceptions such as DBAccessUser before
        // CurrentUser and ActivityLogModel near the end. The order only changes how many tests
        // run. A Region object is matched on the 42nd comparison here but the 54th in newInstance,
        // and each class still appears once, so the chosen proxy is the same.
        if (clazz.equals(ActivityLogSpecies.class)) {
            // The column info from realm.getSchema().getColumnInfo is downcast to the proxy's
            // nested ColumnInfo subclass, here ActivityLogSpeciesColumnInfo. That cast holds only
            // if the schema returns an instance of that subclass. Otherwise ClassCastException is
            // thrown on this line, before any data is copied.
            return clazz.cast(com_obdatec_app_models_ActivityLogSpeciesRealmProxy.copyOrUpdate(realm, (com_obdatec_app_models_ActivityLogSpeciesRealmProxy.ActivityLogSpeciesColumnInfo) realm.getSchema().getColumnInfo(ActivityLogSpecies.class), (ActivityLogSpecies) obj, update, cache, flags));
        } else if (clazz.equals(Advertisement.class)) {
            return clazz.cast(com_obdatec_app_advertisements_AdvertisementRealmProxy.copyOrUpdate(realm, (com_obdatec_app_advertisements_AdvertisementRealmProxy.AdvertisementColumnInfo) realm.getSchema().getColumnInfo(Advertisement.class), (Advertisement) obj, update, cache, flags));
        } else if (clazz.equals(Agent.class)) {
            return clazz.cast(com_obdatec_app_properties_AgentRealmProxy.copyOrUpdate(realm, (com_obdatec_app_properties_AgentRealmProxy.AgentColumnInfo) realm.getSchema().getColumnInfo(Agent.class), (Agent) obj, update, cache, flags));
        } else if (clazz.equals(Alert.class)) {
            return clazz.cast(com_obdatec_rest_response_forecast_AlertRealmProxy.copyOrUpdate(realm, (com_obdatec_rest_response_forecast_AlertRealmProxy.AlertColumnInfo) realm.getSchema().getColumnInfo(Alert.class), (Alert) obj, update, cache, flags));
        } else if (clazz.equals(AlertModel.class)) {
            return clazz.cast(com_obdatec_rest_response_forecast_AlertModelRealmProxy.copyOrUpdate(realm, (com_obdatec_rest_response_forecast_AlertModelRealmProxy.AlertModelColumnInfo) realm.getSchema().getColumnInfo(AlertModel.class), (AlertModel) obj, update, cache, flags));
        } else if (clazz.equals(City.class)) {
            return clazz.cast(com_obdatec_app_models_CityRealmProxy.copyOrUpdate(realm, (com_obdatec_app_models_CityRealmProxy.CityColumnInfo) realm.getSchema().getColumnInfo(City.class), (City) obj, update, cache, flags));
        } else if (clazz.equals(Comment.class)) {
            return clazz.cast(com_obdatec_app_models_CommentRealmProxy.copyOrUpdate(realm, (com_obdatec_app_models_CommentRealmProxy.CommentColumnInfo) realm.getSchema().getColumnInfo(Comment.class), (Comment) obj, update, cache, flags));
        } else if (clazz.equals(Country.class)) {
            return clazz.cast(com_obdatec_app_models_CountryRealmProxy.copyOrUpdate(realm, (com_obdatec_app_models_CountryRealmProxy.CountryColumnInfo) realm.getSchema().getColumnInfo(Country.class), (Country) obj, update, cache, flags));
        } else if (clazz.equals(CurrentUserData.class)) {
            return clazz.cast(com_obdatec_app_data_CurrentUserDataRealmProxy.copyOrUpdate(realm, (com_obdatec_app_data_CurrentUserDataRealmProxy.CurrentUserDataColumnInfo) realm.getSchema().getColumnInfo(CurrentUserData.class), (CurrentUserData) obj, update, cache, flags));
        } else if (clazz.equals(DBAccessUser.class)) {
            return clazz.cast(com_obdatec_app_pinGroups_DBAccessUserRealmProxy.copyOrUpdate(realm, (com_obdatec_app_pinGroups_DBAccessUserRealmProxy.DBAccessUserColumnInfo) realm.getSchema().getColumnInfo(DBAccessUser.class), (DBAccessUser) obj, update, cache, flags));
        } else if (clazz.equals(CurrentUser.class)) {
            return clazz.cast(com_obdatec_app_z_mike_data_utils_controllers_CurrentUserRealmProxy.copyOrUpdate(realm, (com_obdatec_app_z_mike_data_utils_controllers_CurrentUserRealmProxy.CurrentUserColumnInfo) realm.getSchema().getColumnInfo(CurrentUser.class), (CurrentUser) obj, update, cache, flags));
        } else if (clazz.equals(DBUser.class)) {
            return clazz.cast(com_obdatec_app_data_users_DBUserRealmProxy.copyOrUpdate(realm, (com_obdatec_app_data_users_DBUserRealmProxy.DBUserColumnInfo) realm.getSchema().getColumnInfo(DBUser.class), (DBUser) obj, update, cache, flags));
        } else if (clazz.equals(Broker.class)) {
            return clazz.cast(com_obdatec_app_properties_BrokerRealmProxy.copyOrUpdate(realm, (com_obdatec_app_properties_BrokerRealmProxy.BrokerColumnInfo) realm.getSchema().getColumnInfo(Broker.class), (Broker) obj, update, cache, flags));
        } else if (clazz.equals(ForcastScore.class)) {
            return clazz.cast(com_obdatec_rest_response_forecast_nested_ForcastScoreRealmProxy.copyOrUpdate(realm, (com_obdatec_rest_response_forecast_nested_ForcastScoreRealmProxy.ForcastScoreColumnInfo) realm.getSchema().getColumnInfo(ForcastScore.class), (ForcastScore) obj, update, cache, flags));
        } else if (clazz.equals(ForecastMoon.class)) {
            return clazz.cast(com_obdatec_rest_response_forecast_nested_ForecastMoonRealmProxy.copyOrUpdate(realm, (com_obdatec_rest_response_forecast_nested_ForecastMoonRealmProxy.ForecastMoonColumnInfo) realm.getSchema().getColumnInfo(ForecastMoon.class), (ForecastMoon) obj, update, cache, flags));
        } else if (clazz.equals(ForecastMoonPhase.class)) {
            return clazz.cast(com_obdatec_rest_response_forecast_nested_ForecastMoonPhaseRealmProxy.copyOrUpdate(realm, (com_obdatec_rest_response_forecast_nested_ForecastMoonPhaseRealmProxy.ForecastMoonPhaseColumnInfo) realm.getSchema().getColumnInfo(ForecastMoonPhase.class), (ForecastMoonPhase) obj, update, cache, flags));
        } else if (clazz.equals(ForecastPressure.class)) {
            return clazz.cast(com_obdatec_rest_response_forecast_nested_ForecastPressureRealmProxy.copyOrUpdate(realm, (com_obdatec_rest_response_forecast_nested_ForecastPressureRealmProxy.ForecastPressureColumnInfo) realm.getSchema().getColumnInfo(ForecastPressure.class), (ForecastPressure) obj, update, cache, flags));
        } else if (clazz.equals(ForecastSun.class)) {
            return clazz.cast(com_obdatec_rest_response_forecast_nested_ForecastSunRealmProxy.copyOrUpdate(realm, (com_obdatec_rest_response_forecast_nested_ForecastSunRealmProxy.ForecastSunColumnInfo) realm.getSchema().getColumnInfo(ForecastSun.class), (ForecastSun) obj, update, cache, flags));
        } else if (clazz.equals(ForecastWind.class)) {
            return clazz.cast(com_obdatec_rest_response_forecast_nested_ForecastWindRealmProxy.copyOrUpdate(realm, (com_obdatec_rest_response_forecast_nested_ForecastWindRealmProxy.ForecastWindColumnInfo) realm.getSchema().getColumnInfo(ForecastWind.class), (ForecastWind) obj, update, cache, flags));
        } else if (clazz.equals(Franchise.class)) {
            return clazz.cast(com_obdatec_app_properties_FranchiseRealmProxy.copyOrUpdate(realm, (com_obdatec_app_properties_FranchiseRealmProxy.FranchiseColumnInfo) realm.getSchema().getColumnInfo(Franchise.class), (Franchise) obj, update, cache, flags));
        } else if (clazz.equals(Gear.class)) {
            return clazz.cast(com_obdatec_rest_response_gear_GearRealmProxy.copyOrUpdate(realm, (com_obdatec_rest_response_gear_GearRealmProxy.GearColumnInfo) realm.getSchema().getColumnInfo(Gear.class), (Gear) obj, update, cache, flags));
        } else if (clazz.equals(GearMedia.class)) {
            return clazz.cast(com_obdatec_rest_response_gear_merchant_GearMediaRealmProxy.copyOrUpdate(realm, (com_obdatec_rest_response_gear_merchant_GearMediaRealmProxy.GearMediaColumnInfo) realm.getSchema().getColumnInfo(GearMedia.class), (GearMedia) obj, update, cache, flags));
        } else if (clazz.equals(GearMerchants.class)) {
            return clazz.cast(com_obdatec_rest_response_gear_merchant_GearMerchantsRealmProxy.copyOrUpdate(realm, (com_obdatec_rest_response_gear_merchant_GearMerchantsRealmProxy.GearMerchantsColumnInfo) realm.getSchema().getColumnInfo(GearMerchants.class), (GearMerchants) obj, update, cache, flags));
        } else if (clazz.equals(IdealWind.class)) {
            return clazz.cast(com_obdatec_app_compareWind_IdealWindRealmProxy.copyOrUpdate(realm, (com_obdatec_app_compareWind_IdealWindRealmProxy.IdealWindColumnInfo) realm.getSchema().getColumnInfo(IdealWind.class), (IdealWind) obj, update, cache, flags));
        } else if (clazz.equals(IdealWindDirection.class)) {
            return clazz.cast(com_obdatec_app_data_maps_get_IdealWindDirectionRealmProxy.copyOrUpdate(realm, (com_obdatec_app_data_maps_get_IdealWindDirectionRealmProxy.IdealWindDirectionColumnInfo) realm.getSchema().getColumnInfo(IdealWindDirection.class), (IdealWindDirection) obj, update, cache, flags));
        } else if (clazz.equals(IdealWindRank.class)) {
            return clazz.cast(com_obdatec_app_compareWind_IdealWindRankRealmProxy.copyOrUpdate(realm, (com_obdatec_app_compareWind_IdealWindRankRealmProxy.IdealWindRankColumnInfo) realm.getSchema().getColumnInfo(IdealWindRank.class), (IdealWindRank) obj, update, cache, flags));
        } else if (clazz.equals(IdealWindReport.class)) {
            return clazz.cast(com_obdatec_app_data_maps_get_IdealWindReportRealmProxy.copyOrUpdate(realm, (com_obdatec_app_data_maps_get_IdealWindReportRealmProxy.IdealWindReportColumnInfo) realm.getSchema().getColumnInfo(IdealWindReport.class), (IdealWindReport) obj, update, cache, flags));
        } else if (clazz.equals(MapLayerCategory.class)) {
            return clazz.cast(com_obdatec_app_map_MapMenu_MapLayerCategoryRealmProxy.copyOrUpdate(realm, (com_obdatec_app_map_MapMenu_MapLayerCategoryRealmProxy.MapLayerCategoryColumnInfo) realm.getSchema().getColumnInfo(MapLayerCategory.class), (MapLayerCategory) obj, update, cache, flags));
        } else if (clazz.equals(MapLayerItem.class)) {
            return clazz.cast(com_obdatec_app_map_MapMenu_MapLayerItemRealmProxy.copyOrUpdate(realm, (com_obdatec_app_map_MapMenu_MapLayerItemRealmProxy.MapLayerItemColumnInfo) realm.getSchema().getColumnInfo(MapLayerItem.class), (MapLayerItem) obj, update, cache, flags));
        } else if (clazz.equals(MapLayerSource.class)) {
            return clazz.cast(com_obdatec_app_map_MapMenu_MapLayerSourceRealmProxy.copyOrUpdate(realm, (com_obdatec_app_map_MapMenu_MapLayerSourceRealmProxy.MapLayerSourceColumnInfo) realm.getSchema().getColumnInfo(MapLayerSource.class), (MapLayerSource) obj, update, cache, flags));
        } else if (clazz.equals(Media.class)) {
            return clazz.cast(com_obdatec_app_models_MediaRealmProxy.copyOrUpdate(realm, (com_obdatec_app_models_MediaRealmProxy.MediaColumnInfo) realm.getSchema().getColumnInfo(Media.class), (Media) obj, update, cache, flags));
        } else if (clazz.equals(Meta.class)) {
            return clazz.cast(com_obdatec_app_data_MetaRealmProxy.copyOrUpdate(realm, (com_obdatec_app_data_MetaRealmProxy.MetaColumnInfo) realm.getSchema().getColumnInfo(Meta.class), (Meta) obj, update, cache, flags));
        } else if (clazz.equals(Merchant.class)) {
            return clazz.cast(com_obdatec_rest_response_gear_merchant_MerchantRealmProxy.copyOrUpdate(realm, (com_obdatec_rest_response_gear_merchant_MerchantRealmProxy.MerchantColumnInfo) realm.getSchema().getColumnInfo(Merchant.class), (Merchant) obj, update, cache, flags));
        } else if (clazz.equals(PinGroupSummary.class)) {
            return clazz.cast(com_obdatec_app_pinGroups_PinGroupSummaryRealmProxy.copyOrUpdate(realm, (com_obdatec_app_pinGroups_PinGroupSummaryRealmProxy.PinGroupSummaryColumnInfo) realm.getSchema().getColumnInfo(PinGroupSummary.class), (PinGroupSummary) obj, update, cache, flags));
        } else if (clazz.equals(PinType.class)) {
            return clazz.cast(com_obdatec_app_data_maps_get_PinTypeRealmProxy.copyOrUpdate(realm, (com_obdatec_app_data_maps_get_PinTypeRealmProxy.PinTypeColumnInfo) realm.getSchema().getColumnInfo(PinType.class), (PinType) obj, update, cache, flags));
        } else if (clazz.equals(Poi.class)) {
            return clazz.cast(com_obdatec_app_models_PoiRealmProxy.copyOrUpdate(realm, (com_obdatec_app_models_PoiRealmProxy.PoiColumnInfo) realm.getSchema().getColumnInfo(Poi.class), (Poi) obj, update, cache, flags));
        } else if (clazz.equals(Property.class)) {
            return clazz.cast(com_obdatec_app_properties_PropertyRealmProxy.copyOrUpdate(realm, (com_obdatec_app_properties_PropertyRealmProxy.PropertyColumnInfo) realm.getSchema().getColumnInfo(Property.class), (Property) obj, update, cache, flags));
        } else if (clazz.equals(PropertyDetail.class)) {
            return clazz.cast(com_obdatec_app_properties_PropertyDetailRealmProxy.copyOrUpdate(realm, (com_obdatec_app_properties_PropertyDetailRealmProxy.PropertyDetailColumnInfo) realm.getSchema().getColumnInfo(PropertyDetail.class), (PropertyDetail) obj, update, cache, flags));
        } else if (clazz.equals(PropertyMapItem.class)) {
            return clazz.cast(com_obdatec_app_map_MapMenu_PropertyMapItemRealmProxy.copyOrUpdate(realm, (com_obdatec_app_map_MapMenu_PropertyMapItemRealmProxy.PropertyMapItemColumnInfo) realm.getSchema().getColumnInfo(PropertyMapItem.class), (PropertyMapItem) obj, update, cache, flags));
        } else if (clazz.equals(PropertyPhoto.class)) {
            return clazz.cast(com_obdatec_app_properties_PropertyPhotoRealmProxy.copyOrUpdate(realm, (com_obdatec_app_properties_PropertyPhotoRealmProxy.PropertyPhotoColumnInfo) realm.getSchema().getColumnInfo(PropertyPhoto.class), (PropertyPhoto) obj, update, cache, flags));
        } else if (clazz.equals(PropertyVideo.class)) {
            return clazz.cast(com_obdatec_app_properties_PropertyVideoRealmProxy.copyOrUpdate(realm, (com_obdatec_app_properties_PropertyVideoRealmProxy.PropertyVideoColumnInfo) realm.getSchema().getColumnInfo(PropertyVideo.class), (PropertyVideo) obj, update, cache, flags));
        } else if (clazz.equals(Region.class)) {
            return clazz.cast(com_obdatec_app_models_RegionRealmProxy.copyOrUpdate(realm, (com_obdatec_app_models_RegionRealmProxy.RegionColumnInfo) realm.getSchema().getColumnInfo(Region.class), (Region) obj, update, cache, flags));
        } else if (clazz.equals(SearchItem.class)) {
            return clazz.cast(com_obdatec_rest_response_gear_SearchItemRealmProxy.copyOrUpdate(realm, (com_obdatec_rest_response_gear_SearchItemRealmProxy.SearchItemColumnInfo) realm.getSchema().getColumnInfo(SearchItem.class), (SearchItem) obj, update, cache, flags));
        } else if (clazz.equals(Species.class)) {
            return clazz.cast(com_obdatec_app_models_SpeciesRealmProxy.copyOrUpdate(realm, (com_obdatec_app_models_SpeciesRealmProxy.SpeciesColumnInfo) realm.getSchema().getColumnInfo(Species.class), (Species) obj, update, cache, flags));
        } else if (clazz.equals(SpeciesItem.class)) {
            return clazz.cast(com_obdatec_app_models_SpeciesItemRealmProxy.copyOrUpdate(realm, (com_obdatec_app_models_SpeciesItemRealmProxy.SpeciesItemColumnInfo) realm.getSchema().getColumnInfo(SpeciesItem.class), (SpeciesItem) obj, update, cache, flags));
        } else if (clazz.equals(UserActivityLogSummary.class)) {
            return clazz.cast(com_obdatec_rest_response_activitylog_UserActivityLogSummaryRealmProxy.copyOrUpdate(realm, (com_obdatec_rest_response_activitylog_UserActivityLogSummaryRealmProxy.UserActivityLogSummaryColumnInfo) realm.getSchema().getColumnInfo(UserActivityLogSummary.class), (UserActivityLogSummary) obj, update, cache, flags));
        } else if (clazz.equals(Variant.class)) {
            return clazz.cast(com_obdatec_rest_response_gear_merchant_VariantRealmProxy.copyOrUpdate(realm, (com_obdatec_rest_response_gear_merchant_VariantRealmProxy.VariantColumnInfo) realm.getSchema().getColumnInfo(Variant.class), (Variant) obj, update, cache, flags));
        } else if (clazz.equals(VariantOption.class)) {
            return clazz.cast(com_obdatec_rest_response_gear_merchant_VariantOptionRealmProxy.copyOrUpdate(realm, (com_obdatec_rest_response_gear_merchant_VariantOptionRealmProxy.VariantOptionColumnInfo) realm.getSchema().getColumnInfo(VariantOption.class), (VariantOption) obj, update, cache, flags));
        } else if (clazz.equals(ActivityLogModel.class)) {
            return clazz.cast(com_obdatec_rest_response_activitylog_ActivityLogModelRealmProxy.copyOrUpdate(realm, (com_obdatec_rest_response_activitylog_ActivityLogModelRealmProxy.ActivityLogModelColumnInfo) realm.getSchema().getColumnInfo(ActivityLogModel.class), (ActivityLogModel) obj, update, cache, flags));
        } else if (clazz.equals(MediaUser.class)) {
            return clazz.cast(com_obdatec_rest_response_user_MediaUserRealmProxy.copyOrUpdate(realm, (com_obdatec_rest_response_user_MediaUserRealmProxy.MediaUserColumnInfo) realm.getSchema().getColumnInfo(MediaUser.class), (MediaUser) obj, update, cache, flags));
        } else if (clazz.equals(UserModelSummary.class)) {
            return clazz.cast(com_obdatec_rest_response_user_UserModelSummaryRealmProxy.copyOrUpdate(realm, (com_obdatec_rest_response_user_UserModelSummaryRealmProxy.UserModelSummaryColumnInfo) realm.getSchema().getColumnInfo(UserModelSummary.class), (UserModelSummary) obj, update, cache, flags));
        } else if (clazz.equals(UserPinMedia.class)) {
            return clazz.cast(com_obdatec_rest_response_media_UserPinMediaRealmProxy.copyOrUpdate(realm, (com_obdatec_rest_response_media_UserPinMediaRealmProxy.UserPinMediaColumnInfo) realm.getSchema().getColumnInfo(UserPinMedia.class), (UserPinMedia) obj, update, cache, flags));
        } else if (clazz.equals(UserPinNote.class)) {
            return clazz.cast(com_obdatec_rest_response_notes_UserPinNoteRealmProxy.copyOrUpdate(realm, (com_obdatec_rest_response_notes_UserPinNoteRealmProxy.UserPinNoteColumnInfo) realm.getSchema().getColumnInfo(UserPinNote.class), (UserPinNote) obj, update, cache, flags));
        } else if (clazz.equals(UserModel.class)) {
            return clazz.cast(com_obdatec_rest_response_user_UserModelRealmProxy.copyOrUpdate(realm, (com_obdatec_rest_response_user_UserModelRealmProxy.UserModelColumnInfo) realm.getSchema().getColumnInfo(UserModel.class), (UserModel) obj, update, cache, flags));
        } else {
            // The class handed to the exception is the one derived above. For a proxy of an
            // unknown model it is therefore that proxy's superclass, not the proxy class.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Writes one object into the Realm without returning a managed copy, by dispatching on its
     * model class to the proxy's static insert. The cache maps objects to Long values and is
     * passed to the proxy exactly as given. The collection version below shares one cache across
     * all its elements, so each proxy call there sees the entries left by earlier ones. As in
     * copyOrUpdate, no checkClass call is made, and a null object throws NullPointerException at
     * getClass().
     */
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // A proxy object's own class is the proxy, so its superclass is used instead, while a
        // plain model object is used as it is. Example: inserting an already managed Comment
        // resolves to Comment, not its proxy, and reaches the Comment branch.
        Class<?> clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        if (clazz.equals(UserModelSummary.class)) {
            // The object is downcast to the branch's model class before the call. The cast cannot
            // fail, because the test above has just shown that the object's class, or its
            // superclass, equals that model.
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
            // Trace: inserting a DBUser fails 14 tests and matches the 15th. The same object and
            // cache go to the DBUser proxy, and this method does nothing more once that call
            // returns.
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
            // The single-object form has no separate first-element pass, so an unknown class fails
            // here before this method has written anything.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts every element of a collection on the condition that all of them share the model
     * class of the first one. The first element is inserted on its own through the proxy's
     * single-object insert, and the rest go to the proxy's iterator-based insert in one call. Both
     * calls share one cache, so whatever is recorded while inserting the first element is still
     * present while inserting the rest.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {

        // The iterator is created once and shared by both phases. The first next() below consumes
        // element one, so the iterator passed later starts at element two and is never reset.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // The cache is sized to the number of elements. For an empty collection that is a HashMap
        // with initial capacity 0, which is valid and is simply discarded.
        HashMap<RealmModel,Long> cache = new HashMap<RealmModel,Long>(objects.size());
        // An empty collection skips both phases, so nothing is written, no class is examined and
        // no exception is thrown.
        if (iterator.hasNext()) {
            // access the first element to figure out the model class for the dispatch below
            RealmModel object = iterator.next();
            // The class of the first element alone picks the proxy for the whole collection. With
            // a list of three Region objects, clazz becomes Region, the first object is inserted
            // at the Region branch, and the other two go to the Region proxy's iterator insert. A
            // null first element throws NullPointerException at getClass().
            Class<?> clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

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
                // An unknown first element fails here, before this method has written any element,
                // so a rejected collection leaves the Realm untouched by this call.
                throw getMissingProxyClassException(clazz);
            }
            // For a one-element collection the iterator is now exhausted and the second dispatch
            // is skipped. The proxies' iterator inserts are therefore only ever called with at
            // least one element left.
            if (iterator.hasNext()) {
                if (clazz.equals(UserModelSummary.class)) {
                    // The iterator, not the collection, is passed, so the proxy continues from the
                    // second element. Later elements are never compared with clazz in this method,
                    // which is why the collection has to hold a single model class.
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
                    // Example: for a list of four Region objects, the first is handled at the
                    // Region branch of the first chain and the remaining three by this single
                    // call, after 53 failed tests in each chain.
                    com_obdatec_app_models_RegionRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Same dispatch as the single-object insert, except that each branch calls the proxy's
     * insertOrUpdate instead of insert. The cache is handed over in the same way, and no
     * checkClass call is made. clazz is declared with the raw Class type, but Class.equals does
     * not depend on the type argument, so the tests behave exactly as in insert.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel,Long> cache) {
        Class clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();
        // This chain spells the model classes with fully qualified names in both the test and the
        // cast. They are the same classes as the imports, so it matches exactly the objects the
        // insert chain matches.
        if (clazz.equals(com.obdatec.rest.response.user.UserModelSummary.class)) {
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
            // Trace: a managed DBUser proxy object resolves to DBUser through getSuperclass, fails
            // 14 tests and matches here. The cast to DBUser then succeeds, because the proxy
            // extends DBUser.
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
            // An object of a class outside this module reaches this line after all 54 tests fail,
            // and nothing has been written for it.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Collection form of insertOrUpdate, with the same two-phase shape as the collection insert.
     * The first element goes through the single-object method and the rest through the proxy's
     * iterator method, all with one shared cache. A collection mixing model classes is handled as
     * if every element had the first element's class.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // Declared as java.util.Map with its package name even though Map is imported; the type is
        // identical. The HashMap is sized to the collection, so an empty collection gives capacity
        // 0.
        java.util.Map<RealmModel,Long> cache = new HashMap<RealmModel,Long>(objects.size());
        // clazz starts as null and is assigned only when the collection has an element. Every use
        // is inside the if below, so the null value is never compared.
        Class clazz = null;
        if (iterator.hasNext()) {
            //  Enforce the first object to get the correct class type.
            RealmModel firstObj = iterator.next();
            // As elsewhere, a proxy resolves to its superclass. Only firstObj is examined: if it
            // is a plain Poi, clazz is Poi and the whole collection goes to the Poi proxy.
            clazz = (firstObj instanceof RealmObjectProxy) ? firstObj.getClass().getSuperclass() : firstObj.getClass();
            // This chain tests against imported short names, casts to fully qualified ones, and
            // writes every proxy with an io.realm prefix. All three spellings refer to the same
            // classes, since this file itself is in package io.realm.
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
                // Thrown before this method writes any element, so an unknown first element stops
                // the whole collection.
                throw getMissingProxyClassException(clazz);
            }
            // Skipped when the collection held one element. Otherwise the same iterator, now past
            // the first element, is handed to the proxy chosen by clazz.
            if (iterator.hasNext()) {
                if (clazz.equals(UserModelSummary.class)) {
                    // The iterator-based insertOrUpdate receives the shared cache, which already
                    // holds whatever the first element's call put into it.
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
                    // Example: for a list of five Region objects, the first is handled at the
                    // Region branch of the first chain and the remaining four by this one call,
                    // after 53 failed tests in each chain.
                    io.realm.com_obdatec_app_models_RegionRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Creates or updates one object of the given class from a JSONObject by delegating to the
     * proxy's method of the same name, with update passed on unchanged. A JSONException from the
     * proxy propagates to the caller, since this method catches nothing. The class comes from the
     * caller rather than from an object, so there is no superclass lookup: a proxy class passed
     * here matches no branch.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // checkClass comes first, as in the other methods that take a caller-supplied class.
        // copyOrUpdate and the insert methods, which derive the class from an object, do not call
        // it.
        checkClass(clazz);

        if (clazz.equals(com.obdatec.rest.response.user.UserModelSummary.class)) {
            // clazz.cast checks the proxy's return value against the requested class. A null
            // result passes through as null, because Class.cast accepts null.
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
            // Trace: createOrUpdateUsingJsonObject(IdealWind.class, realm, json, false) passes
            // checkClass, fails 23 tests, and returns the IdealWind proxy's result for that JSON
            // with update false.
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
        // Reached when checkClass accepts a class with no branch above. No proxy has been given
        // the JSON by then.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Builds one object of the given class by reading from an android.util.JsonReader, delegating
     * to the proxy's createUsingJsonStream. This form takes no update flag. An IOException from
     * reading propagates to the caller. The reader is consumed by the proxy, so a caller that
     * keeps using it afterwards finds it wherever the proxy stopped, including partway through
     * when an exception is thrown.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
            throws IOException {
        // The reader is not touched until checkClass and the chain have picked a proxy. A class
        // that is rejected, or that has no branch, leaves the stream at the position where the
        // caller left it.
        checkClass(clazz);

        if (clazz.equals(UserModelSummary.class)) {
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
            return clazz.cast(com_obdatec_app_z_mike_data_utils_controllers_CurrentUserRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UserModel.class)) {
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
            return clazz.cast(com_obdatec_app_map_MapMenu_PropertyMapItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DBUser.class)) {
            return clazz.cast(com_obdatec_app_data_users_DBUserRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ForecastPressure.class)) {
            return clazz.cast(com_obdatec_rest_response_forecast_nested_ForecastPressureRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Alert.class)) {
            return clazz.cast(com_obdatec_rest_response_forecast_AlertRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Broker.class)) {
            return clazz.cast(com_obdatec_app_properties_BrokerRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MediaUser.class)) {
            // Trace: a MediaUser request fails 18 tests and matches here. The realm and reader go
            // to the MediaUser proxy, and clazz.cast returns its result typed as MediaUser.
            return clazz.cast(com_obdatec_rest_response_user_MediaUserRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Advertisement.class)) {
            return clazz.cast(com_obdatec_app_advertisements_AdvertisementRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ActivityLogSpecies.class)) {
            return clazz.cast(com_obdatec_app_models_ActivityLogSpeciesRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(Agent.class)) {
            return clazz.cast(com_obdatec_app_properties_AgentRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ForcastScore.class)) {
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
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Looks up the model class (the superclass of the managed proxy object) and delegates the copy
     * to the matching proxy's createDetachedCopy method, throwing when no proxy exists.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The model class is always taken as the superclass here, with no instanceof test as in
        // copyOrUpdate, so the argument must be a managed proxy object. A plain unmanaged model
        // object yields its own parent class instead, which matches no test and reaches the final
        // throw. A null argument throws NullPointerException.
        Class<?> superclass = realmObject.getClass().getSuperclass();

        if (superclass.equals(UserModelSummary.class)){
            // 0 and maxDepth give the proxy the starting and maximum depth of the copy, and the
            // cache is passed through as given. superclass.cast returns a wildcard type, so the
            // unchecked (E) cast is still needed; the cast to UserModelSummary succeeds because
            // the proxy extends it.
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
            // Trace: copying a managed UserActivityLogSummary with maxDepth 2 fails four tests,
            // matches the fifth, and returns the proxy's detached copy made with depth bounds 0
            // and 2 and the caller's cache.
            return (E) superclass.cast(io.realm.com_obdatec_rest_response_activitylog_UserActivityLogSummaryRealmProxy.createDetachedCopy((com.obdatec.rest.response.activitylog.UserActivityLogSummary) realmObject, 0, maxDepth, cache));

        }
        if (superclass.equals(CurrentUserData.class)) {
            return (E) superclass.cast(io.realm.com_obdatec_app_data_CurrentUserDataRealmProxy.createDetachedCopy((com.obdatec.app.data.CurrentUserData) realmObject, 0, maxDepth, cache));

        }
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
        if (superclass.equals(PropertyDetail.class)) {
            return (E) superclass.cast(io.realm.com_obdatec_app_properties_PropertyDetailRealmProxy.createDetachedCopy((com.obdatec.app.properties.PropertyDetail) realmObject, 0, maxDepth, cache));

        }
        if (superclass.equals(GearMedia.class)) {
            return (E) superclass.cast(io.realm.com_obdatec_rest_response_gear_merchant_GearMediaRealmProxy.createDetachedCopy((com.obdatec.rest.response.gear.merchant.GearMedia) realmObject, 0, maxDepth, cache));

        }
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
        // superclass is passed, so the exception is built from the class the lookup actually
        // compared. For an unmanaged plain object, that is the object's parent class, not its own
        // class.
        throw getMissingProxyClassException(superclass);
    }

    /**
     * Each of the 54 branches returns false, so no model class in this module is reported as
     * embedded. A class that is not listed throws rather than returning false, so false always
     * means a known model. There is no checkClass call, and a null clazz throws
     * NullPointerException at the first equals call.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        if (clazz.equals(com.obdatec.rest.response.user.UserModelSummary.class)) {
            return false;
        } else if (clazz.equals(com.obdatec.rest.response.activitylog.ActivityLogModel.class)) {
            return false;
        } else if (clazz.equals(com.obdatec.rest.response.gear.Gear.class)) {
            return false;
        } else if (clazz.equals(com.obdatec.rest.response.gear.SearchItem.class)) {
            return false;
        } else if (clazz.equals(com.obdatec.rest.response.activitylog.UserActivityLogSummary.class)) {
            return false;
        } else if (clazz.equals(com.obdatec.app.data.CurrentUserData.class)) {
            return false;
        } else if (clazz.equals(com.obdatec.app.z.mike.data.utils.controllers.CurrentUser.class)) {
            return false;
        } else if (clazz.equals(com.obdatec.rest.response.user.UserModel.class)) {
            return false;
        } else if (clazz.equals(com.obdatec.rest.response.gear.merchant.GearMerchants.class)) {
            return false;
        } else if (clazz.equals(com.obdatec.rest.response.gear.merchant.Variant.class)) {
            return false;
        } else if (clazz.equals(com.obdatec.rest.response.notes.UserPinNote.class)) {
            return false;
        } else if (clazz.equals(com.obdatec.app.properties.PropertyDetail.class)) {
            return false;
        } else if (clazz.equals(com.obdatec.rest.response.gear.merchant.GearMedia.class)) {
            return false;
        } else if (clazz.equals(com.obdatec.app.map.MapMenu.PropertyMapItem.class)) {
            return false;
        } else if (clazz.equals(com.obdatec.app.data.users.DBUser.class)) {
            return false;
        } else if (clazz.equals(com.obdatec.rest.response.forecast.nested.ForecastPressure.class)) {
            return false;
        } else if (clazz.equals(com.obdatec.rest.response.forecast.Alert.class)) {
            return false;
        } else if (clazz.equals(com.obdatec.app.properties.Broker.class)) {
            return false;
        } else if (clazz.equals(com.obdatec.rest.response.user.MediaUser.class)) {
            return false;
        } else if (clazz.equals(com.obdatec.app.advertisements.Advertisement.class)) {
            return false;
        } else if (clazz.equals(com.obdatec.app.models.ActivityLogSpecies.class)) {
            return false;
        } else if (clazz.equals(com.obdatec.app.properties.Agent.class)) {
            return false;
        } else if (clazz.equals(com.obdatec.rest.response.forecast.nested.ForcastScore.class)) {
            return false;
        } else if (clazz.equals(com.obdatec.app.compareWind.IdealWind.class)) {
            return false;
        } else if (clazz.equals(com.obdatec.app.map.MapMenu.MapLayerItem.class)) {
            return false;
        } else if (clazz.equals(com.obdatec.rest.response.forecast.nested.ForecastMoonPhase.class)) {
            return false;
        } else if (clazz.equals(com.obdatec.app.data.maps.get.IdealWindReport.class)) {
            return false;
        } else if (clazz.equals(com.obdatec.app.data.Meta.class)) {
            return false;
        } else if (clazz.equals(com.obdatec.app.data.maps.get.IdealWindDirection.class)) {
            return false;
        } else if (clazz.equals(com.obdatec.app.models.Media.class)) {
            return false;
        } else if (clazz.equals(com.obdatec.app.properties.PropertyVideo.class)) {
            return false;
        } else if (clazz.equals(com.obdatec.app.models.Species.class)) {
            return false;
        } else if (clazz.equals(com.obdatec.rest.response.gear.merchant.Merchant.class)) {
            return false;
        } else if (clazz.equals(com.obdatec.app.compareWind.IdealWindRank.class)) {
            return false;
        } else if (clazz.equals(com.obdatec.app.models.Comment.class)) {
            return false;
        } else if (clazz.equals(com.obdatec.app.properties.Property.class)) {
            return false;
        } else if (clazz.equals(com.obdatec.app.pinGroups.DBAccessUser.class)) {
            return false;
        } else if (clazz.equals(com.obdatec.rest.response.gear.merchant.VariantOption.class)) {
            return false;
        } else if (clazz.equals(com.obdatec.app.models.City.class)) {
            return false;
        } else if (clazz.equals(com.obdatec.app.properties.Franchise.class)) {
            return false;
        } else if (clazz.equals(com.obdatec.app.properties.PropertyPhoto.class)) {
            return false;
        } else if (clazz.equals(com.obdatec.app.pinGroups.PinGroupSummary.class)) {
            return false;
        } else if (clazz.equals(com.obdatec.rest.response.forecast.nested.ForecastSun.class)) {
            return false;
        } else if (clazz.equals(com.obdatec.rest.response.forecast.AlertModel.class)) {
            return false;
        } else if (clazz.equals(com.obdatec.app.map.MapMenu.MapLayerSource.class)) {
            return false;
        } else if (clazz.equals(com.obdatec.app.data.maps.get.PinType.class)) {
            return false;
        } else if (clazz.equals(com.obdatec.app.models.Poi.class)) {
            return false;
        } else if (clazz.equals(com.obdatec.app.models.Country.class)) {
            return false;
        } else if (clazz.equals(com.obdatec.rest.response.forecast.nested.ForecastWind.class)) {
            return false;
        } else if (clazz.equals(com.obdatec.app.models.SpeciesItem.class)) {
            return false;
        } else if (clazz.equals(com.obdatec.rest.response.media.UserPinMedia.class)) {
            return false;
        } else if (clazz.equals(com.obdatec.app.map.MapMenu.MapLayerCategory.class)) {
            return false;
        } else if (clazz.equals(com.obdatec.rest.response.forecast.nested.ForecastMoon.class)) {
            return false;
        } else if (clazz.equals(com.obdatec.app.models.Region.class)) {
            return false;
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Never completes normally. Each of the 54 branches throws getNotEmbeddedClassException with
     * the model's fully qualified name as a string, and any other class throws
     * getMissingProxyClassException. This agrees with isEmbedded returning false for every class.
     * The class is taken from managedObject alone, always through getSuperclass, so that argument
     * is expected to be a managed proxy.
     */
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedObject, E managedObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        final Class superclass = managedObject.getClass().getSuperclass();
        if (superclass.equals(com.obdatec.rest.response.user.UserModelSummary.class)) {
            // The string is written out by hand rather than taken from Class.getName, but for a
            // top-level class it matches getName exactly. Renaming or moving the class requires
            // editing both the test and this string.
            throw getNotEmbeddedClassException("com.obdatec.rest.response.user.UserModelSummary");
        } else if (superclass.equals(com.obdatec.rest.response.activitylog.ActivityLogModel.class)) {
            throw getNotEmbeddedClassException("com.obdatec.rest.response.activitylog.ActivityLogModel");
        } else if (superclass.equals(com.obdatec.rest.response.gear.Gear.class)) {
            throw getNotEmbeddedClassException("com.obdatec.rest.response.gear.Gear");
        } else if (superclass.equals(com.obdatec.rest.response.gear.SearchItem.class)) {
            throw getNotEmbeddedClassException("com.obdatec.rest.response.gear.SearchItem");
        } else if (superclass.equals(com.obdatec.rest.response.activitylog.UserActivityLogSummary.class)) {
            throw getNotEmbeddedClassException("com.obdatec.rest.response.activitylog.UserActivityLogSummary");
        } else if (superclass.equals(com.obdatec.app.data.CurrentUserData.class)) {
            throw getNotEmbeddedClassException("com.obdatec.app.data.CurrentUserData");
        } else if (superclass.equals(com.obdatec.app.z.mike.data.utils.controllers.CurrentUser.class)) {
            throw getNotEmbeddedClassException("com.obdatec.app.z.mike.data.utils.controllers.CurrentUser");
        } else if (superclass.equals(com.obdatec.rest.response.user.UserModel.class)) {
            throw getNotEmbeddedClassException("com.obdatec.rest.response.user.UserModel");
        } else if (superclass.equals(com.obdatec.rest.response.gear.merchant.GearMerchants.class)) {
            throw getNotEmbeddedClassException("com.obdatec.rest.response.gear.merchant.GearMerchants");
        } else if (superclass.equals(com.obdatec.rest.response.gear.merchant.Variant.class)) {
            throw getNotEmbeddedClassException("com.obdatec.rest.response.gear.merchant.Variant");
        } else if (superclass.equals(com.obdatec.rest.response.notes.UserPinNote.class)) {
            throw getNotEmbeddedClassException("com.obdatec.rest.response.notes.UserPinNote");
        } else if (superclass.equals(com.obdatec.app.properties.PropertyDetail.class)) {
            throw getNotEmbeddedClassException("com.obdatec.app.properties.PropertyDetail");
        } else if (superclass.equals(com.obdatec.rest.response.gear.merchant.GearMedia.class)) {
            throw getNotEmbeddedClassException("com.obdatec.rest.response.gear.merchant.GearMedia");
        } else if (superclass.equals(com.obdatec.app.map.MapMenu.PropertyMapItem.class)) {
            // For the nested PropertyMapItem, the string puts a dot before the nested class name,
            // as in source code. Class.getName would instead join MapMenu and PropertyMapItem with
            // a dollar sign.
            throw getNotEmbeddedClassException("com.obdatec.app.map.MapMenu.PropertyMapItem");
        } else if (superclass.equals(com.obdatec.app.data.users.DBUser.class)) {
            throw getNotEmbeddedClassException("com.obdatec.app.data.users.DBUser");
        } else if (superclass.equals(com.obdatec.rest.response.forecast.nested.ForecastPressure.class)) {
            throw getNotEmbeddedClassException("com.obdatec.rest.response.forecast.nested.ForecastPressure");
        } else if (superclass.equals(com.obdatec.rest.response.forecast.Alert.class)) {
            throw getNotEmbeddedClassException("com.obdatec.rest.response.forecast.Alert");
        } else if (superclass.equals(com.obdatec.app.properties.Broker.class)) {
            throw getNotEmbeddedClassException("com.obdatec.app.properties.Broker");
        } else if (superclass.equals(com.obdatec.rest.response.user.MediaUser.class)) {
            throw getNotEmbeddedClassException("com.obdatec.rest.response.user.MediaUser");
        } else if (superclass.equals(com.obdatec.app.advertisements.Advertisement.class)) {
            throw getNotEmbeddedClassException("com.obdatec.app.advertisements.Advertisement");
        } else if (superclass.equals(com.obdatec.app.models.ActivityLogSpecies.class)) {
            throw getNotEmbeddedClassException("com.obdatec.app.models.ActivityLogSpecies");
        } else if (superclass.equals(com.obdatec.app.properties.Agent.class)) {
            throw getNotEmbeddedClassException("com.obdatec.app.properties.Agent");
        } else if (superclass.equals(com.obdatec.rest.response.forecast.nested.ForcastScore.class)) {
            throw getNotEmbeddedClassException("com.obdatec.rest.response.forecast.nested.ForcastScore");
        } else if (superclass.equals(com.obdatec.app.compareWind.IdealWind.class)) {
            throw getNotEmbeddedClassException("com.obdatec.app.compareWind.IdealWind");
        } else if (superclass.equals(com.obdatec.app.map.MapMenu.MapLayerItem.class)) {
            throw getNotEmbeddedClassException("com.obdatec.app.map.MapMenu.MapLayerItem");
        } else if (superclass.equals(com.obdatec.rest.response.forecast.nested.ForecastMoonPhase.class)) {
            throw getNotEmbeddedClassException("com.obdatec.rest.response.forecast.nested.ForecastMoonPhase");
        } else if (superclass.equals(com.obdatec.app.data.maps.get.IdealWindReport.class)) {
            throw getNotEmbeddedClassException("com.obdatec.app.data.maps.get.IdealWindReport");
        } else if (superclass.equals(com.obdatec.app.data.Meta.class)) {
            throw getNotEmbeddedClassException("com.obdatec.app.data.Meta");
        } else if (superclass.equals(com.obdatec.app.data.maps.get.IdealWindDirection.class)) {
            throw getNotEmbeddedClassException("com.obdatec.app.data.maps.get.IdealWindDirection");
        } else if (superclass.equals(com.obdatec.app.models.Media.class)) {
            throw getNotEmbeddedClassException("com.obdatec.app.models.Media");
        } else if (superclass.equals(com.obdatec.app.properties.PropertyVideo.class)) {
            throw getNotEmbeddedClassException("com.obdatec.app.properties.PropertyVideo");
        } else if (superclass.equals(com.obdatec.app.models.Species.class)) {
            throw getNotEmbeddedClassException("com.obdatec.app.models.Species");
        } else if (superclass.equals(com.obdatec.rest.response.gear.merchant.Merchant.class)) {
            throw getNotEmbeddedClassException("com.obdatec.rest.response.gear.merchant.Merchant");
        } else if (superclass.equals(com.obdatec.app.compareWind.IdealWindRank.class)) {
            throw getNotEmbeddedClassException("com.obdatec.app.compareWind.IdealWindRank");
        } else if (superclass.equals(com.obdatec.app.models.Comment.class)) {
            throw getNotEmbeddedClassException("com.obdatec.app.models.Comment");
        } else if (superclass.equals(com.obdatec.app.properties.Property.class)) {
            throw getNotEmbeddedClassException("com.obdatec.app.properties.Property");
        } else if (superclass.equals(com.obdatec.app.pinGroups.DBAccessUser.class)) {
            throw getNotEmbeddedClassException("com.obdatec.app.pinGroups.DBAccessUser");
        } else if (superclass.equals(com.obdatec.rest.response.gear.merchant.VariantOption.class)) {
            throw getNotEmbeddedClassException("com.obdatec.rest.response.gear.merchant.VariantOption");
        } else if (superclass.equals(com.obdatec.app.models.City.class)) {
            throw getNotEmbeddedClassException("com.obdatec.app.models.City");
        } else if (superclass.equals(com.obdatec.app.properties.Franchise.class)) {
            throw getNotEmbeddedClassException("com.obdatec.app.properties.Franchise");
        } else if (superclass.equals(com.obdatec.app.properties.PropertyPhoto.class)) {
            throw getNotEmbeddedClassException("com.obdatec.app.properties.PropertyPhoto");
        } else if (superclass.equals(com.obdatec.app.pinGroups.PinGroupSummary.class)) {
            throw getNotEmbeddedClassException("com.obdatec.app.pinGroups.PinGroupSummary");
        } else if (superclass.equals(com.obdatec.rest.response.forecast.nested.ForecastSun.class)) {
            throw getNotEmbeddedClassException("com.obdatec.rest.response.forecast.nested.ForecastSun");
        } else if (superclass.equals(com.obdatec.rest.response.forecast.AlertModel.class)) {
            throw getNotEmbeddedClassException("com.obdatec.rest.response.forecast.AlertModel");
        } else if (superclass.equals(com.obdatec.app.map.MapMenu.MapLayerSource.class)) {
            throw getNotEmbeddedClassException("com.obdatec.app.map.MapMenu.MapLayerSource");
        } else if (superclass.equals(com.obdatec.app.data.maps.get.PinType.class)) {
            throw getNotEmbeddedClassException("com.obdatec.app.data.maps.get.PinType");
        } else if (superclass.equals(com.obdatec.app.models.Poi.class)) {
            throw getNotEmbeddedClassException("com.obdatec.app.models.Poi");
        } else if (superclass.equals(com.obdatec.app.models.Country.class)) {
            throw getNotEmbeddedClassException("com.obdatec.app.models.Country");
        } else if (superclass.equals(com.obdatec.rest.response.forecast.nested.ForecastWind.class)) {
            throw getNotEmbeddedClassException("com.obdatec.rest.response.forecast.nested.ForecastWind");
        } else if (superclass.equals(com.obdatec.app.models.SpeciesItem.class)) {
            throw getNotEmbeddedClassException("com.obdatec.app.models.SpeciesItem");
        } else if (superclass.equals(com.obdatec.rest.response.media.UserPinMedia.class)) {
            throw getNotEmbeddedClassException("com.obdatec.rest.response.media.UserPinMedia");
        } else if (superclass.equals(com.obdatec.app.map.MapMenu.MapLayerCategory.class)) {
            throw getNotEmbeddedClassException("com.obdatec.app.map.MapMenu.MapLayerCategory");
        } else if (superclass.equals(com.obdatec.rest.response.forecast.nested.ForecastMoon.class)) {
            throw getNotEmbeddedClassException("com.obdatec.rest.response.forecast.nested.ForecastMoon");
        } else if (superclass.equals(com.obdatec.app.models.Region.class)) {
            throw getNotEmbeddedClassException("com.obdatec.app.models.Region");
        } else {
            // The missing-proxy exception is built from the superclass, the same class the tests
            // compared.
            throw getMissingProxyClassException(superclass);
        }
    }

    /**
     * Answers true unconditionally. No field or argument affects the result, so every call on any
     * instance gives the same value.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
