/*
 * Activity route that always sends contentId and type, and sends eventAssetId as well when it has
 * a value.
 */
package app.router.routes

import android.os.Bundle
import com.zalsaro.common.router.base.ActivityRouter

class PurchaseRouter(
    private val contentId: String,
    private val type: String,
    private val eventAssetId: String? = ""
) : ActivityRouter(PATH) {

    override fun generateParams(): Bundle {
        return super.generateParams().apply {
            putString("contentId", contentId)
            putString("type", type)
            // A null or empty eventAssetId, including the default, leaves the key out entirely.
            if (!eventAssetId.isNullOrEmpty()) {
                putString("eventAssetId", eventAssetId)
            }
        }
    }

    companion object {
        const val PATH = "/mobile_mine/PurchaseActivity"
    }
}
