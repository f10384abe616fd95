/*
 * Holds a reply's success flag, error text and appointments; displayStatus shows "checkout", in
 * any letter case, as "Completed".
 */
package com.zenterix.me.data.response

data class ApptResponse(val result:Boolean, val errorMsg:String, val data:List<ApptEntity>)

val ApptEntity.displayStatus: String
    get() = when (apptStatus.lowercase()) {
        "checkout" -> "Completed"
        else -> apptStatus
    }
