/*
 * Holds the app-wide subscription tier in one mutable property and answers feature-access checks
 * from it. Until setTier runs, every check sees FREE. The checks compare enum order, so a higher
 * tier passes every lower-tier check.
 */
package com.obdatec.helper

import com.obdatec.app.z.mike.data.utils.controllers.UserDefaultsController
import com.obdatec.rest.response.user.UserModel

object SubscriptionLevelManager {

    var currentUserTier: SubscriptionTier = SubscriptionTier.FREE

    /**
     * Relies on the declaration order of SubscriptionTier, so PRO and ELITE also count as novice.
     */
    fun isNovice(): Boolean = currentUserTier >= SubscriptionTier.NOVICE

    fun isPro(): Boolean = currentUserTier >= SubscriptionTier.PRO

    fun isElite(): Boolean = currentUserTier == SubscriptionTier.ELITE

    fun canAccessFeature(feature: AppFeature): Boolean {
        return when (feature) {
            AppFeature.PRO_MAP_LAYERS -> isPro()
            AppFeature.FREE_TRIAL -> isPro()
        }
    }

    fun canAccessFeatures(features: List<AppFeature>): Map<AppFeature, Boolean> {
        return features.associateWith { canAccessFeature(it) }
    }

    fun setTier(user: UserModel) {
        try {
            // Tiers are tried from highest down and the first match wins. The elite and pro checks
            // also accept the stored current user, but the novice check reads only the passed
            // user.
            currentUserTier = if (user.isElite || UserDefaultsController.getCurrentUser()?.isElite == true) {
                SubscriptionTier.ELITE
            } else if (user.isPro || UserDefaultsController.isPro()) {
                SubscriptionTier.PRO
            } else if (user.isNovice) {
                SubscriptionTier.NOVICE
            } else {
                SubscriptionTier.FREE
            }
        } catch (e: Exception) {
            // Any exception while reading either source drops the tier to FREE.
            currentUserTier = SubscriptionTier.FREE
            e.printStackTrace()
        }
    }
}
