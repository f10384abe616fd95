/*
 * Formats a byte count as a string in binary units, and turns a percentage into pixels of the
 * screen width or height.
 */
@file:JvmName("ExtLongKt")

package app.elrifen.core.extension

import android.content.Context
import kotlin.math.roundToInt

fun Long.formatBinarySize(): String {
    val kiloByteAsByte = 1024.0
    val megaByteAsByte = kiloByteAsByte * 1024
    val gigaByteAsByte = megaByteAsByte * 1024
    val teraByteAsByte = gigaByteAsByte * 1024
    val petaByteAsByte = teraByteAsByte * 1024

    return when {

        // Values below 1024, including negatives, print as a double; for example, 512 gives "512.0
        // B".
        this < kiloByteAsByte -> { "${this.toDouble()} B" }
        // Example: 1536 bytes divided by 1024 is 1.5, printed as "1.50 KB"; the format uses the
        // default locale's decimal separator.
        this >= kiloByteAsByte && this < megaByteAsByte -> { "${"%.2f".format(this/ kiloByteAsByte)} KB" }
        this >= megaByteAsByte && this < gigaByteAsByte -> { "${"%.2f".format(this / megaByteAsByte)} MB" }
        this >= gigaByteAsByte && this < teraByteAsByte -> { "${"%.2f".format(this / gigaByteAsByte)} GB" }
        this >= teraByteAsByte && this < petaByteAsByte -> { "${"%.2f".format(this / teraByteAsByte)} TB" }
        else -> { "Bigger than 1024 TB" }
    }
}


fun Float.percentOfW(context: Context) : Int{
    val width = context.resources.displayMetrics.widthPixels
    // Example: 50f on a screen 1080 px wide gives 0.5 * 1080 = 540.
    val result = (this / 100) * width
    return result.roundToInt()
}

fun Float.percentOfH( context: Context) : Int{
    val height = context.resources.displayMetrics.heightPixels
    val result = (this / 100) * height
    return result.roundToInt()
}
