/*
 * Draws right-to-left scrolling comments over video playback, timed against the position reported
 * by infoProvider. Comments enter through setData or addDanmaku, which create library items, style
 * them and record each item's Barrage in a weak map. The cache stuffer then reads that map to give
 * items tied to the logged-in user a background and extra padding. The draw thread asks the
 * callback for the current time; off the main thread it hands the timer to a main-looper handler
 * and waits up to 100 ms for it.
 */
package com.zalsaro.widget

import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.text.TextPaint
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.zalsaro.common.util.DensityUtils
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.network.bean.Barrage
import com.zalsaro.player.R
import callback.PlayerInfoProvider
import danmaku.DanmakuHelper
import master.flame.danmaku.controller.DrawHandler
import master.flame.danmaku.danmaku.model.BaseDanmaku
import master.flame.danmaku.danmaku.model.DanmakuTimer
import master.flame.danmaku.danmaku.model.android.BaseCacheStuffer
import master.flame.danmaku.danmaku.model.android.DanmakuContext
import master.flame.danmaku.danmaku.model.android.Danmakus
import master.flame.danmaku.danmaku.model.android.SimpleTextCacheStuffer
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser
import master.flame.danmaku.ui.widget.DanmakuView
import java.util.WeakHashMap

class VODDanmakuView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    DanmakuView(context, attrs) {

    private class NoOpDrawCallback : BaseCacheStuffer.Proxy() {
        override fun prepareDrawing(danmaku: BaseDanmaku?, fromWorkerThread: Boolean) {
        }

        override fun releaseResource(danmaku: BaseDanmaku?) {
        }
    }

    private inner class DanmakuDrawer : SimpleTextCacheStuffer() {
        private val bounds = Rect()
        private val background =
            ContextCompat.getDrawable(context, R.drawable.player_sender_danmu_bg)
        private val paddingStart = DensityUtils.dp2px(context, 9.5f)
        private val paddingEnd = DensityUtils.dp2px(context, 3.5f)

        /**
         * The rectangle is the item's paint area shrunk by 2 px on each side, then inset
         * vertically by paddingStart minus paddingEnd. If these convert to 19 and 7 px, the top
         * and bottom each move in by 12 px. Items that fail isVisibleToUser get no background.
         */
        override fun drawBackground(danmaku: BaseDanmaku, canvas: Canvas, x: Float, y: Float) {
            if (isVisibleToUser(danmaku)) {
                bounds.set(
                    x.toInt() + 2,
                    y.toInt() + 2,
                    x.toInt() + danmaku.paintWidth.toInt() - 2,
                    y.toInt() + danmaku.paintHeight.toInt() - 2
                )
                bounds.inset(0, paddingStart - paddingEnd)
                background?.run {
                    setBounds(this@DanmakuDrawer.bounds)
                    draw(canvas)
                }
            }
        }

        /**
         * Padding is set before super.measure so the measured size includes it; for these items it
         * replaces the 0 given in addDanmaku.
         */
        override fun measure(danmaku: BaseDanmaku?, paint: TextPaint?, fromWorkerThread: Boolean) {
            if (isVisibleToUser(danmaku)) {
                danmaku?.padding = paddingStart
            }
            super.measure(danmaku, paint, fromWorkerThread)
        }
    }

