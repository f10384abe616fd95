/*
 * Title and icon resource id for one button in the tab bar.
 */
package app.elrifen.core.activities

data class Tab(val title: String, val icon : Int)
