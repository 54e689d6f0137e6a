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
import com.zalsaro.common.util.DensityUtils
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.network.bean.Barrage
import com.zalsaro.player.R
import danmaku.DanmakuFactory
import player.PlayerInfoProvider
import master.flame.danmaku.danmaku.model.android.b_2
import master.flame.danmaku.danmaku.model.android.k_2
import master.flame.danmaku.danmaku.parser.a_2
import master.flame.danmaku.ui.widget.DanmakuView
import rf.c_2
import sf.d_2
import sf.f_2
import sf.l_2
import java.util.WeakHashMap

class VODDanmakuView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    DanmakuView(context, attrs) {

    private class NoOpDrawCallback : b_2.a_2() {
        override fun prepareDrawing(danmaku: d_2?, fromWorkerThread: Boolean) {
        }

        override fun releaseResource(danmaku: d_2?) {
        }
    }

    private inner class DanmakuDrawer : k_2() {
        private val bounds = Rect()
        private val background =
            u.a_2.getDrawable(context, R.drawable.player_sender_danmu_bg)
        private val paddingStart = DensityUtils.dp2px(context, 9.5f)
        private val paddingEnd = DensityUtils.dp2px(context, 3.5f)

        override fun drawBackground(danmaku: d_2, canvas: Canvas, x: Float, y: Float) {
            // The background is drawn only when isVisibleToUser holds. The box at x, y is pulled
            // in 2px on every side, then shrunk by paddingStart minus paddingEnd (6dp, e.g. 12px
            // at density 2) at top and bottom.
            if (isVisibleToUser(danmaku)) {
                bounds.set(
                    x.toInt() + 2,
                    y.toInt() + 2,
                    x.toInt() + danmaku.p.toInt() - 2,
                    y.toInt() + danmaku.q.toInt() - 2
                )
                bounds.inset(0, paddingStart - paddingEnd)
                background?.run {
                    setBounds(this@DanmakuDrawer.bounds)
                    draw(canvas)
                }
            }
        }

        override fun measure(danmaku: d_2?, paint: TextPaint?, fromWorkerThread: Boolean) {
            if (isVisibleToUser(danmaku)) {
                // Set before super.measure so the measurement sees it.
                danmaku?.n = paddingStart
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
     * Runs on the main thread. If the waiting thread already timed out, pendingTimer is null and
     * only currentPosition is refreshed.
     */
    private val syncHandler = Handler(Looper.getMainLooper()) {
        return@Handler if (it.what == syncWhat) {
            currentPosition = infoProvider?.position() ?: 0L
            pendingTimer?.run {
                c(currentPosition)
                pendingTimer = null
                synchronized(this) {
                    try {
                        (this as Object).notifyAll()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            true
        } else {
            false
        }
    }
    private val danmakuContext: master.flame.danmaku.danmaku.model.android.d_2 = DanmakuFactory.createContext()
    private val danmakuParser: a_2
    private var pendingTimer: f_2? = null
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
    private val barrageMap = WeakHashMap<d_2, Barrage?>()

    init {
        // A property initializer bypasses the custom setter, so this assignment is what first sets
        // the durations (7000 and 1025 ms).
        tablet = false
        f(true)
        danmakuContext.p(l_2.a_2(false))
        danmakuContext.q(DanmakuDrawer(), NoOpDrawCallback())
        // The context must be an Activity or the cast throws. At 60 Hz, 1000 / 60 truncates to 16.
        danmakuContext.x(
            (1000 / (context as Activity).windowManager.defaultDisplay.refreshRate).toInt()
        )
        setCallback(object : c_2.d_2 {
            override fun updateTimer(timer: f_2?) {
                timer ?: return
                // On the main thread the position is read directly. Posting to syncHandler and
                // waiting here would block the thread that has to answer, so it would always time
                // out.
                if (Looper.getMainLooper() == Looper.myLooper()) {
                    timer.c(infoProvider?.position() ?: 0)
                    return
                }
                // Without a provider the position is 0, with no main-thread round trip.
                if (infoProvider == null) {
                    timer.c(0)
                    return
                }
                // Off the main thread: let the main thread fill in the position and wait briefly for it
                synchronized(timer) {
                    pendingTimer = timer
                    syncHandler.sendEmptyMessage(syncWhat)
                    // wait releases the timer's lock so the handler can take it for notifyAll.
                    // After 100 ms this returns anyway, and finally clears pendingTimer so a late
                    // message leaves this timer alone.
                    try {
                        (timer as Object).wait(100)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    } finally {
                        pendingTimer = null
                    }
                }
            }

            override fun danmakuShown(danmaku: d_2?) {
            }

            override fun prepared() {
                start()
            }

            override fun drawingFinished() {
            }

        })
        danmakuParser = object : a_2() {
            override fun parse(): l_2 {
                val danmakus =
                    master.flame.danmaku.danmaku.model.android.f_2(
                        0,
                        false, danmakuContext.b()
                    )
                return danmakus
            }
        }
        b(danmakuParser, danmakuContext)
        d.T(false)
        d.y(true)
    }

    /**
     * False only when a Barrage is mapped for this item and its memberId differs from the current
     * user's; unmapped items count as visible.
     */
    private fun isVisibleToUser(danmaku: d_2?): Boolean {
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
        if (!d()) return
        danmakuParser.danmakus.clear()
        // Both are cleared before the empty check, so null or empty data leaves no items.
        barrageMap.clear()
        if (data.isNullOrEmpty()) return
        data.forEach {
            // progressTime is multiplied by 1000, e.g. 12 becomes 12000.
            addDanmaku(
                it.progressTime * 1000,
                it.content,
                it
            )
        }
    }

    fun addDanmaku(progressTime: Long, content: String, barrage: Barrage?) {
        // If this returns null, nothing is added.
        danmakuContext.B.e(1, danmakuContext)
            ?.run {
                // Must be mapped before the isVisibleToUser check below, which looks the item up
                // here. The map holds items weakly, so an entry drops once its item is otherwise
                // unreferenced.
                barrageMap[this] = barrage
                c = content
                B(progressTime)
                z = false
                l = DanmakuFactory.dpToPx(context, 18.0f)
                g = Color.parseColor("#EEEEEE")
                j = Color.parseColor("#111111")
                if (isVisibleToUser(this)) {
                    n = 0
                    o = 0
                    m = 0
                } else {
                    n = 5
                    o = 1
                    m = 0
                }
                this@VODDanmakuView.a(this)
            }
    }

}
