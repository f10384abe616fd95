/*
 * Immutable record of version details, with a download URL, forced flag and message text.
 */
package com.elrifen.versionup

/**
 * Equality, hashCode and copy cover all twelve properties; only checkinWallpaper may be null.
 */
data class VersionResponse(
    val name: String,
    val env: String,
    val version: String,
    val versionCode: Long,
    val buildNumber: Long,
    val fileUrl: String,
    val forced: Boolean,
    val message: String,
    val title: String,
    val checkbuild: Boolean,
    val config: Config,
    val checkinWallpaper: CheckinWallpaper?
)
