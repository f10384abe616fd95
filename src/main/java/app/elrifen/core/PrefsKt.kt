/*
 * Module-internal SharedPreferences shared by the Prefs wrappers; null until assigned.
 */
@file:JvmName("PrefsKt")

package app.elrifen.core

import android.content.SharedPreferences

internal var sharedPref: SharedPreferences? = null
