/*
 * Extension functions on Context, View and ViewGroup that inflate layouts, look up children by id
 * or by class, and set text, visibility, images, sizes and rounded backgrounds. Most id-based
 * helpers call findViewById and use safe calls, so an id that is not found is silently ignored.
 * The text helpers that take no id fall back to findViewsByType, which walks the tree depth first
 * in child order. The size helpers mostly rebuild LinearLayout or FrameLayout params from the
 * current ones, so they only act on views that already carry those param types. The percent
 * helpers measure against the screen's display metrics, not the parent.
 */
package app.elrifen.core.extension

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.elrifen.core.draw.XColor
import app.elrifen.core.draw.XDrawable
import java.util.ArrayList
import kotlin.math.roundToInt

/**
 * With a null root, the layout_* attributes of the inflated root element have no parent to resolve
 * against, and the returned view is unattached.
 */
fun Context.getViewInflate(viewResId: Int): View {
    return LayoutInflater.from(this).inflate(viewResId, null)
}

/**
 * If the root is a group, the child with childId is detached and returned so it can be added to
 * another parent; a view that still has a parent cannot be added elsewhere. Otherwise the root
 * itself is returned.
 */
fun Context.inflateGroup(viewId: Int, childId: Int): View {
    return this.getViewInflate(viewId).let {
        if (it is ViewGroup) {
            val child = it.findViewById<View>(childId)
            it.removeView(child)
            return child
        }
        return it
    }
}

fun View.onTap(viewId: Int, onTap: View.OnClickListener) {
    val v = this.findViewById<View>(viewId)
    // The listener goes on the child with viewId, not on this view.
    v?.setOnClickListener(onTap)
    Handler(Looper.getMainLooper()).postDelayed({

    }, 400)
}

/**
 * The runner is posted to the main looper after delay ms from any calling thread. The handler is
 * not tied to the view, so the runner still fires if the view has been detached by then.
 */
fun View.waitForRun(delay: Long = 500, runner: () -> Unit) {
    Handler(Looper.getMainLooper()).postDelayed({
        runner()
    }, delay)
}

fun View.tap(onTap: View.OnClickListener) {
    // The view stays disabled for the first 300 ms, so taps in that window are ignored.
    isEnabled = false
    setOnClickListener(onTap)
    waitForRun(300) {
        isEnabled = true

    }
}

fun View.setText(viewId: Int, text: String) {
    val tv = this.findViewById<View>(viewId)
    // A Button is also a TextView, so it matches both checks and gets the same text set twice.
    if (tv is TextView)
        tv.setText(text)
    if (tv is Button) {
        tv.setText(text)
    }
}

fun View.setBGColor(viewId: Int, color: Int) {
    val v = this.findViewById<View>(viewId)
    v?.setBackgroundColor(color)

}

fun View.setText(text: String) {
    if (this is TextView) {
        this.setText(text)
        return
    }
    // For a group, only the first TextView in findViewsByType order gets the text. A group with no
    // TextView is left unchanged.
    if (this is ViewGroup) {
        val arr = this.findViewsByType(TextView::class.java)
        if (arr.isNotEmpty()) {

            val tv = arr.first()
            tv.setText(text)

        }

    }
}

/**
 * Works like the String version but goes through toString(), so 42 becomes "42". A String argument
 * still resolves to the String overload.
 */
fun View.setText(text: Any) {
    if (this is TextView) {
        this.setText(text.toString())
        return
    }
    if (this is ViewGroup) {
        val arr = this.findViewsByType(TextView::class.java)
        if (arr.isNotEmpty()) {

            val tv = arr.first()
            tv.setText(text.toString())

        }

    }
}

fun View.setTextColor(textColor: Int) {
    if (this is TextView) {
        this.setTextColor(textColor)
        return
    }
    if (this is ViewGroup) {
        // Unlike setText, this colors every TextView in the subtree, Buttons included.
        val arr = this.findViewsByType(TextView::class.java)
        arr.forEach {
            it.setTextColor(textColor)
        }

    }
}

fun View.setTextIfNotEmpty(viewId: Int, text: String) {
    val tv = this.findViewById<TextView>(viewId)
    // The text is set even when empty. Empty text then hides the view with GONE so it takes no
    // space, and non-empty text makes it VISIBLE again.
    tv?.text = text
    if (text.isEmpty()) {
        tv?.visibility = View.GONE
        return
    }
    tv?.visibility = View.VISIBLE
    return
}

