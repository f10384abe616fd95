/*
 * Main tabbed screen with Home and Profile tabs. Before the tab setup, it sends a user who is not
 * logged in to the login screen and finishes itself. On resume it passes the onResume call on to
 * every tab screen, unless isFirstTime is still set.
 */
package com.zenterix.me

import android.Manifest
import android.os.Bundle
import app.elrifen.core.extension.showScreen
import app.elrifen.core.helper.PermissionHelper
import app.elrifen.core.ui.Screen
import com.zenterix.me.ui.ActivityTabs
import com.zenterix.me.ui.ScreenHome
import com.zenterix.me.ui.ScreenLogin
import com.zenterix.me.ui.ScreenProfile
import com.zenterix.me.ui.Tab

class MainActivity : ActivityTabs()
{

    var isFirstTime = true

    /**
     * Kept in the same order as listTab: Home first, then Profile.
     */
    override var tabScreens: List<Screen> = listOf(
        ScreenHome(),
        ScreenProfile()
    )

    override var listTab = listOf(
        Tab("Home", R.drawable.selector_icon_home),
        Tab("Profile", R.drawable.selector_icon_profile),
    )

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)

        // Asks for read storage permission each time the activity is created.
        PermissionHelper.askForPermission(
            this,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
    }

    override fun onStart()
    {
        super.onStart()
        isFirstTime = false
    }

    override fun beforeInit()
    {
        super.beforeInit()

        // The login flag comes from preferences, so it survives restarts until logout clears it.
        if (AppConfig.hasLogin.get().not())
        {
            // Finishes this activity before opening the login screen, so it is no longer in the
            // back stack.
            finish()
            showScreen(ScreenLogin())
        }
    }

    override fun onResume()
    {
        super.onResume()
        if (isFirstTime) return

        tabScreens.forEach { s ->
            s.onResume()
        }
    }
}
