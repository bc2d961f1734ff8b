/*
 * Counts down from the current wall-clock time to a fixed timestamp. It reports the remaining time
 * as an HH:mm:ss string once per second and calls a finish callback at the end; cancel stops the
 * timer that start built.
 */
package com.telrano.jinsha_project.weight.view

import android.os.CountDownTimer

class CountdownFromTimestamp(private val targetTimestamp: Long) {

    private var timer: CountDownTimer? = null

    fun start(onTick: (String) -> Unit, onFinish: () -> Unit) {
        val currentTimestamp = System.currentTimeMillis()
        val remaining = targetTimestamp - currentTimestamp
        // A target that has already been reached calls onFinish at once and creates no timer.
        if (remaining <= 0) {
            onFinish()
            return
        }

        timer = object : CountDownTimer(remaining, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val formattedTime = formatTime(millisUntilFinished)
                onTick(formattedTime)
            }

            override fun onFinish() {
                // invoke the callback parameter, not this timer's own onFinish
                onFinish.invoke()
            }
        }.start()
    }

    private fun formatTime(milliseconds: Long): String {
        // Hours wrap at 24, so whole days are dropped: 90,061,000 ms (25 h 1 min 1 s) formats as
        // 01:01:01.
        val hours = (milliseconds / (1000 * 60 * 60)) % 24
        val minutes = (milliseconds / (1000 * 60)) % 60
        val seconds = (milliseconds / 1000) % 60
        return String.format("%02d:%02d:%02d", hours, minutes, seconds)
    }

    fun cancel() {
        timer?.cancel()
    }
}
