/*
 * Wraps Realm access for users, activity logs, gear, recent searches and map layer categories. One
 * shared instance holds a single realm field. Most methods reopen the default Realm into that
 * field, run a query or transaction, and close it in a finally block. Reads return detached copies
 * from copyFromRealm, so the results stay usable after the Realm closes.
 */
package com.obdatec.app.z.mike.data.utils.controllers;

import com.obdatec.app.map.MapMenu.MapLayerCategory;
import com.obdatec.app.map.MapMenu.MapLayerItem;
import com.obdatec.rest.response.activitylog.ActivityLogModel;
import com.obdatec.rest.response.gear.Gear;
import com.obdatec.rest.response.gear.SearchItem;
import com.obdatec.rest.response.user.UserModel;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

public class sRealmController {
    private static final String ACTIVE_MAP_LAYER = "active_map_layer";
    /**
     * Set by newInstance; getInstance returns null until newInstance has run once.
     */
    private static sRealmController instance;
    private Realm realm;

    private sRealmController() {
        this.realm = Realm.getDefaultInstance();
    }

    public static sRealmController newInstance() {
        if (instance == null)
            instance = new sRealmController();

        return instance;
    }

    public static sRealmController getInstance() {
        return instance;
    }

    /**
     * Reopens the default Realm when an earlier method closed the field, so the caller gets an
     * open instance that this method leaves open.
     */
    public Realm getRealm() {
        if (realm.isClosed())
            realm = Realm.getDefaultInstance();

        return realm;
    }

    /**
     * Clears every object from the Realm in one transaction; any exception is printed and
     * swallowed, and the Realm is left open.
     */
    public void deleteAll() {
        try {
            if (realm.isClosed()) realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            realm.deleteAll();
            realm.commitTransaction();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns a detached copy of the first stored UserModel, or null when none is stored; the copy
     * matters because closeRealm runs before the caller uses the result.
     */
    public UserModel getCurrentUser() {
        this.realm = Realm.getDefaultInstance();
        try {
            UserModel user = this.realm.where(UserModel.class).findFirst();
            return user != null ? this.realm.copyFromRealm(user) : null;
        } finally {
            closeRealm();
        }
    }

    public void saveActivityLogs(final List<ActivityLogModel> activityLogs) {
        this.realm = Realm.getDefaultInstance();
        try {
            // Logs whose primary key already exists are overwritten rather than duplicated.
            this.realm.executeTransactionAsync(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.copyToRealmOrUpdate(activityLogs);
                }
            });
        } finally {
            closeRealm();
        }
    }

    /**
     * Never returns null: a missing id yields a new, empty ActivityLogModel, so absence cannot be
     * detected with a null check.
     */
    public ActivityLogModel getActivityLog(String activityLogId) {
        this.realm = Realm.getDefaultInstance();
        try {
            ActivityLogModel activityLog = this.realm.where(ActivityLogModel.class).equalTo("activityLogId", activityLogId).findFirst();
            ActivityLogModel activityLogModel = new ActivityLogModel();
            if (activityLog != null) {
                activityLogModel = this.realm.copyFromRealm(activityLog);
            }
            return activityLogModel;
        } finally {
            closeRealm();
        }
    }