    private val tag = VODDanmakuView::class.java.canonicalName
    var infoProvider: PlayerInfoProvider? = null
    private var currentPosition: Long = 0
    private var displayDuration: Long = 0
    private var scrollDuration: Long = 0
    private val syncWhat = 1
    /**
     * Runs on the main thread. The captured timer is checked again against pendingTimer under its
     * lock, so a message that arrives after the waiter timed out and cleared pendingTimer updates
     * nothing.
     */
    private val syncHandler = Handler(Looper.getMainLooper()) {
        return@Handler if (it.what == syncWhat) {
            currentPosition = infoProvider?.position ?: 0L
            pendingTimer?.run {
                synchronized(this) {
                    if (pendingTimer === this) {
                        update(currentPosition)
                        pendingTimer = null
                        // notifyAll wakes the draw thread blocked in updateTimer before its 100 ms
                        // limit.
                        try {
                            (this as Object).notifyAll()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
            true
        } else {
            false
        }
    }
    private val danmakuContext: DanmakuContext = DanmakuHelper.createContext()
    private val danmakuParser: BaseDanmakuParser
    private var pendingTimer: DanmakuTimer? = null
    /**
     * init assigns this property because the field initialiser does not run the setter. Phone mode
     * gives 7000 ms display and 1025 ms scroll; tablet mode gives 10000 and 2050.
     */
    var tablet = false
        set(value) {
            field = value
            if (value) {
                displayDuration = 10 * 1000L
                scrollDuration = 2050L
            } else {
                displayDuration = 7 * 1000L
                scrollDuration = 1025L
            }
        }
    /**
     * Weak keys let an entry vanish once its item is no longer strongly referenced elsewhere.
     */
    private val barrageMap = WeakHashMap<BaseDanmaku, Barrage?>()

    init {
        tablet = false
        // The stand-in view keeps its items in time order and draws them itself (no drawing cache,
        // comparator or draw thread to set up).
        danmakuContext.setCacheStuffer(DanmakuDrawer(), NoOpDrawCallback())
        // The frame period in ms comes from the display rate; for example, 60 Hz gives 1000/60 =
        // 16. The cast requires an Activity context and throws ClassCastException otherwise.
        danmakuContext.setFrameUpdateRate(
            (1000 / (context as Activity).windowManager.defaultDisplay.refreshRate).toInt()
        )
        setCallback(object : DrawHandler.Callback {
            override fun updateTimer(timer: DanmakuTimer?) {
                timer ?: return
                // On the main thread the provider is read directly; with no provider the time is
                // 0.
                if (Looper.getMainLooper() == Looper.myLooper()) {
                    timer.update(infoProvider?.position ?: 0)
                    return
                }
                if (infoProvider == null) {
                    timer.update(0)
                    return
                }
                // Off the main thread: let the main thread fill in the position and wait briefly for it
                synchronized(timer) {
                    pendingTimer = timer
                    syncHandler.sendEmptyMessage(syncWhat)
                    try {
                        (timer as Object).wait(100)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    } finally {
                        pendingTimer = null
                    }
                }
            }

            override fun danmakuShown(danmaku: BaseDanmaku?) {
            }

            override fun prepared() {
                start()
            }

            override fun drawingFinished() {
            }

        })
        // The parser yields an empty set, so every item arrives later through addDanmaku.
        danmakuParser = object : BaseDanmakuParser() {
            override fun parse(): Danmakus {
                val danmakus =
                    Danmakus()
                return danmakus
            }
        }
        prepare(danmakuParser, danmakuContext)
    }

    /**
     * Returns false only when the item has a recorded Barrage whose memberId differs from the
     * current user's; items with no recorded Barrage count as visible.
     */
    private fun isVisibleToUser(danmaku: BaseDanmaku?): Boolean {
        danmaku ?: return false
        val itemBarrage = barrageMap[danmaku]
        itemBarrage?.run {
            if (memberId != UserInfoUtils.userInfo().userInfo?.memberId) {
                return false
            }
        }
        return true
    }

    fun setData(data: List<Barrage>?) {
        // Before preparation the call returns without clearing, so the data is dropped; null or
        // empty input leaves the view cleared.
        if (!isPrepared()) return
        danmakuParser.danmakus.clear()
        barrageMap.clear()
        if (data.isNullOrEmpty()) return
        data.forEach {
            // Scaled for setTime's millisecond timeline; for example, 12 becomes 12000.
            addDanmaku(
                it.progressTime * 1000,
                it.content,
                it
            )
        }
    }

    fun addDanmaku(progressTime: Long, content: String, barrage: Barrage?) {
        danmakuContext.mDanmakuFactory.createDanmaku(BaseDanmaku.TYPE_SCROLL_RL, danmakuContext)
            ?.run {
                // The Barrage is mapped first because isVisibleToUser below reads this entry.
                barrageMap[this] = barrage
                text = content
                setTime(progressTime)
                isLive = false
                textSize = DensityUtils.dp2px(context, 18.0f).toFloat()
                textColor = Color.parseColor("#EEEEEE")
                textShadowColor = Color.parseColor("#111111")
                // Matching items get priority 0 and padding 0, and measure later widens that
                // padding; all other items get priority 1 and padding 5.
                if (isVisibleToUser(this)) {
                    padding = 0
                    priority = 0
                    borderColor = 0
                } else {
                    padding = 5
                    priority = 1
                    borderColor = 0
                }
                this@VODDanmakuView.addDanmaku(this)
            }
    }

}
