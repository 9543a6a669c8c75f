/*
 * Stand-in for the Zendesk Support SDK (Identity, who the user is to Zendesk), written for this
 * app's build: only the members the app calls.
 */
package zendesk.core;

public interface Identity {
}
