// Stand-in for Realm Java (io.realm, the object database), written for this app's build: only the
// members the app calls.
package io.realm.internal;

/**
 * Implemented by the generated subclasses that back managed objects in the real database. The
 * in-memory store keeps instances of the model classes themselves, so no object it hands out
 * implements this, and the models' "this instanceof RealmObjectProxy" checks stay false.
 */
public interface RealmObjectProxy {

    void realm$injectObjectContext();
}
