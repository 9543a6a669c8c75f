/*
 * Stand-in for the Zendesk Support SDK (Zendesk, the SDK's account settings and user identity),
 * written for this app's build: only the members the app calls. The settings and identity are
 * kept in memory; nothing is sent anywhere.
 */
package zendesk.core;

import android.content.Context;

public enum Zendesk {
    INSTANCE;

    private Context context;
    private String zendeskUrl;
    private String applicationId;
    private String oauthClientId;
    private Identity identity;

    public void init(Context context, String zendeskUrl, String applicationId, String oauthClientId) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.zendeskUrl = zendeskUrl;
        this.applicationId = applicationId;
        this.oauthClientId = oauthClientId;
    }

    public void setIdentity(Identity identity) {
        this.identity = identity;
    }

    /** The account's address given to init (read by the help centre screen of this stand-in). */
    public String getZendeskUrl() {
        return zendeskUrl;
    }
}
