/*
 * Reads the activity's display metrics and prints the size in pixels, the density scale and the
 * DPI values to standard output. Nothing is returned or stored.
 */
package app.elrifen.core.helper

import android.app.Activity
import android.content.Context

class DisplayInfo {
    fun info(activity : Activity){
        val wm = activity.getSystemService(Context.WINDOW_SERVICE)
        val metrics = activity.resources.displayMetrics
        val width = metrics.widthPixels
        val height = metrics.heightPixels
        // Density is the scale relative to 160 dpi, so a densityDpi of 480 prints 3.0.
        val scaleFactor = metrics.density;

        val densityDpi = metrics.densityDpi
        val xdpi = metrics.xdpi
        val ydpi = metrics.ydpi;

        println( "Screen Width: $width pixels")
        println( "Screen Height: $height pixels")
        println( "Screen Density: $scaleFactor (density scale)")
        println( "Screen Density DPI: $densityDpi dpi")
        println( "X DPI: $xdpi dpi")
        println( "Y DPI: $ydpi dpi")
    }

}
