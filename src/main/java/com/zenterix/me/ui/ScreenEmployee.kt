/*
 * Shows a searchable, sorted list of employees for choosing a technician. setUpView wires the
 * search box and the list, then calls reload, which fetches employees through fetchData; renderUI
 * turns the result into list rows. Typing in the search box filters the data held in dataResult
 * and sends it back through renderUI. Tapping a row passes that entity to picker and closes the
 * screen.
 */
package com.zenterix.me.ui

import android.view.View
import android.widget.EditText
import android.widget.ListView
import app.elrifen.core.extension.setText
import app.elrifen.core.helper.IItemClick
import app.elrifen.core.helper.IListViewSimple
import app.elrifen.core.helper.ListBuilder
import com.zenterix.me.R
import com.zenterix.me.data.EmployeeRepository
import com.zenterix.me.data.response.EmployeeEntity
import com.zenterix.me.data.response.getDisplayName
import com.zenterix.me.widgets.GalaxyWidgets

class ScreenEmployee : ScreenBase<List<EmployeeEntity>>(R.layout.screen_state) {

    var selectedPosition = 0
    /**
     * When true, renderUI puts a placeholder "All" entry at the top of the list.
     */
    var showAll = false
    /**
     * When false, renderUI drops entries flagged isUnassigned before sorting.
     */
    var showUnassigned = false

    lateinit var lv: ListView
    lateinit var edtSearch: EditText
    lateinit var listBuilder: ListBuilder<EmployeeEntity>

    override fun setUpView() {
        super.setUpView()
        header?.setText("Choose Technician")
        hideLeftButton()

        edtSearch = fv(R.id.edtSearch)
        edtSearch.onTextChanged {
            logg(it)
            filter(it)
        }

        lv = fv(R.id.lv)

        // Must be built before reload runs, because renderUI writes its rows into listBuilder.
        listBuilder = ListBuilder<EmployeeEntity>(this, lv)
            .bindItem(object : IListViewSimple<EmployeeEntity> {
                override fun getItemView(): View {
                    return GalaxyWidgets(context).itemViewExt(R.id.tvState)
                }

                override fun bindItemView(itemView: View, entity: EmployeeEntity, pos: Int) {
                    itemView.setText(entity.getDisplayName())
                }
            })
            .itemClick(object : IItemClick<EmployeeEntity> {
                override fun iTemClick(itemView: View, entity: EmployeeEntity, pos: Int) {
                    entity?.let {
                        picker?.onPick(it)
                    }
                    // Pops even when picker is null, so a tap always leaves the screen.
                    pop()
                }
            })
            .build()

        reload()
    }

    override fun reload() {
        super.reload()

        fetchData {
            EmployeeRepository().getEmployees()
        }
    }

    fun scrollToSelected() {

    }

    override fun renderUI(entity: List<EmployeeEntity>) {
        super.renderUI(entity)

        // Copy, so removeAll does not change the list passed in, which may be dataResult's own
        // data.
        val data = entity.toMutableList()
        if (!showUnassigned) {
            data.removeAll {
                it.isUnassigned
            }
            // Sorts on the lowercased name, so "bob" and "Alice" come out as "Alice", "bob".
            val sort: List<EmployeeEntity> = data.sortedBy { it.getDisplayName().lowercase() }
            if (showAll) {
                val dd = ArrayList<EmployeeEntity>()
                dd.addAll(sort)
                // Inserted at index 0 after sorting, so it stays first whatever its name.
                dd.add(0, EmployeeEntity("", "All", "", "", "", "", false))
                listBuilder.setData(dd).build()
            } else listBuilder.setData(sort).build()
        } else {
            val sort: List<EmployeeEntity> = entity.sortedBy { it.getDisplayName().lowercase() }

            if (showAll) {
                val dd = ArrayList<EmployeeEntity>()
                dd.addAll(sort)
                dd.add(0, EmployeeEntity("", "All", "", "", "", "", false))
                listBuilder.setData(dd).build()
            } else listBuilder.setData(sort).build()
            scrollToSelected()
        }


    }

    /**
     * Keeps names containing the text, ignoring case; empty text keeps every entry. Nothing
     * happens while dataResult.data is null.
     */
    fun filter(text: String) {
        dataResult.data?.let {
            val data = it.filter {
                it.getDisplayName().lowercase().contains(text.lowercase())
            }
            renderUI(data)
        }
    }

}
