/*
 * Extension functions turn timestamp strings into display dates and times, parse strings into Date
 * values, format phone numbers, digit pairs and numbers, and encode or decode Base64 text. Most
 * parsers catch exceptions and fall back to an empty string, the input itself, or the current
 * moment from Date(). parsetoDate and dateOf_yyyy_mm_dd instead declare ParseException. The
 * java.time conversions run only on API level O and later; older devices get the fallback value.
 */
package app.elrifen.core.extension

import android.os.Build
import android.text.TextUtils
import android.util.Base64
import android.util.Patterns
import app.elrifen.core.datetime.MMMdd
import app.elrifen.core.datetime.MMddyyyy
import app.elrifen.core.datetime.dayOfweek
import app.elrifen.core.datetime.dayOfweekMM
import java.nio.charset.Charset
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale

fun String.dayString(): String {
    try {
        // The quoted 'Z' is matched as literal text, so the time is read in the device's default
        // zone, not as UTC. Any other shape throws, which is logged, and an empty string is
        // returned.
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
        val date = this.let { format.parse(it) }

        if (date != null) {
            return SimpleDateFormat("MM/dd/yyyy").format(date)
        }
    }catch (e : Exception) {
        e.printStackTrace()
    }

    return ""

}

fun String.daytimeString(): String {

    try {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // This expects exactly six fractional digits. The parsed value carries no zone, so it
            // is rewritten with a literal Z so that Instant.parse reads it as UTC. A string of any
            // other shape throws and ends in an empty string.
            var formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'")
            val format = LocalDateTime.parse(this, formatter)


            // 별도의 Z format을사용
            formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'")
            val utcString = format.format(formatter)

            // 위에서 만들어진 string이 시스템 현재 시간대에 적용
            val utcInstant = Instant.parse(utcString)
            val localDateTime = LocalDateTime.ofInstant(utcInstant, ZoneId.systemDefault())

            // formatting해서 스트링 형태로 구성
            formatter = DateTimeFormatter.ofPattern("MM/dd/yyyy hh:mm a")
            // hh with a gives a 12-hour clock with an AM/PM marker.
            return localDateTime.format(formatter)
        } else {
            return ""
        }

    }catch (e : Exception) {
        e.printStackTrace()
    }

    return ""
}

fun String.daytimeStringConversion(): String {

    if (this.isEmpty()) {
        return ""
    }

    try {

         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
             // This is the same UTC-to-local conversion as daytimeString, but it expects three
             // fractional digits and returns only the time. For example, 18:05 UTC in a zone five
             // hours behind yields 01:05 PM.
             var formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
             val format = LocalDateTime.parse(this, formatter)


             // 별도의 Z format을사용
             formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'")
             val utcString = format.format(formatter)

             // 위에서 만들어진 string이 시스템 현재 시간대에 적용
             val utcInstant = Instant.parse(utcString)
             val localDateTime = LocalDateTime.ofInstant(utcInstant, ZoneId.systemDefault())

             // formatting해서 스트링 형태로 구성
             formatter = DateTimeFormatter.ofPattern("hh:mm a")
             return localDateTime.format(formatter)
         } else {
             return ""
         }

    }catch (e : Exception) {
        e.printStackTrace()
    }

    return ""
}

fun String.MMddyyyy(): String {

    if (this.isEmpty()) {
        return ""
    }

    try {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            var formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            val format = LocalDateTime.parse(this, formatter)


            // 별도의 Z format을사용
            formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'")
            val utcString = format.format(formatter)

            // 위에서 만들어진 string이 시스템 현재 시간대에 적용
            val utcInstant = Instant.parse(utcString)
            val localDateTime = LocalDateTime.ofInstant(utcInstant, ZoneId.systemDefault())

            // formatting해서 스트링 형태로 구성
            formatter = DateTimeFormatter.ofPattern("MM/dd/yyyy")
            return localDateTime.format(formatter)
        } else {
            // Unlike its neighbours, this returns the original string unchanged below API O or
            // when parsing fails, rather than an empty string.
            return this
        }

    }catch (e : Exception) {
        e.printStackTrace()
    }

    return this
}

fun String.ISOtoMMddyyyy(): String {

    if (this.isEmpty()) {
        return ""
    }

    // arr.first() is the text before the first T, or the whole string if there is no T.
    val arr = this.split("T")
    if (arr.isNotEmpty()) {
        try {
            val date = SimpleDateFormat("yyyy-MM-dd").parse(arr.first())
            if (date != null) {
                return date.MMddyyyy()
            }
        }catch (e : Exception) {

        }

        // If the date part cannot be parsed, that raw text before the T is returned.
        return arr.first()
    }

    return this
}

fun String.ISOtoDate(): Date {

    if (this.isEmpty()) {
        return Date()
    }

    try {
        val arr = this.split("T")
        if (arr.isNotEmpty()) {
            // Only the date part is parsed, so the result is local midnight of that day. A failure
            // yields the current moment.
            val date = SimpleDateFormat("yyyy-MM-dd",
                Locale.getDefault()).parse(arr.first())
            if (date != null) {
                return date
            }
        }
    }catch (e : Exception) {

    }

    return Date()
}

