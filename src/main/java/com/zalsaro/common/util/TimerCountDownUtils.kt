/*
 * Runs one CountDownTimer at a time, cancelling any earlier one first, and forwards ticks and
 * completion to caller lambdas. isFinish becomes false on the first tick and true after finish; an
 * outside cancel leaves it unchanged.
 */
package com.zalsaro.common.util

import android.os.CountDownTimer

class TimerCountDownUtils {
    private var timer: CountDownTimer? = null

    var isFinish = true
        private set

    fun cancel() {
        if (null != timer) {
            timer!!.cancel()
            timer = null
        }
    }

    fun runTimer(
        millisInFuture: Long,
        countDownInterval: Long = 1000,
        timerFinish: () -> Unit,
        timerTick: (Long) -> Unit
    ) {

        cancel()
        // The duration argument is multiplied by 1000, so 5 runs for 5000 ms, while the interval
        // is used as given.
        timer = object : CountDownTimer(millisInFuture * 1000, countDownInterval) {
            override fun onTick(millisUntilFinished: Long) {
                timerTick(millisUntilFinished)
                isFinish = false
            }

            override fun onFinish() {
                timerFinish()
                cancel()
                isFinish = true
            }


        }.start()
    }
}
