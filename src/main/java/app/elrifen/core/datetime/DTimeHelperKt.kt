/*
 * Date extensions that format with fixed SimpleDateFormat patterns, plus one that builds a Date
 * from numbers. Each call creates its own formatter instead of sharing one, and day and month
 * names follow the default locale. The JvmName lets Java callers reach these as static methods of
 * DTimeHelperKt.
 */
@file:JvmName("DTimeHelperKt")

package app.elrifen.core.datetime

import android.annotation.SuppressLint
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@SuppressLint("SimpleDateFormat")
fun Date.DDDMMyyyy(): String {
    return SimpleDateFormat("EEEE MMM dd, yyyy").format(this)
}

@SuppressLint("SimpleDateFormat")
fun Date.yyyyMMdd(): String {
    return SimpleDateFormat("yyyy-MM-dd").format(this)
}

@SuppressLint("SimpleDateFormat")
fun Date.ddMMyyyy(): String {
    return SimpleDateFormat("dd-MM-yyyy").format(this)
}

@SuppressLint("SimpleDateFormat")
fun Date.wwwddMMyyyy(): String {
    return SimpleDateFormat("EEE, dd-MM-yyyy").format(this)
}

@SuppressLint("SimpleDateFormat")
fun Date.MMddyyyy(): String {
    return SimpleDateFormat("MM/dd/yyyy").format(this)
}

@SuppressLint("SimpleDateFormat")
fun Date.format(pattern:String): String {
    return SimpleDateFormat(pattern).format(this)
}

@SuppressLint("SimpleDateFormat")
fun Date.MMddyyyyhhmmaa(): String {
    return SimpleDateFormat("MM/dd/yyyy hh:mm a").format(this)
}

@SuppressLint("SimpleDateFormat")
fun Date.MMMdd(): String {
    return SimpleDateFormat("MMM-dd").format(this)
}

@SuppressLint("SimpleDateFormat")
fun Date.dayOfweek(): String {
    return SimpleDateFormat("EE").format(this)
}
fun Date.dayOfweekMM(): String {
    return SimpleDateFormat("MMM dd").format(this)
}
@SuppressLint("SimpleDateFormat")
fun Date.HHmm(): String {
    return SimpleDateFormat("HH:mm").format(this)
}

@SuppressLint("SimpleDateFormat")
fun Date.HHmma(): String {
    return SimpleDateFormat("HH:mm a").format(this)
}
@SuppressLint("SimpleDateFormat")
fun Date.HHmmssAM(): String {
    return SimpleDateFormat("HH:mm:ss a").format(this)
}

@SuppressLint("SimpleDateFormat")
@Throws(ParseException::class)
fun Date.from(year:Int, month:Int, day:Int): Date
{
    // Fields are not zero-padded, so month 3 gives "3" rather than "03", and numeric MM and dd
    // parsing still accepts that. The month is 1-based here because it is read through the MM
    // field.
    val daystring = "$year-$month-$day"
    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    // parse throws ParseException when the assembled string does not match the pattern.
    return  simpleDateFormat.parse(daystring)
}
