/*
 * Checks runtime permissions against an Activity and, when one is missing, asks the system for it
 * through ActivityCompat.requestPermissions. The user's answer arrives later in the activity's
 * permission-result callback, which nothing here handles. So requestAccessFile and requestCamera
 * run onGranted only when the permission is already held. A grant made in the dialog does not
 * trigger onGranted; the call has to be made again.
 */
package app.elrifen.core.helper

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

object PermissionHelper {
    /**
     * Request code sent with the storage requests; requestCamera sends it too, so a result handler
     * cannot tell the two apart by code alone.
     */
    private const val READ_EXTERNAL_STORAGE_PERMISSION_CODE = 101

    /**
     * Only read access is checked, but both read and write are requested; nothing is called back
     * either way.
     */
    fun askAccessFileMedia(activity: Activity) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE)
            ==
            PackageManager.PERMISSION_GRANTED
        ) {
            println("granted")
        } else {
            ActivityCompat.requestPermissions(
                activity,
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ),
                READ_EXTERNAL_STORAGE_PERMISSION_CODE
            )
        }
    }

    fun askForPermission(activity: Activity, permission: String) {
        if (ContextCompat.checkSelfPermission(activity, permission)
            == PackageManager.PERMISSION_GRANTED) {
            println("granted")

        } else {
            println("not granted")
            // Uses request code 100, unlike the 101 the other methods send.
            ActivityCompat.requestPermissions(activity, arrayOf(permission),100);
        }
    }

    /**
     * A null activity makes this a silent no-op. Holding either read or write storage access is
     * enough to run onGranted at once.
     */
    fun requestAccessFile(activity: Activity?, onGranted: (() -> Unit)) {
        if (activity != null) {
            // Check if the permission has been granted
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED
            ) {
                // Permission has already been granted
                println("granted")
                onGranted.invoke()
            } else if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
                println("granted")
                onGranted.invoke()
            } else {
                ActivityCompat.requestPermissions(
                    activity,
                    arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ),
                    READ_EXTERNAL_STORAGE_PERMISSION_CODE
                )
            }
        }
    }

    /**
     * A null activity does nothing; onGranted runs only if the camera permission is already
     * granted.
     */
    fun requestCamera(activity: Activity?, onGranted: (() -> Unit)) {
        if (activity != null) {
            // Check if the permission has been granted
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED
            ) {
                // Permission has already been granted
                println("granted")
                onGranted.invoke()
            } else {
                ActivityCompat.requestPermissions(
                    activity,
                    arrayOf(
                        Manifest.permission.CAMERA
                    ),
                    READ_EXTERNAL_STORAGE_PERMISSION_CODE
                )
            }
        }
    }
}
