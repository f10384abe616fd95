/*
 * Keeps the app's version state in one object and compares it with a version document fetched from
 * a remote URL. setUp stores the URL and build number, reads the installed versionName and
 * versionCode, and then starts a check. The check and checkNewVersion variants parse the response
 * into versionResponse and installUrl inside a network callback. needUpgrade then compares the
 * stored response with the local codes, and installFile or installApkSilently hand an APK that is
 * already on disk to the system installer. Every field is shared mutable state, so setUp, or
 * setting versionUrl, has to run before the checks that read versionUrl, because those return
 * early while it is empty.
 */
package com.elrifen.versionup

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInstaller
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.view.ViewGroup

import androidx.core.content.FileProvider

import com.elrifen.networking.XApi

import app.elrifen.core.logging.Logging

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object VersionUp {

    var versionName = "0.0.0"
    /**
     * versionCodeLocal and buildNumber keep these defaults until setUp, getLocalVersion or
     * checkNewVersion with a buildNumber overwrite them, so needUpgrade compares against 1 if none
     * of them has run.
     */
    var versionCodeLocal: Long = 1
    var buildNumber: Long = 1

    // version backend
    var versionResponse: VersionResponse? = null
    var hasNewVersion = false
    /**
     * Replaced by the server message when the url-based checkVersionUp finds a higher versionCode.
     */
    var message = "Latest version"

    // version station
    var station = 0
    /**
     * Set from fileUrl by each parsed response; installFile passes it to SimpleDownload.file to
     * locate the local APK.
     */
    var installUrl = ""
    var versionUrl = ""
    var storeName = ""
    /**
     * Read only in checkVersionUp(context), where it gates the download log line together with
     * needUpgrade; defaults to false.
     */
    var autoUpgrade = false

    /**
     * Stores the URL and build number, reads the installed version, then runs
     * checkVersionUp(context), which reads the package info a second time; exceptions are printed
     * and the check is skipped.
     */
    fun setUp(context: Context, url: String, buildNumber: Long) {
        versionUrl = url
        VersionUp.buildNumber = buildNumber
        try {
            val pInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            versionName = pInfo.versionName.toString()
            // longVersionCode exists from API 28; older devices only expose the int versionCode,
            // which is widened to Long.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                versionCodeLocal = pInfo.longVersionCode
            } else {
                versionCodeLocal = pInfo.versionCode.toLong()
            }

            println("version: $versionName")
            checkVersionUp(context)

        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Fetches the given url rather than versionUrl, ignores buildNumber, and shows the dialog
     * itself when the remote versionCode is strictly greater; for example, remote 12 against local
     * 11 shows it, while 11 against 11 does not.
     */
    fun checkVersionUp(context: Context, url: String) {
        getLocalVersion(context)
        XApi.apiClient().fetchData(url).enqueue(object : Callback<ResponseBody> {
            override fun onResponse(
                call: Call<ResponseBody?>,
                response: Response<ResponseBody?>
            ) {
                // string() consumes the response body, so it can be read only once per response.
                response.body()?.let {
                    val versionData = XApi.parse(it.string(), VersionResponse::class.java)
                    println(versionData)
                    versionData?.let {
                        if (versionData.versionCode > versionCodeLocal) {
                            installUrl = versionData.fileUrl
                            // The dialog is built on the Main dispatcher because views must be
                            // created on the main thread.
                            GlobalScope.launch(Dispatchers.Main) {
                                message = versionData.message
                                DialogVersionUp(context).show(versionData.message)
                            }
                        }
                    }
                }
            }

            override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
            }
        })
    }

    /**
     * Only stores the parsed response for needUpgrade and showDialogVersion and shows nothing; it
     * stops early when versionUrl is empty, and nothing is stored when the body or the parse
     * result is null.
     */
    fun checkVersionUp(context: Context) {
        if (versionUrl.isEmpty()) {
            return
        }
        getLocalVersion(context)
        XApi.apiClient().fetchData(versionUrl).enqueue(object : Callback<ResponseBody> {
            override fun onResponse(
                call: Call<ResponseBody?>,
                response: Response<ResponseBody?>
            ) {
                response.body()?.let {
                    val versionData = XApi.parse(it.string(), VersionResponse::class.java)
                    println(versionData)
                    versionData?.let {
                        versionResponse = versionData
                        installUrl = versionData.fileUrl
                        if (needUpgrade() && autoUpgrade) {
                            println("down load file apk..." + installUrl)
                        }
                    }
                }
            }

            override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                Logging.i(t.message.toString())
            }
        })
    }

    /**
     * Same fetch as checkVersionUp(context), but onFinish runs once the response is stored so the
     * caller can query needUpgrade; onFinish is not called on an empty URL, a failure, a null body
     * or an unparsable body.
     */
    fun checkNewVersion(context: Context, onFinish: () -> Unit) {
        if (versionUrl.isEmpty()) {
            return
        }
        getLocalVersion(context)
        XApi.apiClient().fetchData(versionUrl).enqueue(object : Callback<ResponseBody> {
            override fun onResponse(
                call: Call<ResponseBody?>,
                response: Response<ResponseBody?>
            ) {
                println(response.body())
                response.body()?.let {
                    val versionData = XApi.parse(
                        it.string(), VersionResponse::class.java
                    )
                    println(versionData)
                    versionData?.let {
                        versionResponse = versionData
                        installUrl = versionData.fileUrl
                        onFinish()
                    }
                }
            }

            override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                Logging.i(t.message.toString())
            }
        })
    }

    /**
     * Also replaces buildNumber before the fetch, so a later needUpgrade compares the remote
     * buildNumber with this value.
     */
    fun checkNewVersion(context: Context, buildNumber: Long, onFinish: () -> Unit) {
        if (versionUrl.isEmpty()) {
            return
        }
        VersionUp.buildNumber = buildNumber
        getLocalVersion(context)
        XApi.apiClient().fetchData(versionUrl).enqueue(object : Callback<ResponseBody> {
            override fun onResponse(
                call: Call<ResponseBody?>,
                response: Response<ResponseBody?>
            ) {
                println(response.body())
                response.body()?.let {
                    val versionData = XApi.parse(
                        it.string(), VersionResponse::class.java
                    )
                    println(versionData)
                    versionData?.let {
                        versionResponse = versionData
                        installUrl = versionData.fileUrl
                        onFinish()
                    }
                }
            }

            override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                Logging.i(t.message.toString())
            }
        })
    }

    /**
     * Refreshes versionName and versionCodeLocal as a side effect and returns the version name, or
     * an empty string if the package info cannot be read.
     */
    fun getLocalVersion(context: Context): String {
        var version = ""
        try {
            val pInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            version = pInfo.versionName.toString()
            versionName = pInfo.versionName.toString()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                versionCodeLocal = pInfo.longVersionCode
            } else {
                versionCodeLocal = pInfo.versionCode.toLong()
            }
            println("version:$version[$versionCodeLocal]")
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return version
    }

    /**
     * True when the given build is older than the stored buildNumber, for example current 5 with
     * buildNumber 7.
     */
    fun hasNewBuild(current: Long): Boolean = current < buildNumber

    /**
     * Returns false until a response is stored; otherwise a higher remote versionCode or a higher
     * remote buildNumber is enough, so local 10/build 3 against remote 9/build 9 is still true.
     */
    fun needUpgrade(): Boolean {
        versionResponse?.let {
            if (VersionUp.versionCodeLocal < it.versionCode) {
                return true
            } else if (VersionUp.buildNumber < it.buildNumber) {
                return true
            }
            return false
        }
        return false
    }

    /**
     * Shows the dialog only after a response has been stored and its config.alwayShow is set.
     */
    fun showDialogVersion(context: Context) {
        versionResponse?.let {
            if (it.config.alwayShow) {
                DialogVersionUp(context).show()
            }
        }
    }

    /**
     * Appends a VersionDisplayView built from the container's own context.
     */
    fun addVersionText(containerView: ViewGroup) {
        val tv = VersionDisplayView(containerView.context)
        containerView.addView(tv)
    }

    /**
     * Receives the commit result sent through the PendingIntent built in installApkSilently.
     */
    class InstallReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The install status is read but not acted upon
            intent.getIntExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE)
        }
    }

    /**
     * Does nothing unless the file mapped from installUrl already exists; it only launches the
     * installer and does not download anything.
     */
    fun installFile(context: Context) {
        val file = SimpleDownload.file(installUrl)
        if (file.exists()) {
            println("install file apk..." + file.path)
            try {
                val intent = Intent(Intent.ACTION_INSTALL_PACKAGE)
                val uri: Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    FileProvider.getUriForFile(
                        context, context.packageName + ".provider", file
                    )!!
                } else {
                    Uri.fromFile(file)!!
                }
                intent.setData(uri)
                // Grants the installer read access to the URI; any exception, such as a missing
                // provider, is only printed.
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                context.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Streams the APK into a new full-install session and commits it, and the result arrives at
     * InstallReceiver; IOExceptions from reading or writing propagate to the caller.
     */
    @Throws(IOException::class)
    fun installApkSilently(context: Context, apkFile: File) {
        val packageInstaller = context.packageManager.packageInstaller
        val params = PackageInstaller.SessionParams(
            PackageInstaller.SessionParams.MODE_FULL_INSTALL
        )
        val sessionId = packageInstaller.createSession(params)
        val session = packageInstaller.openSession(sessionId)
        val inputStream: InputStream = FileInputStream(apkFile)
        val outputStream: OutputStream =
            session.openWrite("app_session", 0, apkFile.length())
        inputStream.copyTo(outputStream)
        // fsync flushes the written bytes to the session before the streams close and the commit
        // happens.
        session.fsync(outputStream)
        inputStream.close()
        outputStream.close()
        val intent = Intent(context, InstallReceiver::class.java)
        // Using sessionId as the request code gives each session its own PendingIntent, and
        // FLAG_MUTABLE lets the installer add the status extras.
        val pendingIntent = PendingIntent
            .getBroadcast(
                context,
                sessionId,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
            )
        session.commit(pendingIntent.intentSender)
        session.close()
    }
}
