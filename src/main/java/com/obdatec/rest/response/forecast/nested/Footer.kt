/*
 * Realm-stored object that holds one nullable text value.
 */
package com.obdatec.rest.response.forecast.nested

import io.realm.RealmObject

/**
 * Declared open because Realm generates subclasses of its model classes.
 */
open class Footer : RealmObject() {

    /**
     * Stays null until set, so readers must handle missing text.
     */
    var text: String? = null

}
