// Stand-in for Realm Java (io.realm, the object database), written for this app's build: only the
// members the app calls.
package io.realm;

import java.util.ArrayList;

/**
 * The list type of stored to-many fields. A plain list here; when an object is stored, the store
 * stores each model element of its lists too (see Realm).
 */
public class RealmList<E> extends ArrayList<E> {

    public RealmList() {
    }
}
