/*
 * Stacks a real-time danmaku view and a VOD-synced danmaku view and shows at most one of them,
 * following player state. ViewLiveDataBinder pushes each PlayerState emission into barrageType and
 * barrageVisible, whose setters ignore unchanged values, set each child's visibility and then show
 * or hide each view. Messages and lists are forwarded to the matching child. The host must forward
 * lifecycle events through onLifecycleChanged for pausing and release.
 */
package com.tellato.elrefen.weight

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isInvisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.media.ViewLiveDataBinder
import com.tellato.elrefen.player.elreFen.playerView.base.BarrageType
import com.zalsaro.network.bean.Barrage
import master.flame.danmaku.ui.widget.DanmakuView
import player.state2.PlayerState

class BarrageManagerView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private var barrageType: BarrageType = BarrageType.NONE
        set(value) {
            if (field == value) return
            field = value
            // NONE leaves both children invisible.
            syncView.isInvisible = field != BarrageType.SYNC
            realTimeView.isInvisible = field != BarrageType.REAL_TIME
            // This must follow the visibility changes, because updateDanmakuView reads each view's
            // visibility.
            refreshDanmakuViews()
        }

    private var barrageVisible: Boolean = false
        set(value) {
            if (field == value) return
            field = value
            refreshDanmakuViews()
        }

    private val realTimeView = RealTimeBarrageView(context).apply { isInvisible = true }
    private val syncView = VODBarrageView(context).apply { isInvisible = true }

    // Runs for each emission of the bound liveData and also replaces syncView's progress source
    // every time.
    private val playerViewStateHolder = ViewLiveDataBinder<PlayerState>(this) { state ->
        barrageType = state.barrageType
        barrageVisible = state.barrageEnabled
        syncView.infoProvider = state.progressSource
    }

    internal var playerViewState: PlayerState? = null
        set(value) {
            field = value
            // A null state sets the bound liveData to null.
            playerViewStateHolder.liveData = value?.liveData
        }

    init {
        addView(realTimeView)
        // syncView is added second, so it is drawn above realTimeView.
        addView(syncView)
    }

    /** 实时弹幕发送 */
    fun sendRealTimeMessage(message: String) {
        realTimeView.showMessage(message)
    }

    /** 添加同步弹幕 */
    fun addSyncBarrage(time: Long, message: String, barrage: Barrage?) {
        syncView.addBarrage(time, message, barrage)
    }

    fun setSyncBarrageList(data: List<Barrage>?) {
        syncView.setData(data)
    }

    // A view shows only when it is visible and barrages are enabled; every other combination hides
    // it.
    private fun updateDanmakuView(view: DanmakuView) {
        // 根据可见性和弹幕开关来决定启动或停止弹幕
        if (view.visibility == View.VISIBLE && barrageVisible) {
            view.show()
        } else {
            view.hide()
        }
    }

    private fun refreshDanmakuViews() {
        updateDanmakuView(realTimeView)
        updateDanmakuView(syncView)
    }

    fun onLifecycleChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                realTimeView.resume()
                syncView.resume()
            }
            Lifecycle.Event.ON_PAUSE -> {
                realTimeView.pause()
                syncView.pause()
            }
            // Both views are released here, so they must not be used after ON_DESTROY is
            // forwarded.
            Lifecycle.Event.ON_DESTROY -> {
                realTimeView.release()
                syncView.release()
            }
            else -> {}
        }
    }
}
