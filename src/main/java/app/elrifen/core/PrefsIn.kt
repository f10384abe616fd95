/*
 * One Int preference key; while sharedPref is null, get returns 0 and set is skipped.
 */
package app.elrifen.core

import androidx.core.content.edit

class PrefsIn(private val key : String) {


    fun get(): Int {
        return sharedPref?.getInt(key, 0) ?: 0
    }

    fun set(value: Int) {
        sharedPref?.edit {
            putInt(key, value)
        }
    }
}
