/*
 * Sets up the app at startup: it initializes AppPrefs under the name xApp and gives DialogHelper
 * its alert and loading layouts, which later dialogs then use.
 */
package app.elrifen.core.app

import android.app.Application

import app.elrifen.core.AppPrefs
import app.elrifen.core.R
import app.elrifen.core.dialog.DialogHelper

open class XApp : Application(){
    override fun onCreate() {
        super.onCreate()
        AppPrefs.init(this,"xApp")

        DialogHelper.alertLayoutId = R.layout.alert_core
        DialogHelper.defaultLoadingId = R.layout.loading
    }
}
