/*
 * Shows debug messages at four levels in an on-screen log view, reached through one shared
 * instance. Each logging method tags the text with a Level, wraps it in ExoLogData and passes it
 * to whatever view getLogView returns. When that result is null, the call does nothing. release
 * clears that view's logs.
 */
package com.tellato.elrefen.weight

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.tellato.elrefen.weight.ExoLogView.ExoLogData
import com.tellato.elrefen.weight.ExoLogView.Level

/**
 * 管理调试 logger，方便本地调试
 */
class ExoLogger : LifecycleEventObserver {
    // 支持单例模式
    companion object {
        /**
         * Created once, when the companion is initialized, so every caller of getInstance gets
         * this same object.
         */
        private val instance: ExoLogger = ExoLogger()
        fun getInstance(): ExoLogger {
            return instance
        }
    }


    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
    }
    fun release() {
        getLogView()?.clearLogs()
    }


    /**
     * The single lookup point for the view, used by release and by every log method, each of which
     * tolerates a null result.
     */
    private fun getLogView(): ExoLogView? = null


    // 优化日志输出, 尽量不要再循环里输出
    fun logWarning(logInfo: String) {
        getLogView()?.addLog(
            ExoLogData(
                Level.WARING, logInfo
            )
        )
    }

    fun logDebug(logInfo: String) {
        getLogView()?.addLog(
            ExoLogData(
                Level.DEBUG, logInfo
            )
        )
    }

    fun logError(logInfo: String) {
        getLogView()?.addLog(
            ExoLogData(
                Level.ERROR, logInfo
            )
        )
    }

    fun logInfo(logInfo: String) {
        getLogView()?.addLog(
            ExoLogData(
                Level.INFO, logInfo
            )
        )
    }


}
