/*
 * Robolectric tests for the core library, run under XApp so that its startup has opened the
 * preferences. Each test drives a helper through its public calls and checks what is left behind:
 * stored preferences, started activities, dialogs, parsed dates, layout sizes, added children and
 * listener calls. Timed behaviour is checked by advancing the main looper's clock with idle, not
 * by sleeping.
 */
package app.elrifen.core

import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import app.elrifen.core.app.XApp
import app.elrifen.core.dialog.DialogHelper
import app.elrifen.core.extension.ISODate
import app.elrifen.core.extension.getBitmap
import app.elrifen.core.extension.setH
import app.elrifen.core.extension.setHeightBy
import app.elrifen.core.extension.spToPx
import app.elrifen.core.extension.toDate
import app.elrifen.core.helper.FileHelper
import app.elrifen.core.helper.ListBuilder
import app.elrifen.core.security.SecurityHelper
import app.elrifen.core.ui.ActivityScreen
import app.elrifen.core.ui.ActivityTransparent
import app.elrifen.core.ui.Screen
import app.elrifen.core.ui.ScreenRouter
import app.elrifen.core.widgets.PickerView
import app.elrifen.core.widgets.TvCountDown
import app.elrifen.core.widgets.ViewBuilder
import app.elrifen.core.widgets.keypad.KeyEntity
import app.elrifen.core.widgets.keypad.NumPadFormat
import app.elrifen.core.widgets.keypad.NumberKeypad
import app.elrifen.core.widgets.keypad.NumberKeypadNew
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import java.text.SimpleDateFormat
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = XApp::class)
class CoreTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    // onFinishInflate builds the keypads' grids; these run it as inflating from XML would
    class Pad(context: Context) : NumberKeypad(context) {
        // onFinishInflate is protected, so only a subclass can call it; apply returns the same pad
        // so a test can chain on it.
        fun inflated() = apply { onFinishInflate() }
    }

    class PadNew(context: Context) : NumberKeypadNew(context) {
        fun inflated() = apply { onFinishInflate() }
    }

    /**
     * Moves the main looper's clock forward and runs every task due within that many seconds, such
     * as dialog timeouts and countdown ticks.
     */
    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /**
     * Its layout holds tvTitle and setUpView fills it, so seeing "Sales" shows that the host ran
     * setUpView on the screen it was given.
     */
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
        // Robolectric records started activities instead of launching them, so the test takes the
        // intent and builds the host itself.
        ScreenRouter(caller).show(screen)
        val intent = shadowOf(caller).nextStartedActivity
        assertEquals(ActivityScreen::class.java.name, intent.component?.className)

        val activity = Robolectric.buildActivity(ActivityScreen::class.java, intent).setup().get()
        // The host must hold the very Screen object that was shown, not one rebuilt from the
        // intent.
        assertSame(screen, activity.screen)
        assertEquals("Sales", activity.findViewById<TextView>(R.id.tvTitle).text.toString())

        // a transparent screen goes to the transparent host
        ScreenRouter(caller).show(TitleScreen().apply { isTransparentBg = true })
        assertEquals(ActivityTransparent::class.java.name, shadowOf(caller).nextStartedActivity.component?.className)
    }

    @Test
    fun decryptReadsWhatEncryptWrote() {
        // Both methods are private, so they are reached by reflection; the receiver passed to
        // invoke is the SecurityHelper object itself.
        val encrypt = SecurityHelper::class.java.getDeclaredMethod("encrypt", Context::class.java, String::class.java)
        val decrypt = SecurityHelper::class.java.getDeclaredMethod("decrypt", Context::class.java, ByteArray::class.java)
        encrypt.isAccessible = true
        decrypt.isAccessible = true
        val sealed = encrypt.invoke(SecurityHelper, app, "card 4242") as ByteArray
        assertEquals("card 4242", String(decrypt.invoke(SecurityHelper, app, sealed) as ByteArray))
    }

    @Test
    fun earlierLoadingTimeoutLeavesALaterLoadingShowing() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        DialogHelper.showLoading(activity, R.layout.loading)
        DialogHelper.hideLoading()
        // Tracing the clock: the first dialog shows at 0 s with a timeout due at 20 s; the second
        // shows at 10 s with a timeout due at 40 s; idling to 25 s passes only the first timeout,
        // and idling to 45 s passes the second.
        idle(10)
        DialogHelper.showLoading(activity)
        val later = ShadowDialog.getLatestDialog()
        idle(15) // past the first dialog's 20 s timeout
        assertTrue(later.isShowing)
        idle(20) // its own 30 s timeout still hides it
        assertFalse(later.isShowing)
    }

    @Test
    fun timestampsAreReadWithTheirTimeOfDay() {
        // The expected Date is 12:30 in the JVM's default zone; both the Z-suffixed string and the
        // plain one must give that same instant.
        val noon = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse("2024-03-05 12:30:00")
        assertEquals(noon, "2024-03-05T12:30:00.000Z".toDate())
        assertEquals(noon, "2024-03-05T12:30:00".ISODate())
    }

    @Test
    @Config(qualifiers = "xhdpi")
    fun viewSizeHelpersScaleByDensity() {
        val view = View(app).apply { layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 10) }
        // xhdpi has density 2, so 50 dp becomes 100 px, and the width set earlier is left as it
        // was.
        view.setH(50f)
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, view.layoutParams.width)
        assertEquals(100, view.layoutParams.height)

        val free = View(app)
        // The view has no layout params yet, so they are created; 50 gives half of the screen's
        // pixel height, and at density 2 with default font scale 16 sp is 32 px.
        free.setHeightBy(50f)
        assertEquals(app.resources.displayMetrics.heightPixels / 2, free.layoutParams.height)
        assertEquals(32f, free.spToPx(16))

        // a collapsed width gives no bitmap rather than a crash
        free.layout(0, 0, 0, 40)
        assertNull(free.getBitmap())
    }

    @Test
    fun failedSaveReturnsNoFile() {
        // With storage marked mounted, the case under test is the name, which points into a folder
        // called missing; the expected result is null rather than an exception.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        assertNull(FileHelper.saveFileIntoDownload("total 12", "missing/report.txt"))
    }

    @Test
    fun listBuilderPutsItsListIntoTheContainer() {
        val container = FrameLayout(app)
        val lv = ListView(app)
        // build must add the given ListView itself, not a wrapper, as the container's first child.
        ListBuilder<String>(lv).setData(listOf("a", "b")).intoContainer(container).build()
        assertSame(lv, container.getChildAt(0))
    }

    @Test
    fun widgetsKeepWhatTheyAreGiven() {
        // a picker built in code shows the default hint
        val picker = PickerView<String>(app)
        assertEquals("Choose...", picker.tvPicker?.text.toString())

        // a bordered view gets a border and keeps its size
        val boxed = View(app)
        // A border colour gives a GradientDrawable background, and the added view is stretched to
        // MATCH_PARENT width.
        ViewBuilder(app).add(boxed, borderColor = Color.RED).build()
        assertTrue(boxed.background is GradientDrawable)
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, boxed.layoutParams.width)
    }

    @Test
    fun restartedCountdownReplacesTheOldOneAndTellsTheListenerProperty() {
        val told = mutableListOf<String>()
        val countdown = TvCountDown(app)
        countdown.listener = object : TvCountDown.OnTimeEnd {
            override fun onTimeExpire(isFinish: Boolean) { told += "property $isFinish" }
        }
        countdown.start(10, object : TvCountDown.OnTimeEnd {
            override fun onTimeExpire(isFinish: Boolean) { told += "first $isFinish" }
        })
        // Traced over 12 s: the 3 s countdown ends at 3 s, while the first one would have ended at
        // 10 s. Only one "property true" shows that the restart cancelled the first timer and
        // dropped its listener.
        countdown.start(3)
        idle(12)
        assertEquals(listOf("property true"), told)
        assertEquals("0", countdown.text.toString())
    }

    @Test
    fun keypadsKeepTheShownValueAndTheirCurrencyKeys() {
        val display = TextView(app).apply { text = "42" }
        val pad = Pad(app).inflated()
        // Attaching a display must keep the text it already shows.
        pad.textViewDisplay = display
        assertEquals("42", display.text.toString())
        pad.format = NumPadFormat.currency
        // In currency format, starting from the shown 42, these three keys must leave getNumber at
        // 42.5.
        listOf("10", "10", "5").forEach { pad.handleKey(it) }
        assertEquals(42.5, pad.getNumber(), 0.0)

        val padNew = PadNew(app).inflated()
        padNew.format = NumPadFormat.currency
        padNew.layout(0, 0, 600, 800)
        // In currency format, the tenth key, at index 9, must be the decimal point.
        assertEquals(".", (padNew.grid.adapter.getItem(9) as KeyEntity).name)
    }
}
