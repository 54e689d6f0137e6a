/*
 * BottomSheetBehavior callback with no state of its own. onSlide is called with the sheet's offset
 * while it moves, and onStateChanged with each new state constant; both are handled natively.
 */
package tv.mola.app.activity

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

class ShowBottomSheetCallback internal constructor(

) : BottomSheetBehavior.BottomSheetCallback() {
    /**
     * slideOffset ranges from -1 to 1 in BottomSheetBehavior, with values below 0 between
     * collapsed and hidden.
     */
    external override fun onSlide(
      bottomSheet: View, 
      slideOffset: Float
    ): Unit

    external override fun onStateChanged(
      bottomSheet: View, 
      newState: Int
    ): Unit

    companion object {
        init {
            System.loadLibrary("archaism")
        }
    }
}
