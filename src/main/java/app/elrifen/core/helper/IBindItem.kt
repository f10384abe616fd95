/*
 * Contract to create an item view, bind an entity and handle clicks.
 */
package app.elrifen.core.helper

import android.view.View

interface IBindItem <E>{

    fun onGetItemView(): View
    fun bind(itemView : View, entity : E)
    fun onClick(entity : E)
}
