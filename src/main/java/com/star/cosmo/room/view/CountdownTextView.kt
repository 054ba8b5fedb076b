/*
 * Formats a countdown as two-digit minutes and seconds; each start cancels any running timer
 * first, and detaching from the window stops it.
 */
package com.star.cosmo.room.view

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A text counting down seconds (mm:ss) from start(seconds) to zero, empty once done. */
class CountdownTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    private var timer: CountDownTimer? = null

    fun start(seconds: Int) = start(seconds.toLong())

    fun start(seconds: Long) {
        timer?.cancel()
        // Zero or negative clears the text and leaves no timer running.
        if (seconds <= 0) {
            text = ""
            return
        }
        // Ticks once a second.
        timer = object : CountDownTimer(seconds * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val left = millisUntilFinished / 1000
                // Seconds are truncated and minutes aren't capped: 3,725 s left shows 62:05.
                text = String.format("%02d:%02d", left / 60, left % 60)
            }

            override fun onFinish() {
                text = ""
            }
        }.start()
    }

    override fun onDetachedFromWindow() {
        timer?.cancel()
        super.onDetachedFromWindow()
    }
}
