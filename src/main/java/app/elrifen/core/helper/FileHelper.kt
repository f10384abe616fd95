/*
 * Writes text to a named file in the shared Download folder. It returns the File on success, or
 * null when external storage is not mounted or any exception occurs while writing.
 */
package app.elrifen.core.helper

import android.os.Environment
import java.io.File
import java.io.FileOutputStream

object FileHelper {
    fun saveFileIntoDownload(textToWrite: String, fileName: String): File? {
        val permission = Environment.getExternalStorageState()
        if (Environment.MEDIA_MOUNTED != permission) return null
        val file = File("//sdcard//Download//$fileName")
        println("file : " + file.absolutePath)
        try {
            // This returns false and keeps an existing file, so calls that repeat a name add their
            // text to the same file.
            file.createNewFile()
            //second argument of FileOutputStream constructor indicates whether
            //to append or create new file if one exists
            FileOutputStream(file, true).use { outputStream ->
                outputStream.write(textToWrite.toByteArray())
                outputStream.flush()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
        return file
    }

    fun requestPermission() {}
    fun createFolder() {}
}
