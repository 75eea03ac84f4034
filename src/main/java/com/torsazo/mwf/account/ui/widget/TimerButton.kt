/*
 * Runs a 60-second countdown on a MaterialButton and keeps the pre-countdown label in a field so
 * onFinish can restore it. start may be called again, because it cancels any running timer first.
 * Detaching the button from its window also cancels the timer.
 */
package com.torsazo.mwf.account.ui.widget

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import com.google.android.material.button.MaterialButton

/**
 * The "resend code" button: start() disables it and counts the seconds down on its label, then gives back the
 * label it had and enables it again.
 */
class TimerButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.materialButtonStyle
) : MaterialButton(context, attrs, defStyleAttr) {

    private var timer: CountDownTimer? = null
    private var label: CharSequence? = null

    fun start() {
        timer?.cancel()
        // Only the first start saves the text. A restart mid-countdown keeps the real label
        // instead of saving something like "42s".
        if (label == null) {
            label = text
        }
        isEnabled = false
        timer = object : CountDownTimer(COUNTDOWN_MILLIS, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Adding 999 rounds up to whole seconds. 59,001 ms left shows "60s" and 1 ms shows
                // "1s", so "0s" is never shown before onFinish.
                text = "${(millisUntilFinished + 999) / 1000}s"
            }

            override fun onFinish() {
                text = label
                isEnabled = true
            }
        }.start()
    }

    override fun onDetachedFromWindow() {
        // Cancelling stops all later ticks, so no callback sets the text of a detached view.
        timer?.cancel()
        super.onDetachedFromWindow()
    }

    companion object {
        const val COUNTDOWN_MILLIS = 60_000L
    }
}
