/*
 * Title bar widget that inflates R.layout.header, reads its title from the titleText XML
 * attribute, and makes the left button finish the host activity.
 */
package app.elrifen.core.widgets

import android.app.Dialog
import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.elrifen.core.R
import app.elrifen.core.extension.setText

open class HeaderBar : BaseWidget {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun loadAttrs(attrs: AttributeSet) {
        super.loadAttrs(attrs)
        val style = R.styleable.HeaderBar
        val a = getTypeArray(attrs, style)
        text = a.getString(R.styleable.HeaderBar_titleText)
        a.recycle()

    }

    var text: String? = null
        set(value) {
            field = value
            this.setText(value.toString())
        }

    override fun getLayoutId(): Int = R.layout.header
    /**
     * The base call attaches the header layout first, so the title and the leftButton lookup below
     * need it in place; a header without leftButton gets no click handler.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        text?.let {
            this.setText(it)
        }

        findViewById<View?>(R.id.leftButton)?.setOnClickListener {
            getActivity()?.finish()
            (context as? Dialog)?.dismiss()

        }
    }


}
