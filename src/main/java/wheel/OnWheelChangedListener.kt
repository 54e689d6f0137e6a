package wheel

import com.zalsaro.tablet_mine.timepop.WheelView

/**
 * Told each time the current item of a wheel changes.
 */
fun interface OnWheelChangedListener {
    fun onChanged(wheel: WheelView, oldValue: Int, newValue: Int)
}
