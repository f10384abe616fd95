/*
 * Read-only settings for check-in screen styling: background, text color, three text sizes, and
 * keypad.
 */
package com.elrifen.versionup

class CheckinWallpaper(
    val changeBg: Boolean,
    val changeUi: Boolean,
    val bgUrl: String,
    val textColor: String,
    val textSizeLarge: Long,
    val textSizeMedium: Long,
    val textSizeSmall: Long,
    val keypad: Keypad
)