    public void saveGearItem(final Gear gear) {
        this.realm = Realm.getDefaultInstance();

        try {
            this.realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.copyToRealmOrUpdate(gear);
                }
            });
        } finally {
            closeRealm();
        }
    }

    public Gear getGear(String slug) {
        realm = Realm.getDefaultInstance();
        // A null slug returns null without querying, while still closing the Realm opened above.
        if (slug != null) {
            try {
                Gear gearRealm = realm.where(Gear.class).equalTo("slug", slug).findFirst();

                if (gearRealm == null)
                    return null;
                else
                    return realm.copyFromRealm(gearRealm);
            } finally {
                realm.close();
            }
        } else {
            realm.close();
            return null;
        }
    }

    public List<SearchItem> getRecentSearches(int limit) {
        realm = Realm.getDefaultInstance();
        List<SearchItem> searchItems;

        try {
            // Sort is descending by updatedAt. For example, 8 stored items with limit 5 return the
            // 5 most recent, newest first.
            List<SearchItem> all = realm.copyFromRealm(realm.where(SearchItem.class).sort("updatedAt", Sort.DESCENDING).findAll());
            // Math.min caps the count at the list size, so a limit above the stored count returns
            // everything; any exception, including one from a negative limit, yields an empty
            // list.
            searchItems = all.subList(0, Math.min(all.size(), limit));
        } catch (Exception e) {
            searchItems = new ArrayList<SearchItem>();
        } finally {
            realm.close();
        }

        return searchItems;
    }

    /**
     * Opens its own reference to the default Realm and closes it when done.
     */
    public void saveSearchItem(final SearchItem searchItem) {
        // Stamping updatedAt before saving makes a re-saved item rank first in getRecentSearches.
        searchItem.setUpdatedAt(System.currentTimeMillis());
        realm = Realm.getDefaultInstance();
        try {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.copyToRealmOrUpdate(searchItem);
                }
            });
        } finally {
            closeRealm();
        }
    }

    public void removeSearchItem(final SearchItem term) {
        realm = Realm.getDefaultInstance();
        try {

            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // Matches the stored term field against the item's text, so every stored item
                    // with that text is removed, not only the object passed in.
                    realm.where(SearchItem.class).equalTo("term", term.getText()).findAll().deleteAllFromRealm();
                }
            });
        } finally {
            realm.close();
        }
    }

    public List<MapLayerCategory> getMapLayerCategories() {
        try {
            realm = Realm.getDefaultInstance();
            List<MapLayerCategory> mapLayerCategories = realm.copyFromRealm(realm.where(MapLayerCategory.class).findAll());

            // subList over the full range returns a view of the whole copied list.
            return mapLayerCategories.subList(0, mapLayerCategories.size());
        } finally {
            if (realm != null) realm.close();
        }
    }

    public MapLayerCategory getMapLayerCategory(final double categoryId) {
        try {
            realm = Realm.getDefaultInstance();
            // categoryId is compared as a double; the method returns a detached copy of the first
            // match, or null.
            MapLayerCategory category = realm.where(MapLayerCategory.class)
                    .and()
                    .equalTo("categoryId", categoryId)
                    .findFirst();

            return category != null ? realm.copyFromRealm(category) : null;
        } finally {
            if (realm != null) realm.close();
        }
    }

    public void clearMapLayers() {
    }

    public void removeActiveMapLayer(int layerId) {
    }

    public void removeVisibleLayers(int layerId) {
    }

    public void setActiveMapLayer(MapLayerItem mapLayer, boolean isActive) {
    }

    public void deleteMapLayerCategories() {
        try {
            realm = Realm.getDefaultInstance();
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.where(MapLayerCategory.class).findAll().deleteAllFromRealm();
                }
            });
        } finally {
           closeRealm();
        }
    }

    /**
     * Deleting categories and layer items and inserting the response happen in one transaction, so
     * the old and new sets are never stored together; clearing items also drops their is_on flags.
     */
    public void clearAndResetMapCategories(final RealmList<MapLayerCategory> mapCategoriesResponse) {
        try {
            realm = Realm.getDefaultInstance();

            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.where(MapLayerCategory.class).findAll().deleteAllFromRealm();
                    realm.where(MapLayerItem.class).findAll().deleteAllFromRealm();
                    realm.insertOrUpdate(mapCategoriesResponse);
                }
            });
        } finally {
           closeRealm();
        }
    }

    public List<MapLayerItem> getActiveMapLayers() {
        try {
            realm = Realm.getDefaultInstance();
            // Active layers are those whose is_on field is true; the copy keeps them readable
            // after closeRealm.
            return realm.copyFromRealm(realm.where(MapLayerItem.class)
                    .equalTo("is_on", true)
                    .findAll());
        } finally {
           closeRealm();
        }
    }

    /**
     * Closes whichever Realm the shared field currently holds, and does nothing when the field is
     * null.
     */
    public void closeRealm(){
        if (realm != null) realm.close();
    }
}
