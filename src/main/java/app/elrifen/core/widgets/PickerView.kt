/*
 * Picker widget that shows either a grey hint or the chosen value's text in a TextView with id
 * tvPicker. Construction reads the textHint attribute, then initView attaches getViewPicker(),
 * finds tvPicker and shows the hint, and a click calls the showPicker hook. A choice delivered
 * through onPick sets selectEntity, whose setter colours the text black, and updatePickerValue
 * then writes the value into tvPicker.
 */
package app.elrifen.core.widgets

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import app.elrifen.core.R
import app.elrifen.core.extension.setText

open class PickerView<E> : BaseWidget, IPicker<Any> {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)


    override fun getLayoutId() = 0

    /**
     * Runs before initView, so tvPicker is still null here and the hint only appears once initView
     * calls setHint.
     */
    override fun loadAttrs(attrs: AttributeSet) {
        val style = R.styleable.PickerView
        var typeArray = getTypeArray(attrs, style)
        textHint = typeArray.getString(R.styleable.PickerView_textHint) ?: ""
        typeArray.recycle()

    }

    /**
     * Subclasses may return their own view; hint and value text only appear if it contains
     * R.id.tvPicker.
     */
    open fun getViewPicker(): View {
        return context.UI.defaultPicker()
    }

    var tvPicker: TextView? = null;
    var selectEntity: E? = null
        set(value) {
            field = value
            if (field == null)
                this.setHint(textHint)
            else {
                tvPicker?.setTextColor(Color.BLACK)
                this.setText(field.toString())
            }
        }
    // loadAttrs and initView run in the base constructor, before this class's initializers, so the
    // default sits in the getter where no initializer can replace the hint they set.
    private var hintText: String? = null
    var textHint: String
        get() = hintText ?: "Choose..."
        set(value) {
            hintText = value
            this.setHint(value)


        }


    override fun initView() {
        val vw = getViewPicker()
        setContentView(vw)
        tvPicker = vw.findViewById(R.id.tvPicker)
        if (selectEntity == null)
            this.setHint(textHint)
        vw.setOnClickListener { showPicker() }


    }

    fun setHint(hint: String) {
            tvPicker?.setTextColor(Color.parseColor("#999999"))
            tvPicker?.setText(hint)

    }

    open fun updatePickerValue() {
        tvPicker = findViewById(R.id.tvPicker)
        selectEntity?.let {
            tvPicker?.setText(it.toString())
        }
    }

    open fun onFinishPicker() {

    }

    open fun showPicker() {

    }

    /**
     * Strings are ignored and leave the current selection as is, but onFinishPicker has already
     * run for them. The cast to E is unchecked under type erasure, so an entity of the wrong type
     * is not rejected here.
     */
    override fun onPick(entity: Any) {
        onFinishPicker()
        try {
            if (entity is String)
                return
            selectEntity = entity as E
            println("onPick: $selectEntity")
            updatePickerValue()
        } catch (e: Exception) {

        }
    }

}
