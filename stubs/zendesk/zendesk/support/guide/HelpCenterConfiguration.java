/*
 * Stand-in for the Zendesk Support SDK (HelpCenterConfiguration, the options of the help centre
 * screen), written for this app's build: only the members the app calls.
 */
package zendesk.support.guide;

import android.content.Context;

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
         * Would open the help centre screen. Its articles live on Zendesk's servers, which this
         * build has no part of, so this stand-in opens nothing.
         */
        public void show(Context context) {
        }
    }
}