fun View.getText(viewId: Int): String {
    val tv = this.findViewById<TextView>(viewId)
    // If the id is not found, tv is null and the template yields the string "null", not an empty
    // string.
    return "${tv?.text}"
}

fun View.goneView(viewId: Int) {
    val v = this.findViewById<View>(viewId)
    v?.visibility = View.GONE
}

fun View.visibleView(viewId: Int) {
    val v = this.findViewById<View>(viewId)
    v?.visibility = View.VISIBLE
}

/**
 * Pass isGone=true to hide; this is the inverse of visibleOrGone.
 */
fun View.goneOrVisibleView(viewId: Int, isGone: Boolean) {
    val v = findViewById<View>(viewId)
    if (isGone)
        v?.visibility = View.GONE
    else
        v?.visibility = View.VISIBLE

}

/**
 * Pass isVisibility=false to hide.
 */
fun View.visibleOrGone(viewId: Int, isVisibility: Boolean) {
    val v = this.findViewById<View>(viewId)
    if (isVisibility)
        v?.visibility = View.VISIBLE
    else
        v?.visibility = View.GONE
}

fun View.enableView(viewId: Int, isEnable: Boolean) {
    val v = this.findViewById<View>(viewId)
    v?.isEnabled = isEnable
}

fun View.goneOrVisibleView(isGone: Boolean) {
    if (isGone)
        this.visibility = View.GONE
    else
        this.visibility = View.VISIBLE

}

fun View.setImage(viewId: Int, resIcon: Int) {
    val iv = this.findViewById<ImageView>(viewId)
    // A zero resource id means no image, and the current image is kept.
    if (resIcon == 0)
        return
    iv?.setImageResource(resIcon)
}

fun View.setImage(viewId: Int, bmp: Bitmap) {
    val iv = this.findViewById<ImageView>(viewId)
    iv?.setImageBitmap(bmp)
}

fun View.loadDrawable(viewId: Int, drawableId: Int) {
    val iv = findViewById<View>(viewId)
    // The drawable becomes the background rather than image content, so this works on any view
    // type.
    iv?.background = this.context.getDrawable(drawableId)
}

fun View.setTextHtml(viewId: Int, text: String) {
    val tv = this.findViewById<TextView>(viewId)
    tv?.setText(Html.fromHtml(text))
}

/**
 * Returns null while width or height is still 0, as before layout, since a bitmap needs both. A
 * white fill goes down first, so transparent parts of the view come out white. ARGB_8888 takes 4
 * bytes per pixel, so a 1080x400 view needs about 1.7 MB.
 */
fun View.getBitmap(): Bitmap? {
    if (width <= 0 || height <= 0)
        return null
    println("create bitmap:[$measuredWidth,$measuredHeight]")
    val b = Bitmap.createBitmap(this.width, this.height, Bitmap.Config.ARGB_8888)
    val c = Canvas(b)
    c.drawColor(Color.WHITE)
    // The view and its children are drawn at the view's own origin, whatever its position in the
    // parent.
    draw(c)
    return b
}

/**
 * These return Float. At density 2.75, toPx(16) is 44.0 and toDp(44) is 16.0. spToPx uses
 * scaledDensity, which also includes the user's font scale.
 */
fun View.toPx(dp: Int) = dp * context.resources.displayMetrics.density
fun View.toDp(px: Int) = px / context.resources.displayMetrics.density
fun View.spToPx(sp: Int) = sp * context.resources.displayMetrics.scaledDensity
fun <T : View> ViewGroup.findViewsByType(tClass: Class<T>): List<T> {
    val list = ArrayList<T>()
    val count = childCount
    for (i in 0 until count) {
        val childView = getChildAt(i)
        // A group's matching descendants are added before the group itself. filterNotNull returns
        // a new list.
        if (childView is ViewGroup) {
            list.addAll(childView.findViewsByType(tClass))
        }
        if (tClass.isInstance(childView)) {
            val view = tClass.cast(childView)
            list.add(view)
        }
    }
    return list.filterNotNull()
}

