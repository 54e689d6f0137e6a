package com.tellato.elrefen.weight

import ah.b_2
import ah.d_2
import ah.f_2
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
import zg.c_2
import zg.e_2
import zg.k_2
import java.util.WeakHashMap

class VODBarrageView @JvmOverloads constructor(
    context: Context, set: AttributeSet? = null
) : DanmakuView(context, set) {


    private val className = VODBarrageView::class.java.canonicalName

    private val messageWhat = 1
    private val messageHandler: Handler
    private var lastProgress: Long = 0
    private var progressWaiter: e_2? = null
    private val danmakuContext: d_2
    private val cacheFactory: ch.a_2
    var infoProvider: PlaybackProgress? = null
    private var tablet = false
    private var rollingDuration: Long = 0
    private var fixedDuration: Long = 0

    init {
        messageHandler =
            Handler(Looper.getMainLooper(), Handler.Callback { message: Message -> processFrameMessage(message) })
        danmakuContext = DanmakuHelper.createContext()

        setTablet(false)
        l(true)

        danmakuContext.o(k_2.a_2(false))
        danmakuContext.p(SenderBackgroundDrawer(), NoOpCallback())

        if (context is Activity) {
            val display = context.windowManager.defaultDisplay
            // Frame period in ms from the display refresh rate, e.g. 60 Hz gives 1000 / 60 = 16.
            danmakuContext.u((1000 / display.refreshRate).toInt())
        }

        // Keeps the danmaku timer in step with the player's content progress
        setCallback(object : yg.c_2.d_2 {

            override fun a(danmaku: c_2?) {
            }

            override fun c() {}

            override fun f() {
                C()
            }

            // On the main thread the content progress is read directly. From other threads it is
            // fetched through the main-thread handler. With no infoProvider the timer gets 0.
            override fun d(timer: e_2?) {
                if (timer == null) return

                if (Looper.getMainLooper() == Looper.myLooper()) {
                    timer.c(infoProvider?.contentProgress ?: 0)
                } else {
                    if (infoProvider == null) {
                        timer.c(0)
                    } else {
                        synchronized(timer) {
                            // The waiter is published and the message sent while this monitor is
                            // held. processFrameMessage must take the same monitor before
                            // notifyAll, so it cannot get in until wait() releases it, and the
                            // notify is not lost.
                            progressWaiter = timer
                            messageHandler.sendEmptyMessage(messageWhat)
                            try {
                                (timer as java.lang.Object).wait(100)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            } finally {
                                // Cleared so a message handled after the wait ends no longer finds
                                // this timer.
                                progressWaiter = null
                            }
                        }
                    }
                }
            }
        })

        cacheFactory = object : ch.a_2() {
            override fun d(): k_2 {
                return f_2(0, false, danmakuContext.c())
            }
        }
        w(cacheFactory, danmakuContext)
        c.T(false)
        c.y(true)
    }

    private fun processFrameMessage(message: Message): Boolean {
        if (message.what == messageWhat) {
            // lastProgress is refreshed even when no thread is waiting.
            lastProgress = infoProvider?.contentProgress?:0
            val waiter = progressWaiter
            waiter?.apply {
                c(lastProgress)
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

    private val barrageMap = WeakHashMap<c_2, Barrage?>()

    fun addBarrage(time: Long, message: String, barrage: Barrage?) {
        // When no danmaku is returned, nothing is added.
        val danmu: c_2? = danmakuContext.H.e(1, danmakuContext)

        if (danmu != null) {
            // Keys are held weakly, so an entry goes away once its danmaku is no longer referenced
            // elsewhere.
            barrageMap[danmu] = barrage
            danmu.c = message
            danmu.B(time)
            danmu.z = false
            danmu.l = DanmakuHelper.sp2px(context, 18f)
            danmu.g = Color.parseColor("#EEEEEE")
            danmu.j = Color.parseColor("#111111")

            if (isOwnBarrage(danmu)) {
                danmu.n = 0
                danmu.o = 0
                danmu.m = 0
            } else {
                danmu.n = 5
                danmu.o = 1
                danmu.m = 0
            }
            k(danmu)
        }
    }

    fun setData(list: List<Barrage>?) {
        // When q() is false, existing content is kept and the list is ignored.
        if (!q()) {
            return
        }
        cacheFactory.a().clear()
        barrageMap.clear()
        if (!list.isNullOrEmpty()) {
            for (barrage in list) {
                // progressTime is multiplied by 1000, e.g. 12 becomes 12000.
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
     * @param danmaku [c_2]
     * @return true, 自己发的
     */
    fun isOwnBarrage(danmaku: c_2?): Boolean {
        if (danmaku == null) return false
        val barrage = barrageMap[danmaku]
        // A danmaku with no Barrage entry counts as own. So does a barrage whose memberId is null
        // while the current user's memberId is also null.
        return barrage == null || barrage.memberId == UserInfoUtils.userInfo().userInfo?.memberId
    }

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


    class NoOpCallback: b_2.a_2() {
        override fun a(
            danmaku: c_2?,
            fromCache: Boolean,
        ) {
        }

        override fun b(danmaku: c_2?) {
        }

    }

    inner class SenderBackgroundDrawer : ah.k_2() {
        private val rect = Rect()
        private val background: Drawable?
        private val bigPadding: Int
        private val smallPadding: Int

        init {
            background = ContextCompat.getDrawable(context, R.drawable.elrefen_sp_sender_danmu_bg)
            bigPadding = DensityUtils.dp2px(context, 9.5f)
            smallPadding = DensityUtils.dp2px(context, 3.5f)
        }

        override fun e(
            danmaku: c_2?,
            paint: TextPaint?,
            fromWorkerThread: Boolean,
        ) {
            // An own barrage's n is replaced with bigPadding before super.e runs, so super.e sees
            // the new value.
            if (isOwnBarrage(danmaku) && danmaku != null) {
                danmaku.n =  bigPadding
            }
            super.e(danmaku, paint, fromWorkerThread)
        }

        override fun i(danmaku: c_2, canvas: Canvas, left: Float, top: Float) {
            // Only own barrages get the sender background.
            if (!isOwnBarrage(danmaku)) {
                return
            }

            // The rectangle spans danmaku.p by danmaku.q from (left, top), shrunk by 2 px on every
            // side.
            rect.set(left.toInt()+2, top.toInt()+2, left.toInt()+danmaku.p.toInt()-2, top.toInt()+danmaku.q.toInt()-2)

            // Shrinks the rectangle vertically by bigPadding − smallPadding, which is 9.5 − 3.5 =
            // 6 dp before rounding.
            rect.inset(0, bigPadding - smallPadding)
            background?.apply {
                setBounds(rect)
                draw(canvas)
            }
        }



    }
}
