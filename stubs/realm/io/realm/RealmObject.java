// Stand-in for Realm Java (io.realm, the object database), written for this app's build: only the
// members the app calls.
package io.realm;

/**
 * Base class of the stored model classes. It holds nothing: the store (see Realm) keeps the model
 * instances themselves and reads and writes their fields by reflection.
 */
public abstract class RealmObject {
}
