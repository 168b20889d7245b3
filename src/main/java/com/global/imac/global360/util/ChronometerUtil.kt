package com.global.imac.global360.util

import android.os.Handler
import android.os.Looper
import android.os.SystemClock

/**
 * Runs [onTick] on the main thread every [intervalMillis] from [start] until [stop], with the time
 * elapsed since start and the number of the tick.
 */
class ChronometerUtil(
    private val intervalMillis: Long,
    private val onTick: (elapsedMillis: Long, tick: Int) -> Unit
) {
    private val handler = Handler(Looper.getMainLooper())
    private var startedAt = 0L
    private var ticks = 0
    private val tick = object : Runnable {
        override fun run() {
            ticks++
            onTick(SystemClock.elapsedRealtime() - startedAt, ticks)
            handler.postDelayed(this, intervalMillis)
        }
    }

    fun start() {
        stop()
        startedAt = SystemClock.elapsedRealtime()
        ticks = 0
        handler.postDelayed(tick, intervalMillis)
    }

    fun stop() {
        handler.removeCallbacks(tick)
    }
}
