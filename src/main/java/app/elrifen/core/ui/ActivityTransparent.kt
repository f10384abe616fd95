/*
 * Subclass of ActivityScreen whose onCreate only calls the parent, so it inherits all screen setup
 * unchanged.
 */
package app.elrifen.core.ui

import android.os.Bundle

class ActivityTransparent : ActivityScreen() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
