/*
 * One String preference key; while sharedPref is null, get returns an empty string and set is
 * skipped.
 */
package app.elrifen.core

import androidx.core.content.edit

class PrefsString(private val key : String) {

    fun get(): String {
        return sharedPref?.let { "${it.getString(key, "")}" } ?: ""
    }

    fun set(value: String) {
        sharedPref?.edit {
            putString(key, value)
        }
    }
}
