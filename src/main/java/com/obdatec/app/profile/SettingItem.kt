/*
 * Pairs an image resource id with display text for a setting entry.
 */
package com.obdatec.app.profile

data class SettingItem(
    val imageResId: Int,
    val text: String
)
