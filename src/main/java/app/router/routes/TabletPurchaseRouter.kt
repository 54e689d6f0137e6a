/*
 * Activity route sending contentId, type and eventAssetId; unlike PurchaseRouter, eventAssetId is
 * non-null and is always put, with an empty string when the caller gives none.
 */
package app.router.routes

import android.os.Bundle
import com.zalsaro.common.router.base.ActivityRouter

class TabletPurchaseRouter(
    private val contentId: String,
    private val type: String,
    private val eventAssetId: String = ""
) : ActivityRouter(PATH) {

    override fun generateParams(): Bundle {
        return super.generateParams().apply {
            putString("contentId", contentId)
            putString("type", type)
            putString("eventAssetId", eventAssetId)
        }
    }

    companion object {
        const val PATH = "/tablet/ott/TabletPurchaseActivity"
    }
}
