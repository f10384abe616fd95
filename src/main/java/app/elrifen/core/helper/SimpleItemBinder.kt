/*
 * Fills the children of a row's ViewGroup by position, using next as a cursor. setImage, setBg,
 * setBgName and setText reset the cursor to 0 and work on the first child. setTextNext writes at
 * the cursor and advances it. So setText("a").setTextNext("b") fills child 0 and then child 1. t
 * instead finds a child by view id.
 */
package app.elrifen.core.helper

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.elrifen.core.draw.XDrawable
import app.elrifen.core.extension.setText

class SimpleItemBinder {
    var parent : ViewGroup? = null
    /**
     * Index of the child that setTextNext will write to next.
     */
    var next :Int = 0;
    /**
     * A view that is not a ViewGroup leaves parent null, so every setter becomes a no-op.
     */
    constructor(parent: View) {
        if (parent is ViewGroup) {
            this.parent = parent
        }
    }
    constructor() {
    }

    fun setImage(url: String) : SimpleItemBinder {
        next = 0;
        parent?.getChildAt(next)
        next++
        return this
    }

    fun setBg(color : Int = Color.RED) : SimpleItemBinder {
        next = 0;
        parent?.let {
            val tv = it.getChildAt(next)
            tv.background = XDrawable.circle(color)
        }

        next++
        return this
    }

    fun setBgName(color : Int = Color.RED , shortName: String) : SimpleItemBinder {
        next = 0;
        parent?.let {
            val tv = it.getChildAt(next)
            tv.background = XDrawable.circle(color)
            if (tv is TextView) {
                tv.text = shortName
            }
        }
        next++
        return this
    }

    fun setText(text: String) : SimpleItemBinder {
        next = 0;
        parent?.let {

            // This return leaves the whole method from inside let, so next stays 0 when the parent
            // has no children.
            if (next >= it.childCount) return this
            val child = it.getChildAt(next)
            if (child != null) {
                // A child that is not a TextView is left unchanged but still uses up its position.
                if (child is TextView) {
                    child.text = text
                }
            }
            next++
        }
        return this
    }
    fun setTextNext(text: String?) : SimpleItemBinder {
        // With null text the cursor does not move, so the following call fills the same child.
        if (text == null) return this
        parent?.let {
            // Once past the last child, nothing is written and next stops growing.
            if (next >= it.childCount) return this
            val child = it.getChildAt(next)
            if (child != null) {
                if (child is TextView) {
                    child.text = text
                }
            }
            next++
        }
        return this
    }

    fun t(viewId:Int, text : String): SimpleItemBinder {
        parent?.let {
            it.setText(viewId,text)
        }

        return this
    }

}
