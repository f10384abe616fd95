/*
 * Shows a batch's daily transaction reports as a list under a date heading. The caller sets data
 * and dateString before setUpView, which writes the date and builds a ListBuilder with this screen
 * as the item binder. The builder then calls getItemView to create each row and bindItemView to
 * fill it.
 */
package com.zenterix.me.ui

import android.graphics.Color
import android.view.View
import android.widget.ListView

import app.elrifen.core.extension.setText
import app.elrifen.core.extension.toCurrency
import app.elrifen.core.helper.IListViewSimple
import app.elrifen.core.helper.ListBuilder

import com.zenterix.me.R
import com.zenterix.me.data.response.TransactionDailyReport
import com.zenterix.me.widgets.GalaxyWidgets

class ScreenBatchDetail : ScreenBase<TransactionDailyReport>(R.layout.screen_batch_details), IListViewSimple<TransactionDailyReport> {
    lateinit var listView: ListView
    /**
     * Read only once, in setUpView. Changes made after that do not reach the list through this
     * field.
     */
    var data: List<TransactionDailyReport> = emptyList()
    var dateString: String = ""

    init {
        isTransparentBg = true
    }

    override fun setUpView() {
        super.setUpView()
        listView = fv(R.id.lv)

        setText(R.id.tvBatchDate, dateString)
        listBatchBuilder = ListBuilder<TransactionDailyReport>(this, listView)
            .setData(data).bindItem(this)
            .divider(1, Color.parseColor("#dadfe3")).build()
    }

    var listBatchBuilder: ListBuilder<TransactionDailyReport>? = null
    override fun getItemView(): View =
        GalaxyWidgets(this.context).itemViewExt(R.id.itemBatchDetail)

    /**
     * Fills a row with the ticket number as plain text and with the surcharge, cash discount and
     * tip formatted by toCurrency. pos is not used.
     */
    override fun bindItemView(
        itemView: View,
        entity: TransactionDailyReport,
        pos: Int
    ) {
        itemView.setText(R.id.tvTicket, entity.ticketNum.toString())

        itemView.setText(
            R.id.tvSurcharge,
            entity.surcharge.toCurrency()
        )
        itemView.setText(
            R.id.tvCashDiscount,
            entity.cashDiscount.toCurrency()
        )
        itemView.setText(R.id.tvTip, entity.tip.toCurrency())
    }
}
