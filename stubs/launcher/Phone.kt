// Stand-in for the phone around the app, on Robolectric (the Android host here): it starts the
// launcher activity, creates each activity the app starts and drops those it finishes, types,
// taps, and reads back what the screen shows.
package launcher

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.AdapterView
import android.widget.CalendarView
import android.widget.EditText
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneId

class Phone {
    val app: Application = RuntimeEnvironment.getApplication()
    private val stack = mutableListOf<ActivityController<out Activity>>()

    /**
     * The intents the app handed to other apps (no component of its own), such as a URL to view.
     */
    val handedOn = mutableListOf<Intent>()

    val top: Activity get() = stack.last().get()

    fun start(launcher: Class<out Activity>): Phone {
        stack.add(Robolectric.buildActivity(launcher).setup())
        return settle()
    }

    /**
     * Lets the app run for the given real time: the main thread's queue runs (its clock moving
     * five times as fast) while network calls go on, and started or finished activities follow.
     */
    fun settle(millis: Long = 1500): Phone {
        val end = System.currentTimeMillis() + millis
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            followActivities()
            Thread.sleep(10)
        } while (System.currentTimeMillis() < end)
        return this
    }

    /**
     * Settles until the condition holds, or fails after the timeout.
     */
    fun waitFor(what: String, timeoutMillis: Long = 10000, condition: () -> Boolean): Phone {
        val end = System.currentTimeMillis() + timeoutMillis
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what; screen shows ${texts()}" }
            settle(50)
        }
        return this
    }

    @Suppress("UNCHECKED_CAST")
    private fun followActivities() {
        while (true) {
            val intent = shadowOf(app).nextStartedActivity ?: break
            val name = intent.component?.className
            if (name == null) {
                handedOn.add(intent)
                continue
            }
            if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) {
                stack.reversed().forEach { close(it) }
                stack.clear()
            } else {
                stack.lastOrNull()?.let { if (!it.get().isFinishing) it.pause().stop() }
            }
            stack.add(Robolectric.buildActivity(Class.forName(name) as Class<Activity>, intent).setup())
        }
        val finished = stack.filter { it.get().isFinishing }
        if (finished.isEmpty()) return
        val wasTop = finished.contains(stack.last())
        finished.forEach { close(it); stack.remove(it) }
        if (wasTop) stack.lastOrNull()?.restart()?.resume()
    }

    private fun close(controller: ActivityController<out Activity>) {
        runCatching { controller.pause().stop().destroy() }
    }

    private fun dialogs(): List<Dialog> = ShadowDialog.getShownDialogs().filter { it.isShowing }

    /**
     * The windows on screen, the top activity's first and the newest dialog last.
     */
    fun windows(): List<View> = listOf(top.window.decorView) + dialogs().mapNotNull { it.window?.decorView }

    fun texts(): List<String> = windows().flatMap { collect(it) }

    private fun collect(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is EditText -> listOf("[${v.text.ifEmpty { v.hint ?: "" }}]")
        v is TextView -> listOfNotNull(v.text?.toString()?.trim()?.takeIf { it.isNotEmpty() })
        v is ViewGroup -> (0 until v.childCount).flatMap { collect(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * A shown view by its id name, or else by the text it shows, the newest window first.
     */
    fun find(target: String): View {
        val id = app.resources.getIdentifier(target, "id", app.packageName)
        for (root in windows().reversed()) {
            val view = if (id != 0) root.findViewById<View>(id)?.takeIf { it.isShown } else null
            (view ?: byText(root, target))?.let { return it }
        }
        throw AssertionError("no view '$target' on screen; it shows ${texts()}")
    }

    fun has(target: String): Boolean = runCatching { find(target) }.isSuccess

    private fun byText(v: View, text: String): View? = when {
        !v.isShown -> null
        v is TextView && v.text.toString().trim() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { byText(v.getChildAt(it), text) }
        else -> null
    }

    fun type(target: String, text: String): Phone {
        (find(target) as EditText).setText(text)
        return settle(100)
    }

    /**
     * Clicks the view, or, for a row of a list, clicks that row in its list.
     */
    fun tap(target: String, settleMillis: Long = 1500): Phone {
        var view = find(target)
        while (view.parent is View && view.parent !is AdapterView<*>) {
            if (view.hasOnClickListeners()) break
            view = view.parent as View
        }
        val list = view.parent as? AdapterView<*>
        if (list != null && !view.hasOnClickListeners()) {
            val position = list.getPositionForView(view)
            list.performItemClick(view, position, list.getItemIdAtPosition(position))
        } else {
            view.performClick()
        }
        return settle(settleMillis)
    }

    /**
     * Picks a day in the shown calendar as a tap would: the calendar turns to that day's month and
     * the day is tapped there; a day the calendar disables or can't show is left unpicked.
     */
    fun pickDay(day: LocalDate): Phone {
        val views = windows().reversed().flatMap { descendants(it) }
        val calendar = views.first { it is CalendarView && it.isShown } as CalendarView
        val millis = day.atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
        calendar.date = millis
        settle(100)
        val label = android.text.format.DateFormat.format("dd MMMM yyyy", millis).toString()
        for (month in descendants(calendar).filter { it.javaClass.simpleName == "SimpleMonthView" }) {
            val provider = month.accessibilityNodeProvider ?: continue
            if (provider.createAccessibilityNodeInfo(day.dayOfMonth)?.contentDescription?.toString() == label) {
                provider.performAction(day.dayOfMonth, AccessibilityNodeInfo.ACTION_CLICK, null)
                break
            }
        }
        return settle()
    }

    private fun descendants(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { descendants(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Answers the newest activity started for a result, as the app it asked for would.
     */
    fun answer(resultCode: Int, data: Intent?): Phone {
        val asked = shadowOf(top).nextStartedActivityForResult ?: throw AssertionError("nothing asks for a result")
        shadowOf(top).receiveResult(asked.intent, resultCode, data)
        return settle()
    }

    /**
     * Draws the top activity, then each dialog centred over a dim, into a PNG file.
     */
    fun screenshot(file: File): File {
        val root = top.window.decorView
        val bitmap = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        root.draw(canvas)
        for (dialog in dialogs()) {
            val view = dialog.window?.decorView ?: continue
            canvas.drawColor(0x66000000)
            canvas.save()
            canvas.translate((root.width - view.width) / 2f, (root.height - view.height) / 2f)
            view.draw(canvas)
            canvas.restore()
        }
        file.absoluteFile.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
