/*
 * Stand-in for the Zendesk Support SDK (HelpCenterConfiguration, the options of the help centre
 * screen), written for this app's build: only the members the app calls.
 */
package zendesk.support.guide;

import android.content.Context;
import android.content.Intent;

public class HelpCenterConfiguration {

    private HelpCenterConfiguration() {
    }

    public static class Builder {
        private boolean contactUsButtonVisible = true;
        private boolean showConversationsMenuButton = true;

        public Builder() {
        }

        public Builder withContactUsButtonVisible(boolean showContactUsButton) {
            this.contactUsButtonVisible = showContactUsButton;
            return this;
        }

        public Builder withShowConversationsMenuButton(boolean showConversationsMenuButton) {
            this.showConversationsMenuButton = showConversationsMenuButton;
            return this;
        }

        /**
         * Opens the help centre screen (HelpCenterActivity) over the given context. The stand-in's
         * screen has neither a contact-us nor a conversations button, so both options are moot.
         */
        public void show(Context context) {
            context.startActivity(new Intent(context, HelpCenterActivity.class));
        }
    }
}
