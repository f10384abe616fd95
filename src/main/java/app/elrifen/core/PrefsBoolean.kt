/*
 * One Boolean preference key; while sharedPref is null, get returns false and set is skipped.
 */
package app.elrifen.core

import androidx.core.content.edit

class PrefsBoolean(private val key : String) {

    fun get(): Boolean {
        return sharedPref?.getBoolean(key, false) ?: false
    }

    fun set(value: Boolean) {
        sharedPref?.edit {
            putBoolean(key, value)
        }
    }
}
