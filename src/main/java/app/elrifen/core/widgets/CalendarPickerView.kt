/*
 * Date field widget that shows a date as MMddyyyy text and, when tapped, calls show(), which is
 * empty here.
 */
package app.elrifen.core.widgets

import android.content.Context
import android.util.AttributeSet
import app.elrifen.core.R
import app.elrifen.core.datetime.MMddyyyy
import app.elrifen.core.extension.setText
import java.util.Date

class CalendarPickerView : BaseWidget {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)


    override fun getLayoutId() = 0
    /**
     * Assigning dateValue through its setter here pushes today's formatted date into the widget as
     * soon as the content view is attached.
     */
    override fun initView() {
        val vw = ItemViewBuilder(context).fromGroupLayout(R.layout.items_core, R.id.itemDayview)
        setContentView(vw)
        setOnClickListener { show() }
        dateValue = Date()

    }

    private fun show() {
    }

    var dateValue: Date = Date()
        set(value) {
            field = value
            this.setText(dateValue.MMddyyyy())
        }
}