/**
 * Runs the same walk as findViewsByType, so the first match comes in the same order. A view that
 * is not a group returns null even if it matches tClass itself.
 */
fun <T : View> View.getByTypeFirst(tClass: Class<T>): T? {
    if (this is ViewGroup) {
        val views = ArrayList<T>()
        val count = childCount
        for (i in 0 until count) {
            val childView = getChildAt(i)
            if (childView is ViewGroup) {
                views.addAll(childView.findViewsByType(tClass))
            }
            if (tClass.isInstance(childView)) {
                val view = tClass.cast(childView)
                views.add(view)
            }
        }
        if (views.isNotEmpty())
            return views.first()
        return null
    }
    return null
}

/**
 * Like findViewsByType, but callable on any View. A plain View yields an empty list, and the
 * receiver itself is never included.
 */
fun <T : View> View.typesOfView(tClass: Class<T>): List<T> {
    if (this is ViewGroup) {
        val views = ArrayList<T>()
        val count = childCount
        for (i in 0 until count) {
            val childView = getChildAt(i)
            if (childView is ViewGroup) {
                views.addAll(childView.findViewsByType(tClass))
            }
            if (tClass.isInstance(childView)) {
                val view = tClass.cast(childView)
                views.add(view)
            }
        }
        if (views.isNotEmpty())
            return views
        return emptyList()
    }
    return emptyList()
}

fun View.setH(dp: Float) {
    // With no params, this installs full-width LinearLayout params. With LinearLayout params, it
    // rebuilds them and keeps only the width, which drops weight, gravity and margins. Any other
    // params have only their height set in place.
    if (this.layoutParams == null) {
        this.layoutParams =
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dpToPx(dp).toInt())
    } else if (this.layoutParams is LinearLayout.LayoutParams) {
        this.layoutParams =
            LinearLayout.LayoutParams(this.layoutParams.width, dpToPx(dp).toInt())

    } else if (this.layoutParams != null) {
        this.layoutParams = this.layoutParams.apply { height = dpToPx(dp).toInt() }
    }
}

/**
 * The value is used as pixels for both width and height, with no conversion. FrameLayout and other
 * param types are left unchanged.
 */
fun View.setSize(dp: Int) {
    if (this.layoutParams == null) {
        this.layoutParams = LinearLayout.LayoutParams(dp, dp)
    } else if (layoutParams is LinearLayout.LayoutParams) {
        this.layoutParams = LinearLayout.LayoutParams(dp, dp)
    } else if (layoutParams is FrameLayout.LayoutParams) {

    }
}

fun View.setH(parent: View, dp: Float) {
    // parent is only logged. dp.toInt() goes straight into the params as pixels, so 48.7 becomes
    // 48 and the width becomes MATCH_PARENT.
    println("parrent view:${parent.layoutParams}")
    if (this.layoutParams is LinearLayout.LayoutParams) {
        this.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp.toInt())
    } else if (layoutParams != null) {

        println(layoutParams)
    }
}

fun View.setW(px: Float) {
    // px is truncated, so 120.9 becomes 120, and the current height is kept. Rebuilding drops
    // margins and weight. Null params and other types are untouched.
    if (this.layoutParams is LinearLayout.LayoutParams) {
        this.layoutParams = LinearLayout.LayoutParams(px.toInt(), this.layoutParams.height)
    } else if (layoutParams is FrameLayout.LayoutParams) {

        this.layoutParams = FrameLayout.LayoutParams(px.toInt(), this.layoutParams.height)
    }
}

/**
 * Acts only on LinearLayout params and keeps the height.
 */
fun View.W(px: Int) {
    if (this.layoutParams is LinearLayout.LayoutParams) {
        this.layoutParams = LinearLayout.LayoutParams(px, this.layoutParams.height)
    }
}

/**
 * Takes pixels. Unlike setH, FrameLayout params are rebuilt here too, and other types are
 * untouched.
 */
fun View.H(px: Int) {
    if (this.layoutParams == null) {
        this.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, px)
    } else if (this.layoutParams is LinearLayout.LayoutParams) {
        this.layoutParams = LinearLayout.LayoutParams(this.layoutParams.width, px)
    } else if (this.layoutParams is FrameLayout.LayoutParams) {

        this.layoutParams = FrameLayout.LayoutParams(this.layoutParams.width, px)
    }
}

