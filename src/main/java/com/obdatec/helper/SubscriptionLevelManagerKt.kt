/*
 * Builds the feature access map once, when this file class initializes, from whatever tier is set
 * then; later tier changes don't update it.
 */
@file:JvmName("SubscriptionLevelManagerKt")

package com.obdatec.helper

val features = listOf(
    AppFeature.PRO_MAP_LAYERS,
    AppFeature.FREE_TRIAL,
)

val accessMap = SubscriptionLevelManager.canAccessFeatures(features)
