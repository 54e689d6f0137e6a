/*
 * A DanmakuFlameMaster view that shows timed scrolling comments over on-demand playback. init
 * builds the context and installs a stuffer that draws a background behind the user's own
 * comments. It sets the frame period from the display, hooks a callback that starts drawing once
 * prepared and keeps the danmaku timer at infoProvider's content progress, then prepares with an
 * empty parser. When the timer asks from a worker thread, the view posts a message to a
 * main-thread Handler and waits up to 100 ms; processFrameMessage reads the progress there,
 * updates the timer and wakes the waiter. setData replaces all comments, and barrageMap links each
 * danmaku to its Barrage so that own comments can be told apart.
 */
package com.tellato.elrefen.weight

import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextPaint
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.tellato.elrefen.R
import com.zalsaro.common.util.DensityUtils
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.network.bean.Barrage
import danmaku.DanmakuHelper
import master.flame.danmaku.ui.widget.DanmakuView
import player.state2.PlaybackProgress
import master.flame.danmaku.controller.DrawHandler
import master.flame.danmaku.danmaku.model.BaseDanmaku
import master.flame.danmaku.danmaku.model.DanmakuTimer
import master.flame.danmaku.danmaku.model.android.BaseCacheStuffer
import master.flame.danmaku.danmaku.model.android.DanmakuContext
import master.flame.danmaku.danmaku.model.android.Danmakus
import master.flame.danmaku.danmaku.model.android.SimpleTextCacheStuffer
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser
import java.util.WeakHashMap

