/*
 * Receives an HTTP status code and the response body as text.
 */
package app.elrifen.core.helper

interface IhttpRequestListener{
    fun onResponse(code : Int, body: String)
}
