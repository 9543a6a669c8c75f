/*
 * Stand-in for the Zendesk Support SDK (HelpCenterActivity, the help centre screen's entry point),
 * written for this app's build: only the members the app calls.
 */
package zendesk.support.guide;

public final class HelpCenterActivity {

    private HelpCenterActivity() {
    }

    public static HelpCenterConfiguration.Builder builder() {
        return new HelpCenterConfiguration.Builder();
    }
}
