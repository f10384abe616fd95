/*
 * A numeric keypad widget that shows its keys in a three-column GridView and keeps the typed entry
 * in stringValue. A tap maps the grid position to a key in KeypadDecord.keyNumbers, and handleKey
 * appends a digit, appends a decimal point (currency only) or deletes a character. formatNumber
 * then writes the entry to the optional display TextView as plain, phone or currency text. The
 * grid is created in onFinishInflate, and createKeypad, the format setter and onLayout all use it,
 * so format can only be set after inflation finishes.
 */
package app.elrifen.core.widgets.keypad

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.AdapterView
import android.widget.GridView
import android.widget.TextView
import app.elrifen.core.R
import app.elrifen.core.extension.H
import app.elrifen.core.extension.formatPhoneUS
import app.elrifen.core.extension.paddingAll
import app.elrifen.core.extension.setWidthBy
import app.elrifen.core.extension.toCurrency
import app.elrifen.core.helper.IListViewSimple
import app.elrifen.core.ui.DataAdapter
import app.elrifen.core.widgets.BaseWidget
import app.elrifen.core.widgets.ITextChange

open class NumberKeypadNew : BaseWidget {

    //#view control
    lateinit var grid: GridView

    /**
     * Receives every key code before handleKey acts on it, including digits refused for length.
     */
    var onPressKey: OnKeyNumPress? = null
    /**
     * Of its two callbacks, only onPressKeyDelete is called in this class.
     */
    var onPressKeyControl: OnKeyControlPress? = null
    var onTextChanged: ITextChange? = null

    /**
     * Resource id read from the textVieId attribute; 0 means no display view is looked up.
     */
    var textViewLayoutId = 0
    /**
     * Pixel height given to each key view when createKeypad builds it; onLayout sets it to 20% of
     * the grid width.
     */
    var sizeHeight = 0f
    var sizeWidth = 0

    //#end view control

    var textViewDisplay: TextView? = null
        set(value) {
            field = value
            // Its current text becomes the value; the stringValue setter blanks the view, so the
            // value is shown again.
            stringValue = (value?.text ?: "").toString()
            formatNumber()
        }

    // Assigning a value clears the display and notifies listeners with an empty text
    var stringValue = ""
        set(value) {
            field = value
            textViewDisplay?.setText("")
            onTextChanged?.onText("")
        }

    /**
     * Only digit keys check this limit; the decimal point is appended without it.
     */
    var maxLength = 12


    /**
     * The setter rebuilds the keys for the new format but keeps the current stringValue.
     */
    var format: NumPadFormat = NumPadFormat.number
        set(value) {
            field = value
            createKeypad(format)
        }


    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun loadAttrs(attrs: AttributeSet) {
        val typedArray = getTypeArray(attrs, R.styleable.NumberKeypad)
        textViewLayoutId = typedArray.getResourceId(R.styleable.NumberKeypad_textVieId, 0)
        typedArray.recycle()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        println("on flate..")
        grid = GridView(context)
        addView(grid)

        grid.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                onNumberKeyPress(KeypadDecord.keyNumbers[position])
            }
        grid.numColumns = 3
        grid.horizontalSpacing = 15
        grid.verticalSpacing = 15
        grid.paddingAll(15)
        grid.selector = ColorDrawable(Color.TRANSPARENT)


        //textView
        if (textViewLayoutId != 0) {
            log("textViewLayoutId $textViewLayoutId")
            // The context must be an Activity or this cast throws; assigning the view runs its
            // setter, which takes the view's existing text as the value.
            val act = (context as Activity)
            textViewDisplay = act.findViewById(textViewLayoutId)
            log("textViewDisplay $act")
        }


        // The layout preview has no layout pass yet, so keys get a fixed height here.
        if (isInEditMode) {
            sizeHeight = 40f;
        }
        createKeypad(NumPadFormat.number)


    }

    /**
     * Empty or unparseable entries give 0.0; for example "." alone fails to parse and returns 0.0,
     * while "12." gives 12.0.
     */
    fun getNumber(): Double {
        if (stringValue.isEmpty()) return 0.0
        return try {
            return stringValue.toDouble()
        } catch (e: java.lang.Exception) {
            0.0
        }
    }

    /**
     * Subclasses can supply another key view, but bindKeyButton then skips it unless it is
     * overridden too.
     */
    open fun getKeyButtonView(): View {
        return KeyButon(context)
    }


    open fun bindKeyButton(keyView: View, key: KeyEntity) {

        if (keyView !is KeyButon) {
            return
        }
        keyView.key = key
    }

    /**
     * Number and phone formats share one key set. Each call installs a new adapter over a copy of
     * the keys, and heights come from sizeHeight at view creation.
     */
    fun createKeypad(type: NumPadFormat) {
        var keys = when (type) {

            NumPadFormat.number -> KeypadDecord.keyNumbers
            NumPadFormat.phone -> KeypadDecord.keyNumbers
            NumPadFormat.currency -> KeypadDecord.keyNumbersDecimal
        }

        val adapter = DataAdapter(context, keys.toMutableList())
        grid.adapter = adapter

        adapter.bindItem = object : IListViewSimple<KeyEntity> {
            override fun getItemView(): View {
                    var keyView = getKeyButtonView()
                    keyView.H(sizeHeight.toInt())
                    return keyView
                }

            override fun bindItemView(itemView: View, entity: KeyEntity, pos: Int) {

                bindKeyButton(itemView, entity)

            }
        }

    }

    fun onNumberKeyPress(key: KeyEntity) {
        handleKey(key.code.toString())
    }

    /**
     * Example in currency format: "12" plus key 10 becomes "12." and a second 10 is ignored; key
     * 11 turns "12" into "1", and an empty entry stays empty. Because the stringValue setter
     * reports "" first, listeners get two calls per change: "" and then the new text.
     */
    open fun handleKey(code: String) {
        onPressKey?.onPressKey(code)

        // "10" is the decimal point key, "11" the delete key
        if (code == "10") {
            if (format == NumPadFormat.currency && !stringValue.contains(".")) {
                stringValue += "."
                onTextChanged?.onText(stringValue)
            }
        } else if (code == "11") {
            onPressKeyControl?.onPressKeyDelete()
            stringValue = stringValue.dropLast(1)
            textViewDisplay?.text = stringValue
            onTextChanged?.onText(stringValue)
        } else {
            // At the limit the key is dropped before formatNumber, after onPressKey has already
            // fired.
            if (stringValue.length >= maxLength) return
            stringValue += code
            onTextChanged?.onText(stringValue)
        }




        //format
        formatNumber()


    }

    /**
     * Currency shows the parsed number, not the raw text, so "12." is displayed as 12.0 through
     * toCurrency.
     */
    fun formatNumber() {
        when (format) {

            NumPadFormat.number -> textViewDisplay?.text = stringValue
            NumPadFormat.phone -> textViewDisplay?.text = stringValue.formatPhoneUS()
            NumPadFormat.currency -> textViewDisplay?.text = getNumber().toCurrency()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // Runs only when bounds change. For example, a grid width of 1000 px gives keys 200 px
        // high, and the keypad is rebuilt so the new height is used.
        if (changed) {
            if (this.isLandscape) {
                grid.setWidthBy(30f)
            }
            sizeHeight = grid.width * .20f

            createKeypad(format)
        }

    }

}
