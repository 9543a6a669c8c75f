package com.obdatec.app.map.MapMenu;

import io.realm.RealmObject;

/**
 * Realm model class listed in the app's Realm schema (DefaultRealmModuleMediator) beside
 * MapLayerItem and MapLayerCategory. No code of the app reads or writes one, so it declares no
 * fields.
 */
public class PropertyMapItem extends RealmObject {

    public PropertyMapItem() {
    }
}
