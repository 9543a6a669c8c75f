/*
 * Wraps a Realm list of alerts so the whole set persists as one Realm object.
 */
package com.obdatec.rest.response.forecast

import io.realm.RealmList
import io.realm.RealmObject
import java.io.Serializable

open class AlertModel : RealmObject(), Serializable {

    var alerts: RealmList<Alert>? = null
}
