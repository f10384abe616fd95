// Starts the app the way a phone does, on Robolectric: Android creates AppEmployee, then the
// launcher activity MainActivity. Run through Maven, with the stub server already listening:
//   mvn -q test -Dtest=Launcher -Dxapi.host=http://127.0.0.1:8099 -Dlaunch.steps="..."
// Steps, separated by ';': type:ID=TEXT, tap:ID_OR_TEXT, day:YYYY-MM-DD (a day in the shown
// calendar), wait:SECONDS, shot:FILE.png, texts, grant:PERMISSION (the user allows it),
// pick:FILE (answers a picker the app opened with that file).
// At the end it saves launch.png (or -Dlaunch.shot=FILE) and prints the screen's texts.
package launcher

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.zenterix.me.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class Launcher {

    @Test
    fun launch() {
        val phone = Phone().start(MainActivity::class.java)
        for (step in System.getProperty("launch.steps", "").split(';').map { it.trim() }.filter { it.isNotEmpty() }) {
            val (verb, arg) = step.split(':', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
            println("> $step")
            when (verb) {
                "type" -> arg.split('=', limit = 2).let { phone.type(it[0], it[1]) }
                "tap" -> phone.tap(arg)
                "day" -> phone.pickDay(LocalDate.parse(arg))
                "wait" -> phone.settle((arg.toDouble() * 1000).toLong())
                "shot" -> println("saved " + phone.screenshot(File(arg)).absolutePath)
                "grant" -> shadowOf(phone.app).grantPermissions(arg)
                "pick" -> phone.answer(Activity.RESULT_OK, Intent().setData(Uri.fromFile(File(arg))))
                "texts" -> println(phone.texts().joinToString(" | "))
                else -> error("unknown step $step")
            }
        }
        val shot = phone.screenshot(File(System.getProperty("launch.shot", "launch.png")))
        println("screen: ${phone.top.javaClass.simpleName}; saved ${shot.absolutePath}")
        println("texts: " + phone.texts().joinToString(" | "))
    }
}
