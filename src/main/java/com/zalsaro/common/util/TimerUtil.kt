/*
 * Wraps CountDownTimer so a countdown can pause and resume. Each tick stores the remaining time in
 * totalTime, and resume starts a new timer from that value. Pause only sets a flag: the underlying
 * timer keeps running, but its ticks and finish are ignored.
 */
package com.zalsaro.common.util

import android.os.CountDownTimer

class TimerUtil(
    private var totalTime: Long,            //定时器总时间
    private val interval: Long,             //定时器间隔
    private val onTick: (Long) -> Unit,  //定时器进行回调
    private val onFinish: () -> Unit     //定时器时间结束回调
) {

    private var isCancelled = false

    private var isPaused = false

    private var countDownTimer: CountDownTimer? = null

    fun cancel() {
        this.isCancelled = true
        countDownTimer?.cancel()
    }

    /**
     * Reflects only the pause flag, so it also returns true after cancel.
     */
    fun isRunning() = !isPaused

    fun pause() {
        isPaused = true
    }

    fun resume() {
        countDownTimer?.cancel()
        countDownTimer = null
        start()
    }

    /**
     * Clears both flags, so start after cancel runs again from the last stored remaining time.
     */
    fun start() {
        isPaused = false
        isCancelled = false
        countDownTimer = object : CountDownTimer(totalTime, interval) {
            override fun onFinish() {
                if (!isPaused && !isCancelled) {
                    this@TimerUtil.onFinish()
                }
            }

            override fun onTick(millisUntilFinished: Long) {
                if (!isPaused && !isCancelled) {
                    totalTime = millisUntilFinished
                    this@TimerUtil.onTick(millisUntilFinished)
                }
            }
        }.start()
    }
}
