/*
 * Info messages go to standard output; errors go to Log.e with an empty tag.
 */
package app.elrifen.core.logging

import android.util.Log

object Logging {
    fun logInfo(msg: Any) {
        println(msg)
    }
    fun i(msg: Any) = println(msg)

    fun logError(msg: String){
        Log.e("",msg)
    }
}