/**
 * percent runs 0–100 against the screen width. For example, 50 on a 1080 px wide screen gives
 * 540f, which setW truncates. It only takes effect on LinearLayout or FrameLayout params.
 */
fun View.setWidthBy(percent: Float) {
    val params = layoutParams
    println(params)
    val widthScreen = context.resources.displayMetrics.widthPixels
    val w = (percent / 100) * widthScreen
    setW(w)
}

fun View.match() {
    if (this.layoutParams is LinearLayout.LayoutParams) {
        this.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
    }
}

fun View.matchAll() {
    if (this.layoutParams is LinearLayout.LayoutParams) {
        // Weight 1 lets the view share the parent's leftover space with other weighted children
        // along the parent's orientation.
        this.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1f)
    }
}

fun View.wrap() {
    if (this.layoutParams is LinearLayout.LayoutParams) {
        this.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
    }
}

fun View.wrapH() {
    if (this.layoutParams is LinearLayout.LayoutParams) {
        // Keeps the current width and only switches the height to WRAP_CONTENT.
        this.layoutParams = LinearLayout.LayoutParams(this.layoutParams.width, LinearLayout.LayoutParams.WRAP_CONTENT)
    }
}

fun View.matchHeight() {
    if (this.layoutParams is LinearLayout.LayoutParams) {
        this.layoutParams = LinearLayout.LayoutParams(this.layoutParams.width, LinearLayout.LayoutParams.MATCH_PARENT)
    }
}

fun View.matchWidth() {
    if (this.layoutParams is LinearLayout.LayoutParams) {
        // Unlike matchHeight, this also sets weight 1 and keeps the current height.
        this.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, this.layoutParams.height, 1f)
    }
}

/**
 * For example, 25 percent of a 2400 px tall screen gives 600 px. H truncates fractional results
 * through toInt.
 */
fun View.setHeightBy(percent: Float) {
    val params = layoutParams
    println(params)
    val heightScreen = context.resources.displayMetrics.heightPixels
    val h = (percent / 100) * heightScreen
    H(h.toInt())
}

fun View.paddingAll(pad: Int) {
    setPadding(pad,pad,pad,pad)
}

fun View.roundedRadius(value: Float, bgColor: Int = Color.WHITE, borderColor: Int = Color.GREEN) {
    // With no background, a rounded drawable is built from bgColor, value and borderColor. An
    // existing solid ColorDrawable keeps its color. Any other background is replaced by one built
    // from bgColor through XColor, and borderColor is not passed in those two cases.
    var drawable = background
    if (drawable == null) {
        drawable = XDrawable.rounded(bgColor, value, borderColor)
    } else {
        if (drawable is ColorDrawable) {
            val clr = drawable.color
            drawable = XDrawable.roundBorder(clr, value)
        } else {
            val color = XColor(bgColor, 100)
            drawable = XDrawable.roundBorder(color.color(), value)
        }
    }
    background = drawable
}

fun View.circle(bgColor: Int = Color.WHITE, borderColor: Int = Color.GREEN) {
    // Makes the same three-way choice as roundedRadius: bgColor when there is no background, the
    // existing solid color, or bgColor through XColor.
    var drawable = background
    if (drawable == null) {
        drawable = XDrawable.circle(bgColor)
    } else {
        if (drawable is ColorDrawable) {
            val clr = drawable.color
            drawable = XDrawable.circle(clr)

        } else {
            val color = XColor(bgColor, 100).color()
            drawable = XDrawable.circle(color)
        }
    }
    background = drawable
}

/**
 * Rounds instead of truncating. For example, 33.3 percent of 1080 is 359.64, which returns 360.
 */
fun View.percentOfW(percent: Float): Int {
    val params = layoutParams
    println(params)
    val widthScreen = context.resources.displayMetrics.widthPixels
    val w = (percent / 100) * widthScreen
    return w.roundToInt()
}

/**
 * For example, 10 percent of a 2340 px tall screen returns 234. The result is screen based, not
 * parent based.
 */
fun View.percentOfH(percent: Float): Int {
    val params = layoutParams
    println(params)
    val heightScreen = context.resources.displayMetrics.heightPixels
    val h = (percent / 100) * heightScreen
    return h.roundToInt()
}
