/*
 * A widget that shows a caption and a value side by side. loadAttrs reads the caption, value and
 * color from the PairText attributes, and initView inflates view_title_value, colors both
 * TextViews and fills in any attribute text. initView reads the fields that loadAttrs sets, so
 * attribute values take effect only if they are loaded first.
 */
package app.elrifen.core.widgets.text

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.TextView
import app.elrifen.core.R
import app.elrifen.core.extension.setText
import app.elrifen.core.widgets.BaseWidget

class HorizonText : BaseWidget {
    /**
     * field
     */
    var text: String? = null
    var textValue: String? = null
    var textSize = 20f
    var textColor = Color.BLACK

    //view control
    var textCaption: TextView? = null
    var textValueView: TextView? = null


    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)


    override fun loadAttrs(attrs: AttributeSet) {
        val typedArray = getTypeArray(attrs, R.styleable.PairText)
        text = typedArray.getString(R.styleable.PairText_caption)
        textValue = typedArray.getString(R.styleable.PairText_textValue)
        textColor = typedArray.getColor(R.styleable.PairText_textColor, textColor)
        // getColor falls back to black, so a result of 0 comes only from an explicit transparent
        // color, which is replaced by black.
        if (textColor == 0) {
            textColor = Color.BLACK
        }
    }


    override fun initView() {
        super.initView()
        setContentView(R.layout.view_title_value)

        textCaption = findViewById(R.id.tvTitle)
        textValueView = findViewById(R.id.tvValue)


        textCaption?.setTextColor(textColor)
        textValueView?.setTextColor(textColor)


        text?.let { setText(R.id.tvTitle, it) }
        textValue?.let { setText(R.id.tvValue, it) }
    }

    //#api



    fun setValue(title: String, value: Any) {
        setText(R.id.tvTitle, title)
        setText(R.id.tvValue, value.toString())
    }

    fun setValue(value: Any) {
        setText(R.id.tvValue, value.toString())
    }
}
