package wheel

import com.zalsaro.tablet_mine.timepop.WheelView

/**
 * Told when the user starts and stops turning a wheel.
 */
interface OnWheelScrollListener {
    fun onScrollingStarted(wheel: WheelView)

    fun onScrollingFinished(wheel: WheelView)
}
