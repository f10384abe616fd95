/*
 * Sends a blocking GET to the URL given as host and passes the status code and body text to a
 * callback. Because it blocks, it must run off Android's main thread.
 */
package app.elrifen.core.helper

import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL

class HttpRequest(val host : String){

    fun start(callBack: (responseCode : Int, responseBody: String) -> Unit){
        val url = URL(host)
        println("request:$url")
        val urlConnection = url.openConnection() as HttpURLConnection
        urlConnection.requestMethod = "GET"
        urlConnection.setRequestProperty("Content-Type", "application/json")
        urlConnection.readTimeout = 1000
        // Failures here propagate to the caller, because only errors while reading the body are
        // caught below.
        urlConnection.connect()
        val result = StringBuilder()
        try {
            InputStreamReader(urlConnection.inputStream).use { streamReader ->
                val reader = BufferedReader(streamReader)
                reader.forEachLine {
                    // Lines are trimmed and joined with no separator, so "  a\n  b" becomes "ab".
                    result.append(it.trim())
                }
            }
        } catch (e: java.lang.Exception) {
            println(e.message)
        }
        callBack(urlConnection.responseCode, result.toString())
        urlConnection.disconnect()
    }
}
