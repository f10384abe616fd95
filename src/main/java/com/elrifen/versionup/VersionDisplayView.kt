/*
 * Shows "Version <name>" from VersionUp.versionName and opens a new DialogVersionUp on each tap.
 * setHasNewVersion rewrites the label with a new-version suffix. showDialog builds a plain Dialog
 * from the same version_dialog layout and window settings, but no text or listeners are set on it
 * here.
 */
package com.elrifen.versionup

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout

import app.elrifen.core.extension.setText
import app.elrifen.core.extension.tap
import app.elrifen.core.widgets.BaseWidget

class VersionDisplayView : BaseWidget {

    override fun getLayoutId(): Int {
        return R.layout.version_display;
    }

    constructor( context: Context ) : super( context )

    constructor( context: Context, attrs: AttributeSet ) : super( context, attrs )

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The label is set once, after inflation, so a later change to versionName does not appear
        // unless setHasNewVersion is called.
        setText( R.id.tvVersion, "Version " + VersionUp.versionName )
        tap {
            DialogVersionUp( context ).show()
        }
    }

    fun showDialog() {
        val dialog = Dialog( context )
        // The no-title feature has to be requested before setContentView, or the call throws.
        dialog.requestWindowFeature( Window.FEATURE_NO_TITLE );
        dialog.setContentView( R.layout.version_dialog )
        dialog.window?.setLayout(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )
        dialog.window?.addFlags( WindowManager.LayoutParams.FLAG_FULLSCREEN )
        dialog.window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        dialog.window?.setBackgroundDrawable( ColorDrawable( Color.parseColor( "#41000000" ) ) )
        dialog.show()
    }

    fun setHasNewVersion() {
        // Reads versionName again and replaces the whole label text.
        setText( R.id.tvVersion, "Version " + VersionUp.versionName + " [New Version]" )
    }
}
