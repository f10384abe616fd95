/*
 * Fetches a URL on a new background thread and streams the response body into FOLDER_NAME under
 * FOLDER_DEFAULT. Both download overloads save only on HTTP 200, and they log exceptions instead
 * of rethrowing them. saveFile, file() and filename() all build paths from the same two mutable
 * fields, so changing either field moves where files are written and where they are looked up.
 * nameFromUrl supplies the file name when none is given.
 */
package com.elrifen.versionup

import android.os.Environment

import app.elrifen.core.logging.Logging

import java.io.File
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

object SimpleDownload {
    /**
     * These vars are read on every call, so reassigning them affects every later download and
     * lookup.
     */
    var FOLDER_DEFAULT = Environment.getExternalStoragePublicDirectory( Environment.DIRECTORY_DOWNLOADS )
    var FOLDER_NAME = "XSOFT"

    /**
     * Returns at once, and nothing tells the caller when the download finishes or fails.
     */
    fun download( url: String, fileName: String ) {
        Thread {
            try {
                val requestUrl = URL( url );
                val con = requestUrl.openConnection() as HttpURLConnection
                con.setDoInput( true )
                con.connect()
                val code = con.getResponseCode()
                // A non-200 response writes no file and logs nothing in this overload.
                if ( code == HttpURLConnection.HTTP_OK ) {
                    val inputStream = con.getInputStream()
                    saveFile( inputStream, fileName )
                    inputStream.close()
                }
            } catch ( ex: Exception ) {
                Logging.i( ex )
            }
        }.start()
    }

    fun download( urlString: String ) {
        Thread {
            try {
                val requestUrl = URL( urlString );
                val con = requestUrl.openConnection() as HttpURLConnection
                con.setDoInput( true )
                con.connect()
                val code = con.getResponseCode()
                if ( code == HttpURLConnection.HTTP_OK ) {
                    val inputStream = con.getInputStream()
                    saveFile( inputStream, urlString.nameFromUrl() )
                    inputStream.close()
                    println( "download done:$urlString" )
                } else {
                    println( "error download:${code}" )
                }
            } catch ( ex: Exception ) {
                Logging.i( ex )
            }
        }.start()
    }

    fun saveFile( inputStream: InputStream, fileName: String ) {
        val file = File( "$FOLDER_DEFAULT/$FOLDER_NAME" )
        if ( !file.exists() ) {
            // mkdir creates only the last directory, so FOLDER_DEFAULT must already exist.
            file.mkdir()
        }
        // An existing file with the same name is overwritten, because outputStream() truncates it.
        var f = File( "$FOLDER_DEFAULT/$FOLDER_NAME/${fileName}" )
        inputStream.copyInputStreamToFile( f );
        Logging.i( "download done:${f.path}" );
    }

    /**
     * use closes both the input stream and the file; on an IOException the partial file is deleted
     * and the exception goes on to the caller.
     */
    fun InputStream.copyInputStreamToFile( file: File ) {
        try {
            this.use { input ->
                file.outputStream().use { output ->
                    input.copyTo( output )
                }
            }
            Logging.i( "download done:${file.path}" );
        } catch ( e: IOException ) {
            e.printStackTrace();
            file.delete()
            throw e
        }
    }

    fun file( url: String ): File {
        return File( "$FOLDER_DEFAULT/$FOLDER_NAME/${url.nameFromUrl()}" )
    }

    fun filename( name: String ): File {
        return File( "$FOLDER_DEFAULT/$FOLDER_NAME/${name}" )
    }
}

/**
 * Returns the text after the last '/', so "a/b.apk" gives "b.apk". With no '/' at all, lastIndexOf
 * returns -1 and the whole string comes back.
 */
fun String.nameFromUrl(): String {
    return try {
        this.substring( this.lastIndexOf( '/' ) + 1 )
    } catch ( e: Exception ) {
        ""
    }
}
