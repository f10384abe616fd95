package app.elrifen.core

import android.app.Application
import android.content.Context
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import app.elrifen.core.app.XApp
import app.elrifen.core.ui.ActivityScreen
import app.elrifen.core.ui.ActivityTransparent
import app.elrifen.core.ui.Screen
import app.elrifen.core.ui.ScreenRouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = XApp::class)
class CoreTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    class TitleScreen : Screen(R.layout.view_title_value) {
        override fun setUpView() {
            setText(R.id.tvTitle, "Sales")
        }
    }

    @Test
    fun prefsWrittenThroughOneWrapperAreReadByAnotherAfterInit() {
        PrefsBoolean("has_login").set(true)
        PrefsString("auth_token").set("abc")
        PrefsLong("when").set(42L)

        assertTrue(PrefsBoolean("has_login").get())
        assertEquals("abc", PrefsString("auth_token").get())
        assertEquals(42L, PrefsLong("when").get())
        // XApp opened the "xApp" preferences file, so the values outlive the wrappers
        val stored = app.getSharedPreferences("xApp", Context.MODE_PRIVATE)
        assertEquals("abc", stored.getString("auth_token", null))
    }

    @Test
    fun routerShowsScreenInsideActivityBuiltFromItsLayout() {
        // an empty stack leaves the host up with no content: it stands for the caller
        val caller = Robolectric.buildActivity(ActivityScreen::class.java).setup().get()
        val screen = TitleScreen()
        ScreenRouter(caller).show(screen)
        val intent = shadowOf(caller).nextStartedActivity
        assertEquals(ActivityScreen::class.java.name, intent.component?.className)

        val activity = Robolectric.buildActivity(ActivityScreen::class.java, intent).setup().get()
        assertSame(screen, activity.screen)
        assertEquals("Sales", activity.findViewById<TextView>(R.id.tvTitle).text.toString())

        // a transparent screen goes to the transparent host
        ScreenRouter(caller).show(TitleScreen().apply { isTransparentBg = true })
        assertEquals(ActivityTransparent::class.java.name, shadowOf(caller).nextStartedActivity.component?.className)
    }
}
