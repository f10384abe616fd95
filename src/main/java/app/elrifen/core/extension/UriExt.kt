package app.elrifen.core.extension

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import java.io.File

object UriExt {

    /**
     * A file uri gives its own path; a content uri is copied into the cache folder and that copy's
     * path is returned. Null when the content can't be opened.
     */
    fun getReadablePathFromUri(context: Context, uri: Uri): String? {
        if (uri.scheme == ContentResolver.SCHEME_FILE) return uri.path
        val name = uri.lastPathSegment?.substringAfterLast('/')?.ifEmpty { null } ?: "picked"
        val file = File(context.cacheDir, name)
        return try {
            context.contentResolver.openInputStream(uri)?.use { input ->
                file.outputStream().use { input.copyTo(it) }
                file.path
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
