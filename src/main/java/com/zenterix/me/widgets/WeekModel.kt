/*
 * Holds one day of a shown week, and isToday compares only its day-of-month number with today's.
 */
package com.zenterix.me.widgets

class WeekModel(val dayname: String, val dayShort: String, val dayLong: String, val day: Int) {
  fun isToday(): Boolean {
    var today = java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_MONTH)
    if(this.day == today) {
      return true
    }else{
      return false
    }
  }
}
