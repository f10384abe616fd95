package com.elrifen.networking

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.File
import java.io.FileOutputStream
import okhttp3.ResponseBody

private fun ResponseBody.saveFile(destFile: String){
    val destination_path = ""
    val destinationFile = File(destination_path)

    this.byteStream().use { inputStream ->
        FileOutputStream(destinationFile).use { outputStream ->
            inputStream.copyTo(outputStream)
        }
    }

}
/**
 * reified T keeps the generic type for Gson; returns null when the body is null.
 */
inline fun <reified T> parseResponse(responseBody: ResponseBody?): ApiResponse<T>? {
    return responseBody?.let {
        val gson = Gson()
        val type = object : TypeToken<ApiResponse<T>>() {}.type
        // string() reads and closes the body, so it can be parsed only once.
        gson.fromJson(it.string(), type)
    }
}
