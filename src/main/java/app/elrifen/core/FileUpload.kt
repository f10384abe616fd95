/*
 * Immutable data class holding a file's name, url, extension and type.
 */
package app.elrifen.core

data class FileUpload(
    val name : String,
    val url : String,
    val extension : String,
    val type : String
)
