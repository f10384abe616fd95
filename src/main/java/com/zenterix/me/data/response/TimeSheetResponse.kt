package com.zenterix.me.data.response

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class TimeSheetResponse(val result: Boolean, val errorMsg: String, val data: List<TimeSheetEntity>)

fun TimeSheetEntity.displayName(): String {
    return "$firstName $lastName"
}

fun TimeSheetEntity.clockIn(): String {
    // A null value gives "N/A", but an empty or unparsable string gives "".
    return clockInDt?.let { it.parseClockTime() } ?: "N/A"
}

fun TimeSheetEntity.clockOut(): String {
    return clockOutDt?.let { it.parseClockTime() } ?: "N/A"
}


// Formats an ISO date-time string as "time, date"; returns "" if empty or unparsable.
fun String.parseClockTime(): String {
    if (isEmpty()) {
        return ""
    }
    val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
    val outputFormat = SimpleDateFormat("hh:mm a, MM/dd/yyyy")
    return try {
        // Dropping "Z" lets the pattern match; the time is then read as UTC, and one without "Z"
        // in the device's default zone.
        if (contains("Z")) inputFormat.timeZone = TimeZone.getTimeZone("UTC")
        val dateObj = inputFormat.parse(replace("Z", ""))
        outputFormat.format(dateObj)
    } catch (e: Exception) {
        return ""
    }
}
