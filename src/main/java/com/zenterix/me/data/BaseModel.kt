/*
 * Shared base with id, name, optional image and a selection flag; prints as name.
 */
package com.zenterix.me.data

open class BaseModel {
    var id = ""
    var name = ""
    var imageUrl: String? = null
    var onSelected: Boolean = false
    override fun toString(): String {
        return "$name"
    }
}
