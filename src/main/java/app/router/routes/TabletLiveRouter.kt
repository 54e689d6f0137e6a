/*
 * Activity route that puts channelId and assetId under keys of the same names; each is put even
 * when null, as a null entry.
 */
package app.router.routes

import android.os.Bundle
import com.zalsaro.common.router.base.ActivityRouter

class TabletLiveRouter(private val channelId: String?, private val assetId: String?) :
    ActivityRouter(PATH) {

    override fun generateParams(): Bundle {
        return super.generateParams().apply {
            putString("channelId", channelId)
            putString("assetId", assetId)
        }
    }

    companion object {
        const val PATH = "/tablet/live"
    }
}
