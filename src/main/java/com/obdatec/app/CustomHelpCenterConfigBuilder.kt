/*
 * A help center configuration builder whose contact-us visibility override only forwards the flag
 * to the parent builder.
 */
package com.obdatec.app

import zendesk.support.guide.HelpCenterConfiguration

class CustomHelpCenterConfigBuilder : HelpCenterConfiguration.Builder() {
    override fun withContactUsButtonVisible(showContactUsButton: Boolean): HelpCenterConfiguration.Builder {
        return super.withContactUsButtonVisible(showContactUsButton)
    }
}
