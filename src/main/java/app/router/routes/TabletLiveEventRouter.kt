/*
 * Activity route that puts assetId under "assetId" on top of the base parameters; a null assetId
 * is stored as a null entry.
 */
package app.router.routes

import android.os.Bundle
import com.zalsaro.common.router.base.ActivityRouter

class TabletLiveEventRouter(private val assetId: String?) : ActivityRouter(PATH) {

    override fun generateParams(): Bundle {
        return super.generateParams().apply {
            putString("assetId", assetId)
        }
    }

    companion object {
        const val PATH = "/tablet/liveEvent"
    }
}
