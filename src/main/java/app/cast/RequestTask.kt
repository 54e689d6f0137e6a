/*
 * Wraps one request that awaits a reply. Construction stamps the session id onto a BaseMessage and
 * schedules a 20-second timeout on the main thread. Whichever comes first, handleResponse or the
 * timeout, calls finish and fires the callback. finish also cancels the timeout and removes the
 * task from RequestRegistry.
 */
package app.cast

import android.os.Handler
import android.os.Looper
import com.tellato.elrefen.cast.bean.BaseMessage
import com.zalsaro.common.util.GSONUtils

class RequestTask<T : Any>(
    val sessionId: String,
    private val responseDataClass: Class<T>,
    val requestData: Any,
    val callback: ResponseCallback<T>
) {

    var finished = false
    private val timeoutRunnable = Runnable {
        onTimeout(this)
    }

    init {
        if (requestData is BaseMessage) {
            requestData.sessionId = sessionId
        }

        mainHandler.postDelayed(timeoutRunnable, 20 * 1000L)
    }

    fun finish(): Boolean {
        // The finished flag makes the callback fire at most once, so a reply that arrives after
        // the timeout is dropped.
        if (finished) return false

        RequestRegistry.remove(this)
        mainHandler.removeCallbacks(timeoutRunnable)
        finished = true
        return true
    }

    fun handleResponse(message: String) {
        if (finish()) {
            // If GSONUtils returns null for the message, callers get onEmpty instead of onSuccess.
            GSONUtils.parseObject(message, responseDataClass)?.also {
                callback.onSuccess(it)
            } ?: callback.onEmpty()
        }
    }

    interface ResponseCallback<T> {
        fun onEmpty()
        fun onSuccess(response: T)
    }

    companion object {
        private val mainHandler = Handler(Looper.getMainLooper())

        private fun onTimeout(task: RequestTask<*>) {
            if (task.finish()) {
                task.callback.onEmpty()
            }
        }
    }
}
