/*
 * Shows a searchable list of states loaded from mocks and lets the user pick one. reload fetches
 * the list, and renderUI loads it into the ListBuilder and then scrolls to the current pick.
 * Typing in the search box re-renders a filtered copy. A click stores the item in selectState,
 * passes it to picker and pops the screen, and rows equal to that pick are drawn green.
 */
package com.zenterix.me.ui

import android.graphics.Color
import android.view.View
import android.widget.EditText
import android.widget.ListView
import app.elrifen.core.extension.setText
import app.elrifen.core.helper.IItemClick
import app.elrifen.core.helper.IListViewSimple
import app.elrifen.core.helper.ListBuilder
import com.zenterix.me.R
import com.zenterix.me.data.StateCountry
import com.zenterix.me.data.mocks
import com.zenterix.me.widgets.GalaxyWidgets

class ScreenState : ScreenBase<List<StateCountry>>(R.layout.screen_state) {

    lateinit var listBuilder: ListBuilder<StateCountry>
    lateinit var lv: ListView;
    lateinit var edtSearch: EditText

    companion object {
        /**
         * Held in the companion object, so every ScreenState shares one pick and a newly opened
         * screen still highlights and scrolls to it.
         */
        var selectState: StateCountry? = null
    }

    override fun setUpView() {
        super.setUpView()
        hideLeftButton()

        edtSearch = fv(R.id.edtSearch)
        edtSearch.onTextChanged { str ->
            logg(str)
            filter(str)
        }

        lv = fv(R.id.lv);

        listBuilder = ListBuilder<StateCountry>(this, lv)
            .bindItem(object : IListViewSimple<StateCountry> {
                override fun getItemView(): View {
                    return GalaxyWidgets(context).itemViewExt(R.id.tvState)
                }

                override fun bindItemView(itemView: View, itemData: StateCountry, pos: Int) {
                    itemView.setText(itemData.text)
                    // While nothing has been picked, the background is left as the item view
                    // already has it.
                    if (selectState != null) {
                        if (selectState == itemData) {
                            itemView.setBackgroundColor(Color.GREEN)
                        } else {
                            itemView.setBackgroundColor(Color.WHITE)
                        }
                    }
                }

            }).itemClick(object : IItemClick<StateCountry> {
                override fun iTemClick(itemView: View, item: StateCountry, pos: Int) {
                    if (item != null) {
                        selectState = item
                        picker?.onPick(item)
                    }
                    pop()
                }

            }).build()
        reload()

    }

    var selectedPosition: Int = 0
    fun scrollToSelected() {
        val selected = selectState ?: return
        // The index comes from the list on screen, which a search may have filtered. indexOf
        // gives -1 if the pick is absent.
        selectedPosition = listBuilder.data.indexOf(selected)
        // The block reads the field rather than a local, so if two renders happen before it runs,
        // both scrolls go to the latest index.
        waitForRun(800) {
            logg("scroll to ${selectedPosition}")
            lv.smoothScrollToPosition(selectedPosition)
        }

    }

    override fun reload() {
        super.reload()
        fetchData {
            mocks.listState()
        }
    }

    override fun renderUI(entity: List<StateCountry>) {
        super.renderUI(entity)
        listBuilder.setData(entity).build()
        scrollToSelected()
    }

    fun filter(str: String) {
        // Each search starts from dataResult.data, not from the list on screen, so deleting
        // characters brings items back. For example, "Ha" matches "Hawaii" because both are
        // lowercased, and an empty query keeps every item.
        var listCountry = dataResult.data
        if (listCountry != null) {
            listCountry = listCountry.filter {
                it.text.lowercase().contains(str.lowercase())
            }
            renderUI(listCountry)
        }

    }

}
