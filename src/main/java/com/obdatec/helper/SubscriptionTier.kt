package com.obdatec.helper

/**
 * Subscription tiers (lowest to highest)
 */
enum class SubscriptionTier {
    FREE, NOVICE, PRO, ELITE
}
