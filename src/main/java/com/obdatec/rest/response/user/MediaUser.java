/*
 * Realm-stored user reference holding a username and an image value. Its realmGet$/realmSet$
 * methods implement the generated proxy interface; on a managed object the Realm proxy subclass
 * overrides them to go through the database, while on a plain instance they read and write the
 * fields directly.
 */
package com.obdatec.rest.response.user;

import io.realm.RealmObject;
import io.realm.com_obdatec_rest_response_user_MediaUserRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class MediaUser extends RealmObject implements Serializable,
        com_obdatec_rest_response_user_MediaUserRealmProxyInterface {

    private String username;
    private String userImage;

    public MediaUser () {
        // Realm proxies need their object context set up on construction
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * These accessor pairs are the only way the shown code reads or writes the two fields.
     */
    @Override
    public String realmGet$userImage() {
        return userImage;
    }

    @Override
    public String realmGet$username() {
        return username;
    }

    @Override
    public void realmSet$userImage(String userImage) {
        this.userImage = userImage;
    }

    @Override
    public void realmSet$username(String username) {
        this.username = username;
    }
}
