// Stand-in for Realm Java (io.realm, the object database), written for this app's build: only the
// members the app calls.
package io.realm;

/** The order a query sorts its results in. */
public enum Sort {
    DESCENDING
}
