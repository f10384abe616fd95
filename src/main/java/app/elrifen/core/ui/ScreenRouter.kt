/*
 * Moves between screens by keeping the global screenStack in step with activity launches. show
 * pushes the screen, then opens a transparent or a normal host activity, and the restart and start
 * variants clear the stack first.
 */
package app.elrifen.core.ui

import android.content.Context
import android.content.Intent
import java.util.Stack

class ScreenRouter (private val context: Context) {
    fun show(screen: Screen) {
        screenStack.push(screen)
        if (screen.isTransparentBg) {
            context.startActivity(Intent(context, ActivityTransparent::class.java))
        } else {
            context.startActivity(Intent(context, ActivityScreen::class.java))
        }
    }

    fun pop() {
        // Stack.pop throws EmptyStackException when the stack is empty.
        screenStack.pop()
    }

    fun restart(clazz: Class<*>) {
        screenStack.clear()
        val intent = Intent(context, clazz)
        // NEW_TASK with CLEAR_TASK drops the existing activities, matching the emptied stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        context.startActivity(intent)
    }

    fun start(clazz: Class<*>) {
        screenStack.clear()
        val intent = Intent(context, clazz)
        context.startActivity(intent)
    }

    fun startActivity(clazz: Class<*>) {
        val intent = Intent(context, clazz)
        context.startActivity(intent)
    }

    fun restart(screen: Screen) {
        screenStack.clear()
        // Assigns a fresh stack that holds only the given screen.
        screenStack  = Stack<Screen>().apply {
            push(screen)
        }
        val intent = Intent(context, ActivityScreen::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        context.startActivity(intent)
    }
}
