/*
 * Loads one ad unit's info on a background coroutine and reports progress on the main thread.
 * start moves status from IDLE to PATH_REQUESTING, then to PATH_REQUESTED or PATH_REQUEST_FAILED.
 * Status changes and the first switch to finished are posted to the main looper for the registered
 * listener. cancel stops the request and drops the listener.
 */
package advert.listener

import android.os.Handler
import android.os.Looper
import com.tellato.elrefen.advert.adms.AdInfoData
import com.tellato.elrefen.advert.adms.AdStatus
import com.tellato.elrefen.advert.adms.AdUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AdTask(val adUnit: AdUnit) {
    private var listener: AdStatusListener? = null
    private var job: Job? = null
    var adInfo: AdInfoData? = null

    private val handler = Handler(Looper.getMainLooper())

    var errorMessage = ""

    // Once finished, the task can no longer change back
    var isFinished = false
        set(value) {
            // Once true it stays true, and only the false-to-true change notifies, so onAdLoaded
            // is posted at most once.
            if (field) return
            if (field != value) {
                field = value
                handler.post {
                    // The listener is read when the post runs, so after cancel clears it, nothing
                    // is delivered.
                    listener?.onAdLoaded(this@AdTask)
                }
            }
        }

    var status = AdStatus.IDLE
        set(value) {
            if (field != value) {
                field = value
                handler.post {
                    // Status is read when the post runs, so quick successive changes may each
                    // report the latest value.
                    listener?.onAdStatusChanged(this@AdTask, status)
                }
            }
        }

    fun cancel() {
        if (isFinished) return

        this.listener = null
        job?.cancel()
        isFinished = true
    }

    fun start() {
        // A task can be started only once: it must be unfinished and still IDLE.
        if (isFinished) return

        if (status != AdStatus.IDLE) {
            return
        }

        status = AdStatus.PATH_REQUESTING

        job?.cancel()
        job = CoroutineScope(Dispatchers.IO).launch {
            try {
                // A missing requestExecutor yields null info, which takes the failed branch below
                // with the adMaterials message.
                val adInfo = adUnit.requestExecutor?.invoke(adUnit)
                this@AdTask.adInfo = adInfo
                withContext(Dispatchers.Main) {
                    if (this@AdTask.adInfo?.adMaterials != null) {
                        status = AdStatus.PATH_REQUESTED
                    } else {
                        errorMessage = "adMaterials is nullOrEmpty"
                        status = AdStatus.PATH_REQUEST_FAILED
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    // Prefers the cause's message, then the exception's own message.
                    errorMessage = e.cause?.message ?: e.message ?: ""
                    status = AdStatus.PATH_REQUEST_FAILED
                }
            }
        }
    }

    fun setOnAdTaskListener(listener: AdStatusListener?) {
        this.listener = listener
    }
}
