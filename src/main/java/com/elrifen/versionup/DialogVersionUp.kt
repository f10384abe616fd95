/*
 * Shows a full-screen dialog with version details read from VersionUp and, when an upgrade is
 * needed, opens VersionUp.installUrl. onCreate inflates version_dialog, binds the views, wires the
 * buttons and fills the text. show() applies window size, flags and background before
 * super.show(). show(msg) calls create() first so the views exist before the message is replaced.
 * The No button is visible only when VersionUp.needUpgrade() is true, and Yes dismisses the dialog
 * whether or not it upgrades.
 */
package com.elrifen.versionup

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView

import app.elrifen.core.dialog.DialogHelper
import app.elrifen.core.utils.DevicesUtils

class DialogVersionUp( context: Context ) : Dialog( context ) {
    /**
     * Each view field is assigned in onCreate, and reading one before onCreate has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var buttonYes: View
    lateinit var buttonNo: View
    lateinit var tvMessage: TextView
    lateinit var tvCurrentVersion: TextView
    lateinit var tvBuildNumber: TextView
    lateinit var tvDeviceId: TextView
    lateinit var tvStation: TextView
    lateinit var tvTitle: TextView
    lateinit var viewInfo: View

    init {
        // Requested once, before any content is set; a request after setContentView throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    override fun onCreate( savedInstanceState: Bundle? ) {
        super.onCreate( savedInstanceState )
        // Immersive sticky mode hides the status and navigation bars, lays content out behind them
        // and brings the bars back only briefly after a swipe.
        window?.decorView?.let {
            it.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        }
        window?.addFlags( WindowManager.LayoutParams.FLAG_FULLSCREEN )
        window?.setLayout( LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT )
        setContentView( R.layout.version_dialog )
        buttonNo = findViewById( R.id.btNo )
        buttonYes = findViewById( R.id.btYes )
        tvMessage = findViewById( R.id.tvContent )
        tvCurrentVersion = findViewById( R.id.tvCurrentVersion )
        tvBuildNumber = findViewById( R.id.tvBuildNumber )
        tvDeviceId = findViewById( R.id.tvDevicesID )
        tvStation = findViewById( R.id.tvStation )
        tvTitle = findViewById( R.id.tvTitle )
        viewInfo = findViewById( R.id.viewInfo )
        buttonNo.setOnClickListener {
            dismiss()
        }
        buttonYes.setOnClickListener {
            // Without a pending upgrade the Yes button just closes the dialog.
            if ( VersionUp.needUpgrade() ) {
                upgradeVersion()
            }
            dismiss()
        }
        tvMessage.text = VersionUp.message
        tvDeviceId.text = "Device ID:" + DevicesUtils.getDeviceId( context )
        tvBuildNumber.text = "Build Number:" + VersionUp.buildNumber
        tvCurrentVersion.setText( "Current Version:" + VersionUp.getLocalVersion( context ) )
        tvStation.setText( "Station: ${VersionUp.station} - ${VersionUp.storeName}" )
        // Station 0 hides the row, though its text was already set on the line above.
        if ( VersionUp.station == 0 ) {
            tvStation.visibility = View.GONE
        }
        VersionUp.versionResponse?.let {
            tvTitle.text = it.title
        }
        // When an upgrade is needed, versionResponse's message replaces the VersionUp.message text
        // set above; a null versionResponse sets null instead.
        if ( VersionUp.needUpgrade() ) {
            buttonNo.visibility = View.VISIBLE
            tvMessage.text = VersionUp.versionResponse?.message
        } else {
            buttonNo.visibility = View.GONE
        }
    }

    override fun show() {
        window?.setLayout(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )
        window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        // On the first show, super.show() runs onCreate afterwards, so onCreate's immersive flags
        // win. On later shows onCreate does not run again, and this single flag replaces them.
        window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        // Translucent black background, ARGB with alpha 0x41.
        window?.setBackgroundDrawable(ColorDrawable(Color.parseColor("#41000000")))
        super.show()
    }

    /**
     * Creates the views, sets the message text over the one onCreate set, then shows with the same
     * window settings as show().
     */
    fun show( msg: String ) {
        create()
        findViewById<TextView>( R.id.tvContent )?.let {
            it.text = msg
        }
        window?.setLayout(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )
        window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        window?.setBackgroundDrawable( ColorDrawable( Color.parseColor( "#41000000" ) ) )
        // Calls this class's show(). Because create() already ran onCreate, it does not run again,
        // so msg is not overwritten.
        show()
    }

    fun upgradeVersion() {
        // With an empty URL the user sees an alert and no activity is started.
        if ( VersionUp.installUrl.isEmpty() ) {
            DialogHelper.alert( context, "Empty url..." )
            return
        }
        // ACTION_VIEW lets the system pick a handler for the URL, and startActivity throws
        // ActivityNotFoundException if none exists.
        val intent = Intent( Intent.ACTION_VIEW )
        intent.data = Uri.parse( VersionUp.installUrl )
        context.startActivity( intent )
    }
}