fun String.ISODate(): Date {

    if (this.isEmpty()) {
        return Date()
    }

    try {
        val arr = this.split("T")
        if (arr.isNotEmpty()) {
            // The whole timestamp is parsed; text after the seconds is ignored.
            val date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss",
                Locale.getDefault()).parse(this)
            if (date != null) {
                return date
            }
        }
    }catch (e : Exception) {

    }

    // Empty or unparseable input yields the current moment, which callers cannot tell apart from a
    // real timestamp.
    return Date()
}

fun String.toDate(): Date {

    if (this.isEmpty()) {
        return Date()
    }

    try {
        // Splitting on the dot drops fractional seconds and anything after them, so 10:20:30.123Z
        // is read as 10:20:30 in the default zone.
        val arr = this.split(".")
        if (arr.isNotEmpty()) {
            val date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss",
                Locale.getDefault()).parse(arr.first())
            if (date != null) {
                return date
            }
        }
    }catch (e : Exception) {

    }

    return Date()
}

fun String.toDate(pattern : String): Date {

    if (this.isEmpty()) {
        return Date()
    }

    try {
        // The caller's pattern is applied with the default locale. Empty input or a parse failure
        // gives the current time.
        val date = SimpleDateFormat(pattern, Locale.getDefault()).parse(this)
        if (date != null) {
            return date
        }
    }catch (e : Exception) {

    }

    return Date()
}


fun String.ISOtodayOfweek(): String {

    if (this.isEmpty()) {
        return ""
    }

    // These steps match ISOtoMMddyyyy; only the Date rendering call differs here and in the two
    // functions below.
    val arr = this.split("T")
    if (arr.isNotEmpty()) {
        try {
            val date = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(arr.first())
            if (date != null) {
                return date.dayOfweek()
            }
        }catch (e : Exception) {

        }

        return arr.first()
    }

    return this
}

fun String.ISOtoDDDmm(): String {

    if (this.isEmpty()) {
        return ""
    }

    val arr = this.split("T")
    if (arr.isNotEmpty()) {
        try {
            val date = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(arr.first())
            if (date != null) {
                return date.dayOfweekMM()
            }
        }catch (e : Exception) {

        }

        return arr.first()
    }

    return this
}

fun String.ISOtoMMdd(): String {

    if (this.isEmpty()) {
        return ""
    }

    val arr = this.split("T")
    if (arr.isNotEmpty()) {
        try {
            val date = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(arr.first())
            if (date != null) {
                return date.MMMdd()
            }
        }catch (e : Exception) {

        }

        return arr.first()
    }

    return this
}

fun String.isValidEmail(): Boolean {

    if (TextUtils.isEmpty(this)) {
        return false
    }

    // Input must match the platform EMAIL_ADDRESS pattern in full, not just contain an address.
    return Patterns.EMAIL_ADDRESS.matcher(this).matches()
}

@Throws(ParseException::class)
fun String.parsetoDate(): Date {

    val format = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault())
    // SimpleDateFormat is lenient by default, so out-of-range fields roll over, for example month
    // 13 becomes January of the next year.
    return    this.let { format.parse(it) }
}

@Throws(ParseException::class)
fun String.dateOf_yyyy_mm_dd(): Date {

    val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    return    this.let { format.parse(it) }
}

fun Long.stringHHmm(): String {

    // The Long is taken as epoch milliseconds, which DateFormat.format accepts as a Number.
    val format = SimpleDateFormat("hh:mm a", Locale.getDefault())
    return format.format(this)

}

fun Long.stringMMddyyyy(): String {

    val format = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault())
    return format.format(this)

}

fun String.formatPhoneUS(): String {

    var phone = ""

    var count = 0
    // A dash goes after the third and sixth characters, so 1234567890 becomes 123-456-7890. Input
    // is not checked for digits or length, and 123 becomes 123- with a trailing dash.
    for (item in this) {
        phone += item

        if (count == 2) {
            phone += "-"
        }

        if (count == 5) {
            phone += "-"
        }

        count++
    }

    return phone
}

fun String.formatPhoneUSExt(): String {

    if (this.length == 0) {
        return ""
    }

    // A string that already contains an opening parenthesis is treated as formatted and returned
    // as is.
    if (this.contains("(")) {
        return this
    }

    var phone = "("

    var count = 0
    // For example, 1234567890 becomes (123) 456-7890.
    for (item in this) {
        phone += item

        if (count == 2) {
            phone += ") "
        }

        if (count == 5) {
            phone += "-"
        }

        count++
    }

    return phone
}

fun String.formatMMDD(): String {

    var phone = ""

    var count = 0
    // A dash goes after the second character, so 1234 becomes 12-34.
    for (item in this) {
        phone += item

        if (count == 1) {
            phone += "-"
        }

        count++
    }

    return phone
}

/**
 * The default locale sets the separators; in a US-style locale, 1234.5 gives $1,234.50.
 */
fun  Double.toCurrency(): String = String.format("$%,.2f", this)

fun  Double.to2Decimal(): String = String.format("%,.2f", this)

fun  Float.str2(): String = String.format("%,.2f", this)

fun String.decodeBase64(): String {

    // Malformed Base64 makes Base64.decode throw IllegalArgumentException, which is not caught
    // here.
    val data: ByteArray = Base64.decode(this, Base64.NO_PADDING)
    return String(data, Charset.forName("UTF-8"))
}

fun String.encodeBase64(): String {
    val data: ByteArray = this.toByteArray(charset("UTF-8"))
    // The DEFAULT flag wraps the output with line breaks every 76 characters and ends it with a
    // newline.
    return Base64.encodeToString(data, Base64.DEFAULT)
}
