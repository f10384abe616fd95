package app.elrifen.core

import android.content.Context

/**
 * Opens the SharedPreferences that every Prefs* wrapper reads and writes; until init runs they
 * read defaults and drop writes.
 */
object AppPrefs {

    fun init(context: Context, name: String) {
        sharedPref = context.getSharedPreferences(name, Context.MODE_PRIVATE)
    }
}
