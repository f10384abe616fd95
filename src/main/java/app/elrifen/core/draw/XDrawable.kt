/*
 * Builds Android drawables from colors: rounded or partly rounded rectangles, ovals, a circle
 * layered under another drawable, a bitmap clipped to an ellipse, and state lists that swap
 * between two shapes on touch. Each shape builder creates a new drawable per call, so a result can
 * be changed without affecting others. The selector builders reuse rounded, roundBorder and circle
 * for their per-state shapes. They depend on the order in which states are added, because a state
 * list uses the first entry that matches.
 */
package app.elrifen.core.draw

import android.R
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.StateListDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.util.StateSet

object XDrawable {

    fun roundBorder(color : Int, radius : Float = 20f): Drawable {
        val border = 1*2
        val draw = GradientDrawable()
        draw.shape = GradientDrawable.RECTANGLE
        // The eight values are x/y radius pairs for the top-left, top-right, bottom-right and
        // bottom-left corners, so all four corners get the same radius.
        draw.cornerRadii = floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius)
        draw.setStroke(border, color)
        return   draw
    }

    fun rounded(color : Int, radius : Float = 20f , borderColor : Int = Color.TRANSPARENT ): Drawable {
        val border = 3
        val draw = GradientDrawable()
        draw.shape = GradientDrawable.RECTANGLE
        draw.cornerRadii = floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius)
        draw.setColor(color)
        // With the default transparent borderColor, the 3-px stroke still takes up width but draws
        // nothing visible.
        draw.setStroke(border, borderColor)
        return draw
    }

    fun roundBorderTop(color : Int, borderColor : Int = Color.TRANSPARENT, stroke : Int = 0, radius : Float = 20f): Drawable {
        val draw = GradientDrawable()
        draw.shape = GradientDrawable.RECTANGLE
        // Only the first two pairs, top-left and top-right, are rounded; the bottom corners stay
        // square.
        draw.cornerRadii = floatArrayOf(radius, radius, radius, radius, 0f, 0f, 0f, 0f)
        draw.setColor(color)
        draw.setStroke(stroke, borderColor)
        return draw
    }

    fun roundBorderRight(bgcolor : Int, color : Int = 0, radius : Float = 20f , stroke: Int = 2): Drawable {
        val draw = GradientDrawable()
        draw.shape = GradientDrawable.RECTANGLE
        // The pairs run top-left, top-right, bottom-right, bottom-left, so only the right side is
        // rounded.
        draw.cornerRadii = floatArrayOf(
            0f, 0f,
            radius, radius,
            radius, radius,
            0f, 0f)
        draw.setColor(bgcolor)
        draw.setStroke(stroke, color)
        return draw
    }

    fun roundBorderBottom(color : Int): Drawable {
        val radius = 20f
        val border = 5
        val draw = GradientDrawable()
        draw.shape = GradientDrawable.RECTANGLE
        // Only bottom-right and bottom-left are rounded, and the 5-px stroke is always red
        // whatever color is passed.
        draw.cornerRadii = floatArrayOf(0f, 0f, 0f, 0f, radius, radius, radius, radius)
        draw.setColor(color)
        draw.setStroke(border, Color.RED)
        return draw
    }

    fun circleDrawable(color : Int, radius: Int =50): Drawable {
        val padding = 10f
        val btSize = 1f
        // All eight outer radii are set to padding (10 px), with no inset and no inner radii, so
        // the shape is a rounded rectangle drawn below as a 1-px outline in color.
        var r = RoundRectShape(floatArrayOf( padding , padding , padding , padding , padding , padding , padding , padding ), null , null   )
        var shape = ShapeDrawable (r)
        shape.apply {
            paint.color = color
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = btSize
        }
        return shape
    }

    fun circle(backgroundColor : Int, borderColor : Int = Color.WHITE): GradientDrawable {
        val bt =  2
        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.OVAL
        drawable.cornerRadii = floatArrayOf(0f,0f,0f,0f,0f,0f,0f,0f)
        drawable.setColor(backgroundColor)
        drawable.setStroke(bt, borderColor)
        return drawable
    }

    fun circleImage( bitmapDrawable: Drawable ): LayerDrawable {
        // LayerDrawable paints in array order, so the given drawable is drawn on top of a red oval
        // with a white 2-px border.
        val circle = circle(Color.RED   )
        val layer = LayerDrawable(arrayOf<Drawable>(circle, bitmapDrawable  ))
        return layer
    }

    fun getRoundedCroppedBitmap(bitmap: Bitmap): Bitmap {
        val w = bitmap.width
        val h = bitmap.height
        val output = Bitmap.createBitmap(
            bitmap.width,
            bitmap.height, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(output)
        val paintColor = Paint()
        paintColor.flags = Paint.ANTI_ALIAS_FLAG
        val rectF = RectF(Rect(0, 0, w, h))
        // Radii of half the width and half the height turn the rect into an ellipse: a 200x100
        // bitmap gets radii 100 and 50, so the shape touches all four edges. The default paint is
        // opaque, which the next step depends on.
        canvas.drawRoundRect(rectF, (w / 2).toFloat(), (h / 2).toFloat(), paintColor)
        val paintImage = Paint()
        // SRC_ATOP keeps bitmap pixels only where the output is already opaque, so the area
        // outside the ellipse stays transparent; the ellipse must be drawn first for this clip to
        // work.
        paintImage.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP)
        canvas.drawBitmap(bitmap, 0f, 0f, paintImage)
        return output
    }


    fun makeSelector( color : Int,  border : Int = Color.TRANSPARENT): StateListDrawable {

        val res = StateListDrawable()
        // When the pressed state ends, the pressed shape fades out over 400 ms.
        res.setExitFadeDuration( 400 )

        // withOpacity(100) sets alpha to 100 of 255, so the pressed shape is about 39% opaque
        // whatever alpha color had.
        val pressDrawable = rounded(color.withOpacity(100),borderColor = border)
        val normalDrawable = rounded(color,borderColor = border)

        // A state list uses the first entry that matches, so pressed must be added before the
        // empty set, which matches every state.
        res.addState(intArrayOf(R.attr.state_pressed), pressDrawable )

        res.addState(intArrayOf(), normalDrawable )

        return  res

    }

    fun makeSelectorTap( color : Int, colorTap : Int, roundedRadius : Float  ): StateListDrawable {

        val res = StateListDrawable()
        val pressDrawable = rounded(colorTap,roundedRadius)
        val normalDrawable = rounded(color,roundedRadius)

        res.addState(intArrayOf(R.attr.state_pressed ) , pressDrawable )
        // Focused and hovered both show a red 2-px outline from roundBorder, not the tap color.
        res.addState(intArrayOf(R.attr.state_focused ) , roundBorder(Color.RED) )
        res.addState(intArrayOf(R.attr.state_hovered ) , roundBorder(Color.RED) )
        // WILD_CARD matches any state, so it acts as the fallback only because it is added last.
        res.addState(  StateSet.WILD_CARD, normalDrawable )

        return  res

    }

    fun circleSelector(color : Int): StateListDrawable {
        val res = StateListDrawable()
        res.setExitFadeDuration( 600)

        // This works like makeSelector but with ovals and a 600 ms exit fade; the pressed oval
        // uses the color at alpha 100.
        val pressDrawable = circle(color.withOpacity(100))
        val normalDrawable = circle(color)

        res.addState(intArrayOf(R.attr.state_pressed), pressDrawable )

        res.addState(intArrayOf(), normalDrawable )
        return  res
    }

}
