/*
 * Lists the gated features that SubscriptionLevelManager.canAccessFeature decides on from the
 * current tier.
 */
package com.obdatec.helper

enum class AppFeature {
    PRO_MAP_LAYERS,
    FREE_TRIAL,
}
