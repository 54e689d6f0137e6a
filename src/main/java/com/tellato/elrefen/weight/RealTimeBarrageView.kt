/*
 * Displays live chat messages as danmaku over its content. It configures a context and parser from
 * ChatDanmakuFactory, prepares once at construction, and starts drawing by itself as soon as
 * preparation finishes. Each message is added at the view's current time, so it appears right
 * away.
 */
package com.tellato.elrefen.weight

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.Display
import danmaku.ChatDanmakuFactory
import com.zalsaro.common.CommonManager
import master.flame.danmaku.controller.DrawHandler
import master.flame.danmaku.danmaku.model.BaseDanmaku
import master.flame.danmaku.danmaku.model.DanmakuTimer
import master.flame.danmaku.danmaku.model.android.DanmakuContext
import master.flame.danmaku.ui.widget.DanmakuView

class RealTimeBarrageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : DanmakuView(context, attrs)  {

    val danmakuContext: DanmakuContext

    init {
        danmakuContext = ChatDanmakuFactory.getDanmakuContext()
        if (context is Activity) {
            val display: Display = context.windowManager.defaultDisplay
            // The frame interval is in milliseconds per display refresh. For example, at 60 Hz,
            // 1000 / 60 truncates to 16. Non-Activity contexts keep the factory's default rate.
            danmakuContext.setFrameUpdateRate((1000 / display.refreshRate).toInt())
        }
        val parser = ChatDanmakuFactory.getParser()
        this.setCallback(object : DrawHandler.Callback {
            override fun prepared() {
                // Playback starts as soon as the parser is ready, so callers only add messages.
                this@RealTimeBarrageView.start()
            }

            override fun drawingFinished() {
            }

            override fun updateTimer(timer: DanmakuTimer) {
            }

            override fun danmakuShown(danmaku: BaseDanmaku) {

            }
        })
        this.prepare(parser, danmakuContext)
    }

    fun showMessage(message: String) {
        // Timestamped with currentTime so the entry shows immediately instead of waiting for a
        // later playback time.
        val danmaku = ChatDanmakuFactory.createDanmaku(context, danmakuContext, currentTime, message, CommonManager.isTablet())
        super.addDanmaku(danmaku)
    }
}
