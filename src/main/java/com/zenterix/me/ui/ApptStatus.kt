/*
 * Mutable holder of a title, a name and a count.
 */
package com.zenterix.me.ui

class ApptStatus (
    var title:String,
    var name: String,
    var count:Int)
