/*
 * Builds right-to-left scrolling chat danmaku on the shared context, each placed at the time the
 * caller gives, and hands the view a parser whose starting set is empty.
 */
package danmaku

import android.content.Context
import android.graphics.Color
import master.flame.danmaku.danmaku.model.BaseDanmaku
import master.flame.danmaku.danmaku.model.android.DanmakuContext
import master.flame.danmaku.danmaku.model.android.Danmakus
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser

/** Danmaku of live chat messages: shown from the moment they arrive, larger on a tablet. */
object ChatDanmakuFactory {

    fun getDanmakuContext(): DanmakuContext = DanmakuHelper.createContext()

    /** Live chat starts empty. */
    fun getParser(): BaseDanmakuParser = object : BaseDanmakuParser() {
        override fun parse(): Danmakus = Danmakus()
    }

    fun createDanmaku(context: Context, danmakuContext: DanmakuContext, time: Long, message: String, tablet: Boolean): BaseDanmaku? =
        danmakuContext.mDanmakuFactory.createDanmaku(BaseDanmaku.TYPE_SCROLL_RL, danmakuContext)?.apply {
            text = message
            setTime(time)
            isLive = true
            textSize = DanmakuHelper.sp2px(context, if (tablet) 22f else 16f)
            textColor = Color.WHITE
            textShadowColor = Color.BLACK
        }
}