class VODBarrageView @JvmOverloads constructor(
    context: Context, set: AttributeSet? = null
) : DanmakuView(context, set) {


    private val className = VODBarrageView::class.java.canonicalName

    /**
     * The only message code processFrameMessage handles.
     */
    private val messageWhat = 1
    private val messageHandler: Handler
    private var lastProgress: Long = 0
    /**
     * The timer a worker thread is blocked on in updateTimer. It is set under the timer's lock and
     * cleared by both the worker and the main thread.
     */
    private var progressWaiter: DanmakuTimer? = null
    private val danmakuContext: DanmakuContext
    private val cacheFactory: BaseDanmakuParser
    /**
     * While null, the timer is held at 0.
     */
    var infoProvider: PlaybackProgress? = null
    private var tablet = false
    private var rollingDuration: Long = 0
    private var fixedDuration: Long = 0

    init {
        messageHandler =
            Handler(Looper.getMainLooper(), Handler.Callback { message: Message -> processFrameMessage(message) })
        danmakuContext = DanmakuHelper.createContext()

        // init applies the non-tablet pair, which holds until setTablet is called again.
        setTablet(false)

        // The stand-in view keeps its items in time order and draws them itself (no drawing cache,
        // comparator or draw thread to set up).
        danmakuContext.setCacheStuffer(SenderBackgroundDrawer(), NoOpCallback())

        if (context is Activity) {
            val display = context.windowManager.defaultDisplay
            // The frame period in ms from the refresh rate: at 60 Hz, 1000 / 60 = 16.67, truncated
            // to 16. For a context that is not an Activity, the value from createContext stays.
            danmakuContext.setFrameUpdateRate((1000 / display.refreshRate).toInt())
        }

        // Keeps the danmaku timer in step with the player's content progress
        setCallback(object : DrawHandler.Callback {

            override fun danmakuShown(danmaku: BaseDanmaku?) {
            }

            override fun drawingFinished() {}

            override fun prepared() {
                // Drawing begins only once prepare has finished.
                start()
            }

            override fun updateTimer(timer: DanmakuTimer?) {
                if (timer == null) return

                // On the main thread the progress is read directly; any other thread has to go
                // through the handler handshake below.
                if (Looper.getMainLooper() == Looper.myLooper()) {
                    timer.update(infoProvider?.contentProgress ?: 0)
                } else {
                    if (infoProvider == null) {
                        timer.update(0)
                    } else {
                        // The lock is taken before the message is sent. The main thread's
                        // notifyAll also needs this lock, which it gets only when wait releases
                        // it, so the wake-up cannot come before the wait starts.
                        synchronized(timer) {
                            progressWaiter = timer
                            messageHandler.sendEmptyMessage(messageWhat)
                            try {
                                (timer as java.lang.Object).wait(100)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            } finally {
                                progressWaiter = null
                            }
                        }
                    }
                }
            }
        })

        cacheFactory = object : BaseDanmakuParser() {
            override fun parse(): Danmakus {
                return Danmakus()
            }
        }
        prepare(cacheFactory, danmakuContext)
    }

    private fun processFrameMessage(message: Message): Boolean {
        if (message.what == messageWhat) {
            lastProgress = infoProvider?.contentProgress?:0
            val waiter = progressWaiter
            // If the worker has already timed out, progressWaiter is null and only lastProgress
            // changes. The timer is updated before notifyAll so the woken thread sees the new
            // time.
            waiter?.apply {
                update(lastProgress)
                progressWaiter = null
                synchronized(this) {
                    try {
                        (this as java.lang.Object).notifyAll()
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
            }
            return true
        }
        return false
    }

    /**
     * Weak keys let entries go once a danmaku object is collected. A null value means no Barrage,
     * which isOwnBarrage counts as the user's own.
     */
    private val barrageMap = WeakHashMap<BaseDanmaku, Barrage?>()

    fun addBarrage(time: Long, message: String, barrage: Barrage?) {
        // If the factory returns null, nothing is added.
        val danmu: BaseDanmaku? = danmakuContext.mDanmakuFactory.createDanmaku(BaseDanmaku.TYPE_SCROLL_RL, danmakuContext)

        if (danmu != null) {
            // The mapping is stored first because isOwnBarrage, both here and later in the
            // stuffer, looks the danmaku up in it.
            barrageMap[danmu] = barrage
            danmu.text = message
            danmu.setTime(time)
            danmu.isLive = false
            danmu.textSize = DanmakuHelper.sp2px(context, 18f)
            danmu.textColor = Color.parseColor("#EEEEEE")
            danmu.textShadowColor = Color.parseColor("#111111")

            if (isOwnBarrage(danmu)) {
                // Own comments get padding 0 and priority 0, others get 5 and 1.
                // SenderBackgroundDrawer.measure later overwrites an own comment's padding with
                // bigPadding.
                danmu.padding = 0
                danmu.priority = 0
                danmu.borderColor = 0
            } else {
                danmu.padding = 5
                danmu.priority = 1
                danmu.borderColor = 0
            }
            addDanmaku(danmu)
        }
    }

    fun setData(list: List<Barrage>?) {
        // When the view is not prepared yet, existing content is kept and the list is ignored.
        if (!isPrepared()) {
            return
        }
        // The parser's collection and the map are both emptied before the new list is added.
        cacheFactory.getDanmakus().clear()
        barrageMap.clear()
        if (!list.isNullOrEmpty()) {
            for (barrage in list) {
                addBarrage(
                    barrage.progressTime * 1000,
                    barrage.content,
                    barrage)
            }
        }
    }

    /**
     * 判断弹幕是否是自己发的
     *
     * @param danmaku [BaseDanmaku]
     * @return true, 自己发的
     */
    fun isOwnBarrage(danmaku: BaseDanmaku?): Boolean {
        if (danmaku == null) return false
        val barrage = barrageMap[danmaku]
        // A danmaku with no Barrage, such as one added with a null barrage, counts as own.
        // Otherwise the memberId is compared with the current user's, which is null when no user
        // info is present.
        return barrage == null || barrage.memberId == UserInfoUtils.userInfo().userInfo?.memberId
    }

    /**
     * Stores the flag and picks a duration pair: 10000 and 2050 for tablets, 7000 and 1025
     * otherwise.
     */
    fun setTablet(isTablet: Boolean) {
        this.tablet = isTablet
        if (isTablet) {
            rollingDuration = 10000
            fixedDuration = 2050
        } else {
            rollingDuration = 7000
            fixedDuration = 1025
        }
    }


    /**
     * Both cache hooks are left empty.
     */
    class NoOpCallback: BaseCacheStuffer.Proxy() {
        override fun prepareDrawing(
            danmaku: BaseDanmaku?,
            fromCache: Boolean,
        ) {
        }

        override fun releaseResource(danmaku: BaseDanmaku?) {
        }

    }

    /**
     * An inner class, so that it can use the view's context and isOwnBarrage.
     */
    inner class SenderBackgroundDrawer : SimpleTextCacheStuffer() {
        private val rect = Rect()
        private val background: Drawable?
        private val bigPadding: Int
        private val smallPadding: Int

        /**
         * Both paddings are converted from dp to pixels once, when the drawer is created.
         */
        init {
            background = ContextCompat.getDrawable(context, R.drawable.elrefen_sp_sender_danmu_bg)
            bigPadding = DensityUtils.dp2px(context, 9.5f)
            smallPadding = DensityUtils.dp2px(context, 3.5f)
        }

        override fun measure(
            danmaku: BaseDanmaku?,
            paint: TextPaint?,
            fromWorkerThread: Boolean,
        ) {
            // An own barrage's padding is replaced with bigPadding before super.measure runs, so it sees
            // the new value.
            if (isOwnBarrage(danmaku) && danmaku != null) {
                danmaku.padding =  bigPadding
            }
            super.measure(danmaku, paint, fromWorkerThread)
        }

        override fun drawBackground(danmaku: BaseDanmaku, canvas: Canvas, left: Float, top: Float) {
            // Comments from other users get no background at all.
            if (!isOwnBarrage(danmaku)) {
                return
            }

            // The rectangle spans paintWidth by paintHeight from (left, top), shrunk by 2 px on every
            // side.
            rect.set(left.toInt()+2, top.toInt()+2, left.toInt()+danmaku.paintWidth.toInt()-2, top.toInt()+danmaku.paintHeight.toInt()-2)

            // Only the height shrinks, by bigPadding minus smallPadding on the top and bottom. For
            // example, with 19 px and 7 px, 12 px comes off each edge. If the drawable is missing,
            // nothing is drawn.
            rect.inset(0, bigPadding - smallPadding)
            background?.apply {
                setBounds(rect)
                draw(canvas)
            }
        }



    }
}
