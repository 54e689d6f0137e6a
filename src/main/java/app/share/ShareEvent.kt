/*
 * Reports a media share to the event collection API in the background. It never reports failure
 * back to the caller, and errors are only printed.
 */
package app.share

import com.tellato.elrefen.base.CMSMediaData
import com.zalsaro.common.base.getBody
import app.network.RetrofitClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun CMSMediaData.postShareMediaEvent() {
    // Each call starts its own IO scope that nothing cancels, so the request keeps running after
    // the caller's screen is gone.
    CoroutineScope(Dispatchers.IO).launch {
        try {
            val data =
                getBody(
                    HashMap<String, Any>().apply {
                        put("eventId", "media_share_event")
                        put("contentId", contentId)
                        // A missing eventAssetId is sent as an empty string, so the key is always
                        // present.
                        put("programId", eventAssetId ?: "")
                        put("targetType", "default")
                        put("mediaType", contentType)
                    }
                )
            RetrofitClient.eventCollectionApi.reportAdEvent(data)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
