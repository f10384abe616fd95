/*
 * Builds a vertical block with the current month name above a row of the seven days of the current
 * Monday-start week. getCurrentWeekDates makes the WeekModel entries. bindItems inflates one item
 * for each entry and preselects the day whose date equals today. On a tap it moves the selection
 * and passes that day's yyyy-MM-dd string to picker.
 */
package com.zenterix.me.widgets

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.LinearLayout
import app.elrifen.core.datetime.yyyyMMdd
import app.elrifen.core.extension.inflateGroup
import app.elrifen.core.extension.setText
import app.elrifen.core.widgets.BaseWidget
import app.elrifen.core.widgets.Widgets
import com.zenterix.me.R
import com.zenterix.me.ui.fullWeight
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class WeekView:BaseWidget {
  constructor(context: Context) : super(context)
  constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
  /**
   * Assigned in initView before bindItems runs; any earlier call to bindItems would throw, because
   * the property is not yet initialized.
   */
  lateinit var contentDate:LinearLayout
  var selectDate:String = Date().yyyyMMdd()

  override fun getLayoutId(): Int {
    return 0
  }
  fun next(){

  }
  fun prev() {}

  fun getCurrentWeekDates(): List<WeekModel> {
    val calendar = Calendar.getInstance()
    val locale = Locale.getDefault()
    val dateFormat = SimpleDateFormat("dd", locale) // Format untuk mendapatkan tanggal
    val weekDates = mutableListOf<WeekModel>()


    // With Monday as the first day, setting DAY_OF_WEEK to Monday moves the calendar back to the
    // Monday of the current week.
    calendar.firstDayOfWeek = Calendar.MONDAY
    calendar[Calendar.DAY_OF_WEEK] = calendar.firstDayOfWeek


    for (i in 0..6) {
      val dayOfWeek = calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.getDefault()) ?: "" // Mendapatkan nama hari dalam format singkat
      val dateShort= SimpleDateFormat("dd",Locale.getDefault()).format(calendar.time)
      val dateLong = SimpleDateFormat("yyyy-MM-dd",Locale.getDefault()).format(calendar.time)
      // day holds the date as a number, so "07" becomes 7, and this is the value the today lookups
      // compare.
      val weekModel = WeekModel(dayOfWeek, dateShort, dateLong,dateShort.toInt())
      weekDates.add(weekModel)

      // Adding to DAY_OF_MONTH rolls over into the next month, so a week across a month end yields
      // dates such as 30, 31, 1.
      calendar.add(Calendar.DAY_OF_MONTH, 1)
    }

    return weekDates
  }


  override fun initView() {
    super.initView()
    var content = LinearLayout(context)
    addView(content)
    content.orientation  = LinearLayout.VERTICAL
    // Mendapatkan tanggal saat ini
    val calendar = Calendar.getInstance()
    // The month name comes from today's date, not from the dates of the week.
    val monthDate = SimpleDateFormat("MMMM")

    // Menampilkan nama bulan
    val month = Widgets(context).text(monthDate.format(calendar.time),20f)
    month.setTextColor(Color.parseColor("#064abc"))
    content.addView(month)
    contentDate  = LinearLayout(context).apply {
      orientation = LinearLayout.HORIZONTAL
    }
    var date = getCurrentWeekDates()
    bindItems(date)
    var today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
    log("today: $today")
    // The index found here is only logged, and bindItems repeats the same search to set the
    // selection.
    var index = 0;
    for(item in date) {
      if (item.day == today) {
        break
      } else {
        index++;
      }
    }
    log("today index:$index")
    content.addView(contentDate)
    contentDate.fullWeight()


  }
  fun bindItems(data: List<WeekModel>) {
    if(data.isEmpty()) {
      contentDate.removeAllViews()
    } else {
      contentDate.removeAllViews()

      for(item in data) {
        // Each day gets a fresh itemDate group, with tvDate showing the short day name and
        // tvDayShort the two-digit date.
        val itemView  = context.inflateGroup(R.layout.items,R.id.itemDate)
        contentDate.addView(itemView)
        itemView.setText(R.id.tvDate,item.dayname)
        itemView.setText(R.id.tvDayShort,item.dayShort)
      }
      //Init seelcted date

      var today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
      log("today: $today")
      // The search stops at the first item whose day equals today; when nothing matches, index
      // ends at data.size.
      var index = 0;
      for(item in data) {
        if (item.day == today) {
          break
        } else {
          index++;
        }
      }

      log("today index:$index")

      var current = contentDate.getChildAt(index)

      // The range includes childCount itself, and ?.let skips the null that getChildAt returns for
      // that last index.
      for(k in 0  .. contentDate.childCount) {
        contentDate.getChildAt(k)?.let {
          it?.let{
            if(k==index){
              it?.isSelected  = true
            }
            // All listeners share current, so each click deselects the item selected last, selects
            // the tapped one and reports that day's yyyy-MM-dd string.
            it.setOnClickListener { it1 ->
              current.isSelected = false;
              current = it1
              current.isSelected = true
              picker?.onPick(data[k].dayLong)
            }
          }
        }
      }
    }
  }

}
