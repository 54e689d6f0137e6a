/*
 * Runs one Android countdown at a time, cancelling any previous timer before starting another.
 */
package app.live.chatsdk

import android.os.CountDownTimer

class CountdownController {

    private var timer: CountDownTimer? = null

    private var finished: Boolean = true

    /**
     * 开始计时
     */
    fun startTimer(
        timingValue: Long,
        countDownInterval: Long,
        timerFinish: () -> Unit,
        timerTick: (Long) -> Unit
    ) {
        timer?.cancel()
        // timingValue is in seconds and is converted to milliseconds, so 5 with an interval of
        // 1000 runs for 5000 ms with ticks about a second apart.
        timer = object : CountDownTimer(timingValue * 1000, countDownInterval) {
            override fun onTick(millisUntilFinished: Long) {
                timerTick.invoke(millisUntilFinished)
                finished = false
            }

            override fun onFinish() {
                timerFinish.invoke()
                cancel()
                finished = true
            }
        }.start()
    }
}
