/*
 * Holds keypad styling values in a data class, with colors and layout as strings and size and
 * radius as longs.
 */
package com.elrifen.versionup

data class Keypad( val bgColor: String,
                   val textColor: String,
                   val size: Long,
                   val roundRadius: Long,
                   val layout: String ) {

}
