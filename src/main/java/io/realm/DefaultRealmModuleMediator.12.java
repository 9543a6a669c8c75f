package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;
import java.util.Set;

/**
 * Marks this mediator as a Realm module. The model classes it answers for are exactly the 54 named
 * in the branches of both methods, and these two lists and the schema must change together.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Answers whether a model class is stored as an embedded object. All 54 known classes return
     * false, so no class in this module is embedded. Since each class appears once and the match
     * is exact, branch order does not affect the result, only the cost. Region, listed last, is
     * found after 54 checks.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        // Class.equals compares class objects by identity. A class with the same name but loaded
        // by a different class loader would therefore fall through to the missing-proxy exception.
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
            // Matching is exact class equality, so any class not named above ends here, including
            // a proxy class or a subclass of a listed model. With 54 listed classes, an unknown
            // class costs 54 comparisons before this throw. A model class added to the schema
            // without a branch here makes every isEmbedded query for it throw.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Entry point for updating a managed embedded object from an unmanaged one. This module has no
     * embedded classes, so every path throws. A known class gets the not-embedded exception, and
     * an unknown class gets the missing-proxy exception. Nothing is copied and the cache is not
     * touched before the throw.
     */
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedObject, E managedObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Realm passes a managed instance here, and a managed instance is a proxy subclass of the
        // model class, so getSuperclass() yields the model class that the branches compare
        // against. A plain unmanaged instance would compare its parent class instead of its own
        // class, so it would not select its own branch. A null managedObject fails on this line
        // with a NullPointerException before any check runs.
        final Class superclass = managedObject.getClass().getSuperclass();
        // Every known class throws, so this method never returns normally. That matches
        // isEmbedded, which answers false for the same classes. The two chains must list the same
        // classes: a class present in only one of them reaches the missing-proxy exception in the
        // other.
        if (superclass.equals(com.obdatec.rest.response.user.UserModelSummary.class)) {
            // The class name is passed as a string literal, so renaming or moving the model class
            // leaves this text stale unless it is edited by hand. The class reference in the
            // condition, by contrast, fails to compile after such a move. The same holds for every
            // name string in this chain.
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
            // Reached when the superclass is none of the 54 known model classes. Because the
            // lookup goes through getSuperclass(), an argument whose class is a listed model
            // itself, rather than its proxy, can end up here.
            throw getMissingProxyClassException(superclass);
        }
    }

    /**
     * This takes no input and ignores the class lists above, so adding or removing model classes
     * never changes its answer.
     */
    @Override
    public boolean transformerApplied() {
        // Constant: every call reports true, whatever state the rest of the mediator is in.
        return true;
    }
}
