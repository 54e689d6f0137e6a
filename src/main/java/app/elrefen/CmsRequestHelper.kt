/*
 * Runs MediaData.prepare on the IO dispatcher and reports the result on the main dispatcher. The
 * launched Job is handed to onRequestPrepare so the caller can cancel it. A cancelled prepare
 * reports nothing.
 */
package app.elrefen

import com.tellato.elrefen.base.MediaData
import com.tellato.elrefen.base.MediaData.PrepareResult
import com.tellato.elrefen.player.elreFen.ElreFenView
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun ElreFenView.prepareMediaData(
    mediaData: MediaData?,
    onRequestPrepare: (job: Job) -> Unit,
    onRequestSuccess: (result: PrepareResult) -> Unit
) {
    // With null data no job is created and neither callback runs.
    if (mediaData == null) {
        return
    }

    // ** 프리페어 비동기 관리
    val mediaPrepareJob = CoroutineScope(Dispatchers.Main).launch {
        // ** 프리페어 비동기 수행
        val prepareResult = try {
            withContext(Dispatchers.IO) { mediaData.prepare() }
        } catch (ex: Exception) {
            ex.printStackTrace()
            if (ex is CancellationException) {
                PrepareResult.CANCEL
            } else {
                PrepareResult.FAILURE
            }
        }

        // ** 프리페어가 취소된 경우 결과에 응답하지 않습니다.
        if (prepareResult == PrepareResult.CANCEL) {
            return@launch
        }

        // ** 프리페어 결과 알림
        onRequestSuccess(prepareResult)
    }

    // The job is handed over right after launch, whatever the prepare result turns out to be.
    onRequestPrepare(mediaPrepareJob)
}
