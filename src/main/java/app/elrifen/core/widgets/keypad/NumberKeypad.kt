/*
 * Keypad widget that builds a three-column grid of key views from the KeypadDecord tables. A grid
 * click goes to onNumberKeyPress and then handleKey, which notifies the listeners, edits
 * stringValue, and then formatNumber writes the formatted text into textViewDisplay. grid is
 * created in onFinishInflate, and createKeypad needs it, so format can only be assigned after
 * inflation. The display view can be set in code or found through the textVieId attribute in the
 * hosting Activity.
 */
package app.elrifen.core.widgets.keypad

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.GridView
import android.widget.TextView
import app.elrifen.core.R
import app.elrifen.core.extension.formatPhoneUS
import app.elrifen.core.extension.paddingAll
import app.elrifen.core.extension.toCurrency
import app.elrifen.core.helper.IListViewSimple
import app.elrifen.core.ui.DataAdapter
import app.elrifen.core.widgets.BaseWidget
import app.elrifen.core.widgets.ITextChange

open class NumberKeypad : BaseWidget {

    /**
     * Limits digit entry by the full length of stringValue, including any "." already typed.
     */
    var maxLength: Int = 12

    lateinit var grid: GridView
    var onPressKey: OnKeyNumPress? = null
    var onPressKeyControl: OnKeyControlPress? = null
    var onTextChanged: ITextChange? = null

    var format: NumPadFormat = NumPadFormat.number
        set(value) {
            field = value
            createKeypad(field)
        }

    /*  attrs  start*/
    var textViewDisplay: TextView? = null
        set(value) {
            field = value
            // Adopts the view's existing text as the starting value and shows it again.
            stringValue = (value?.text ?: "").toString()
            formatNumber()
        }

    /* id of text to string value */
    var textViewLayoutId = 0

    /**
     * Each assignment clears the display and reports "" to onTextChanged. Callers then report the
     * real text and call formatNumber, so a listener sees "" before each new value.
     */
    var stringValue = ""
        set(value) {
            field = value
            textViewDisplay?.text = ""
            onTextChanged?.onText("")
        }


    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun loadAttrs(attrs: AttributeSet) {
        val array = getTypeArray(attrs, R.styleable.NumberKeypad)
        // Zero when the attribute is absent, which skips the Activity lookup below.
        textViewLayoutId = array.getResourceId(R.styleable.NumberKeypad_textVieId, 0)
        array.recycle()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        System.out.println("on flate..")
        grid = GridView(context)
        addView(grid)
        grid.setOnItemClickListener { adapterView, view, position, l ->
            onNumberKeyPress(KeypadDecord.keyNumbers[position])
        }

        grid.numColumns = 3
        val padding = 15
        grid.horizontalSpacing = padding
        grid.verticalSpacing = padding
        grid.paddingAll(padding)
        grid.selector = ColorDrawable(Color.TRANSPARENT)

        if (textViewLayoutId != 0) {
            log("textViewLayoutId " + textViewLayoutId)
            // Requires the widget's context to be an Activity, otherwise the cast throws.
            val act = context as Activity
            textViewDisplay = act.findViewById<TextView>(textViewLayoutId)
            log("textViewDisplay " + act)
        }
        // Builds the digit table directly; the format field keeps its default, number.
        createKeypad(NumPadFormat.number)
    }

    fun getNumber(): Double {
        // Empty or unparsable text yields 0.0. For example "12." parses to 12.0, but "." alone
        // fails and gives 0.0.
        if (stringValue.length == 0) {
            return 0.0
        }
        try {
            return stringValue.toDouble()
        } catch (ex: Exception) {
            return 0.0
        }
    }

    /**
     * Override hook for the key view. bindKeyButton ignores views that are not KeyButon, so
     * overriding one usually means overriding both.
     */
    open fun getKeyButtonView(): View {
        return KeyButon(context)
    }

    open fun bindKeyButton(keyView: View, key: KeyEntity) {
        if (keyView !is KeyButon)
            return
        keyView.key = key
    }

    fun createKeypad(type: NumPadFormat) {
        /* numbers keypad*/
        var keys = when (type) {
            // Number and phone formats share one table; only currency gets the "." key.
            NumPadFormat.number -> KeypadDecord.keyNumbers
            NumPadFormat.phone -> KeypadDecord.keyNumbers
            NumPadFormat.currency -> KeypadDecord.keyNumbersDecimal
        }
        var adapter = DataAdapter(context, keys.toMutableList())

        grid.adapter = adapter
        adapter.bindItem = object : IListViewSimple<KeyEntity> {
            override fun getItemView(): View {
                return getKeyButtonView()
            }

            override fun bindItemView(itemView: View, entity: KeyEntity, pos: Int) {
                bindKeyButton(itemView, entity)
            }
        }
    }

    fun onNumberKeyPress(key: KeyEntity) {
        handleKey(key.code.toString())
    }

    open fun handleKey(code: String) {

        // Listeners get every code, even a digit that is then rejected at maxLength or a "." that
        // is ignored.
        onPressKey?.onPressKey(code)
        // The decimal key appends only in currency format, at most once, and is not counted
        // against maxLength.
        if (code == "10") {
            if (format == NumPadFormat.currency && !stringValue.contains(".")) {
                stringValue = stringValue + "."
                onTextChanged?.onText(stringValue)
            }
        } else if (code == "11") {
            onPressKeyControl?.onPressKeyDelete()
            // delete
            stringValue = stringValue.dropLast(1)
            textViewDisplay?.text = stringValue
            onTextChanged?.onText(stringValue)
        } else {
            // With maxLength 12, a thirteenth character is refused. A "." can still be added after
            // 12 digits, giving 13 characters.
            if (stringValue.length >= maxLength) {
                return
            }
            stringValue = stringValue + code
            onTextChanged?.onText(stringValue)
        }
        formatNumber()
    }

    fun formatNumber() {
        // Currency shows the parsed number rather than the raw text, so "05." is displayed from
        // 5.0.
        when (format) {
            NumPadFormat.number -> textViewDisplay?.text = stringValue
            NumPadFormat.phone -> textViewDisplay?.text = stringValue.formatPhoneUS()
            NumPadFormat.currency -> textViewDisplay?.text = this.getNumber().toCurrency()
        }
    }

    var sizeWidth: Int = 0
    var sizeHeight = 0f

    fun adjustSize() {
        // Integer third of the current width, for example 1000 px gives 333.
        sizeWidth = (width / 3)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
    }
}
