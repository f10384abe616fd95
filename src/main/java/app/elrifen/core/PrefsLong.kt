/*
 * One Long preference key; while sharedPref is null, get returns 0 and set is skipped.
 */
package app.elrifen.core

import androidx.core.content.edit

class PrefsLong(private val key : String) {

    fun get(): Long {
        return sharedPref?.getLong(key, 0) ?: 0
    }

    fun set(value: Long) {
        sharedPref?.edit {
            putLong(key, value)
        }
    }
}
