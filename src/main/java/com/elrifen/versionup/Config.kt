/*
 * Immutable data class of display flags and texts; equality compares every field.
 */
package com.elrifen.versionup

data class Config(
    val alwayShow: Boolean,
    val applyConfig: Boolean,
    val showQr: Boolean,
    val showDiscount: Boolean,
    val newversionText: String,
    val welcomeText: String
)
