package com.obdatec.app.data;

import io.realm.RealmObject;

/**
 * Realm model registered in the Realm module (the response "meta" object). No code reads or
 * writes its values, so it declares none.
 */
public class Meta extends RealmObject {
}
