/*
 * Shows a countdown in a TextView. start and startSimple each cancel any running timer and build a
 * CountDownTimer that ticks once a second. Each tick writes the remaining time; at the end the
 * text becomes "0" and a listener is told true. stop cancels the timer and tells the listener
 * property false.
 */
package app.elrifen.core.widgets

import android.content.Context
import android.os.CountDownTimer
import android.text.format.DateUtils
import android.util.AttributeSet
import android.widget.TextView

class TvCountDown : TextView {

    interface OnTimeEnd {
        fun onTimeExpire(isFinish: Boolean)
    }

    var listener: OnTimeEnd? = null

    /**
     * lateinit, so every method checks isInitialized first; calling stop before any start only
     * notifies the listener.
     */
    private lateinit var timer: CountDownTimer


    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    fun start() {
        // Passes no listener, so on finish only the listener property is notified.
        start(10)
    }

    /**
     * start countdown timer
     */
    fun start(seconds: Int, listener: OnTimeEnd? = null) {
        // The Long operand keeps the product in Long, so 90 seconds gives 90000 ms.
        val secondInFuture = seconds * 1000L
        // A countdown still running is cancelled, so only the new one updates the text.
        if (::timer.isInitialized) timer.cancel()
        timer = object : CountDownTimer(secondInFuture, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // formatElapsedTime takes seconds, so 90000 ms becomes 90 and shows "01:30".
                // Integer division truncates, so 1500 ms shows "00:01".
                this@TvCountDown.text = (DateUtils.formatElapsedTime(millisUntilFinished / 1000))
            }

            override fun onFinish() {
                this@TvCountDown.text = "0"
                (listener ?: this@TvCountDown.listener)?.onTimeExpire(true)
            }

        }.start()
    }

    fun startSimple(seconds: Int, listener: OnTimeEnd? = null) {
        val secondInFuture = seconds * 1000L
        if (::timer.isInitialized) timer.cancel()
        timer = object : CountDownTimer(secondInFuture, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Plain whole seconds with no formatting, so 90000 ms shows "90".
                this@TvCountDown.text = (millisUntilFinished / 1000).toInt().toString()
            }

            override fun onFinish() {
                this@TvCountDown.text = "0"
                (listener ?: this@TvCountDown.listener)?.onTimeExpire(true)
            }

        }.start()
    }

    fun stop() {
        if (::timer.isInitialized) {
            timer.cancel()
        }

        // The listener property is told false here. On finish, the listener passed to start, or
        // else the listener property, is told true.
        listener?.onTimeExpire(false)
    }

}
