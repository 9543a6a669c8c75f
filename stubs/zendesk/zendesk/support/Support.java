/*
 * Stand-in for the Zendesk Support SDK (Support, the help-centre part of the SDK), written for this
 * app's build: only the members the app calls.
 */
package zendesk.support;

import zendesk.core.Zendesk;

public enum Support {
    INSTANCE;

    private Zendesk zendesk;

    /** Takes the account set up on the given Zendesk instance. */
    public void init(Zendesk zendesk) {
        this.zendesk = zendesk;
    }
}
