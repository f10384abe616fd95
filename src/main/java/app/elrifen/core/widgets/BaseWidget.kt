/*
 * Base FrameLayout for custom widgets that runs setup hooks at construction and attaches a content
 * view after XML inflation. The two-argument constructor calls loadAttrs and then initView, while
 * the one-argument one calls only initView. Both run inside the superclass constructor, before a
 * subclass's own field initializers. onFinishInflate inflates getLayoutId() when it is positive
 * and otherwise adds contentRoot().
 */
package app.elrifen.core.widgets

import android.app.Activity
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.elrifen.core.logging.Logging

abstract class BaseWidget : FrameLayout {

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        loadAttrs(attrs)
        initView()
    }

    open fun loadAttrs(attrs: AttributeSet) {
    }

    /**
     * Both default style arguments are 0, so values come only from the XML attributes and the
     * theme; callers recycle the result, as HeaderBar and PickerView do.
     */
    fun getTypeArray(attrs: AttributeSet, attrStyleId: IntArray): TypedArray {
        return context.theme.obtainStyledAttributes(attrs, attrStyleId, 0, 0);


    }

    var picker: IPicker<Any>? = null

    open fun initView() {
    }

    open fun getLayoutId(): Int = 0
    open fun contentRoot(): View = FrameLayout(context)
    lateinit var content: View


    fun setContentView(layoutId: Int) {
        // Inflated with no parent, so the layout root's own layout params are dropped; a root that
        // is not a ViewGroup throws ClassCastException.
        content = LayoutInflater.from(context).inflate(layoutId, null) as ViewGroup
        addView(content)
    }

    fun setContentView(view: View) {
        content = view
        addView(view)
    }


    override fun onFinishInflate() {
        super.onFinishInflate()
        if (getLayoutId() > 0) {
            setContentView(getLayoutId())
        } else
            setContentView(contentRoot())

    }

    fun <V : View> fv(viewId: Int): V {
        return findViewById(viewId)
    }

    fun getActivity(): Activity? {
        return context as? Activity
    }

    fun log(str: String) {
        Logging.i(str)
    }

}
