/*
 * Feeds an ExpandableListView from a list of categories. Each group row shows a category's name,
 * inflated from items_appointment. Each child row shows a service's name and is built by ApptUI. A
 * recycled row is reused, and only its text is set again.
 */
package com.zenterix.appointment.widgets

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import app.elrifen.core.extension.getViewInflate
import app.elrifen.core.extension.setText
import com.zenterix.appointment.R
import com.zenterix.appointment.ui.ApptUI

/**
 * Groups are the categories and children each category's services, in list order, so group and
 * child positions index straight into data.
 */
class ExpandableListAdapter(val context: Context, val data: List<Category>) : BaseExpandableListAdapter() {
    override fun getGroupCount(): Int = data.size

    override fun getChildrenCount(groupPosition: Int): Int = data[groupPosition].services.size

    override fun getGroup(groupPosition: Int): Category = data[groupPosition]

    override fun getChild(groupPosition: Int, childPosition: Int): Service =
        data[groupPosition].services[childPosition]

    override fun getGroupId(groupPosition: Int): Long = groupPosition.toLong()

    /**
     * A child id is only its position, so the first service of every category has id 0;
     * hasStableIds returning false tells the list not to rely on these ids.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int): Long = childPosition.toLong()

    override fun hasStableIds(): Boolean = false

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean = true

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?): View {
        // convertView is an earlier group row offered for reuse, so the layout is inflated only
        // when the list has none to give.
        val v = convertView ?: context.getViewInflate(R.layout.items_appointment)
        v.setText(getGroup(groupPosition).name)
        return v
    }

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup?): View {
        val v = convertView ?: ApptUI(context).getServiceRow()
        v.setText(getChild(groupPosition, childPosition).name)
        return v
    }
}
