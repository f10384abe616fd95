/*
 * Shows a list of technicians fetched from the repository and hands the tapped one back to a
 * picker. setUpView starts fetch, which runs the repository call inside doBackground and stores
 * the outcome in dataResult. On success it replaces dataList and rebuilds the ListView; on failure
 * it shows the result message in an alert. A row tap passes that technician to picker.onPick and
 * then pops the screen.
 */
package com.zenterix.appointment.ui

import android.graphics.Color
import android.view.View
import android.widget.ListView
import app.elrifen.core.extension.setText
import app.elrifen.core.helper.IItemClick
import app.elrifen.core.helper.IListViewSimple
import app.elrifen.core.helper.ListBuilder
import com.zenterix.appointment.R
import com.zenterix.appointment.data.Technician

/**
 * Rows are the fetched technicians, which are also the screen result.
 */
class ScreenTechnicians : ScreenBaseAppt<List<Technician>>(R.layout.screen_picker) {
    /**
     * Holds one blank Technician until a fetch replaces it.
     */
    var dataList: List<Technician> = listOf<Technician>(Technician())
        set(value) {
            field = value
        }

    var selectedItems : List<Technician> = emptyList<Technician>()

    /**
     * Within this screen, updateList runs only after a successful fetch, so the blank placeholder
     * in dataList is not bound to the list here.
     */
    override fun setUpView() {
        super.setUpView()
        fetch()
    }

    fun updateList() {
        val lv: ListView = fv(R.id.lv)
        ListBuilder<Technician>(lv).setData(dataList).bindItem(object : IListViewSimple<Technician> {
            override fun getItemView(): View = ApptUI(context).getCustomerRow()

            override fun bindItemView(itemView: View, entity: Technician, pos: Int) {
                itemView.setText(entity.name)
            }

        }).divider(1, Color.parseColor("#cccccc")).itemClick(object : IItemClick<Technician> {
            // The picker is told first and the screen is popped after, so the value is delivered
            // before the screen closes; with picker null the tap only closes the screen.
            override fun iTemClick(itemView: View, entity: Technician, pos: Int) {
                entity?.let {
                    picker?.onPick(it)
                }

                pop()
            }

        }).build()
    }

    fun fetch() {
        doBackground {
            repo.listTechnicians().apply {
               dataResult = this
            }

            dataResult.apply {
                if (isSuccessfull) {
                    data?.let {
                        dataList = it
                        updateList()
                    }
                } else {
                    alert(message)
                }
            }
        }
    }
}
