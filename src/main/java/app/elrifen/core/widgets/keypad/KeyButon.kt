/*
 * One key cell of the keypad. A key can show bold centred text, a drawable icon that replaces the
 * text, or a blue dot drawn in onDraw. Which one appears is decided when key is assigned, after
 * initView has created both child views.
 */
package app.elrifen.core.widgets.keypad

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.elrifen.core.draw.XDrawable
import app.elrifen.core.extension.paddingAll
import app.elrifen.core.extension.setH
import app.elrifen.core.widgets.BaseWidget

class KeyButon : BaseWidget {

    lateinit var textView: TextView

    var iconView: ImageView? = null

    override fun initView() {
        super.initView()
        // Selector background with a pressed colour and a white normal colour.
        background = XDrawable.makeSelectorTap(Color.parseColor("#ebebeb"), Color.WHITE, 40f)
        _paint = Paint().apply { color = Color.BLUE }
        setH(100f)
        textView = TextView(context)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 40f)
        textView.setTypeface(null, Typeface.BOLD)
        textView.gravity = Gravity.CENTER
        iconView = ImageView(context)
        // The icon view is added before the text view. Both stay in the layout, and the key setter
        // only hides the text.
        iconView?.paddingAll(20)
        addView(iconView)
        addView(textView)
    }

    /**
     * Set only by the key setter for a "." key and read by onDraw.
     */
    var drawDot: Boolean = false

    override fun onFinishInflate() {
        super.onFinishInflate()
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    var key: KeyEntity? = null
        set(value) {
            field = value
            textView.text = key?.name.toString()
            if (key?.name == ".") {
                textView.visibility = View.GONE
                drawDot = true
                _paint = Paint().apply { color = Color.BLUE }
                postInvalidate()
            }else{
                // Copied into a local val so the null check and the icon test apply to one fixed
                // value.
                val entity = key
                if(entity != null && entity.icon > 0){
                    iconView?.setImageResource(entity.icon)
                    iconView?.scaleType = ImageView.ScaleType.FIT_CENTER
                    textView.visibility = View.GONE
                }
            }
        }

    /**
     * Replaced in initView and in the "." branch, each time with the same blue paint.
     */
    var _paint: Paint = Paint().apply { color = Color.BLUE }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (drawDot) {
            // Dot of radius 8 px at the centre of the cell.
            canvas.drawCircle(width / 2f, height / 2f, 8f, _paint)
        }
    }

}
