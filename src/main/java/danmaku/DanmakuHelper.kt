package danmaku

import android.content.Context
import master.flame.danmaku.danmaku.model.android.DanmakuContext

/** Settings and units shared by the player's danmaku views. */
object DanmakuHelper {

    /** Scrolling danmaku, 7 s across the screen, redrawn every frame (60 fps). */
    fun createContext(): DanmakuContext = DanmakuContext.create().setScrollDuration(7000).setFrameUpdateRate(16)

    fun sp2px(context: Context, sp: Float): Float = sp * context.resources.displayMetrics.scaledDensity
}
