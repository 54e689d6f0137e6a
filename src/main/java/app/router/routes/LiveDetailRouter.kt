/*
 * Activity route that always puts channelId and adds scheduleId on top of ActivityRouter's base
 * parameters.
 */
package app.router.routes

import android.os.Bundle
import com.zalsaro.common.router.base.ActivityRouter

class LiveDetailRouter(private val channelId: String, private val scheduleId: String?) :
    ActivityRouter(PATH) {

    override fun generateParams(): Bundle {
        return super.generateParams().apply {
            putString("channelId", channelId)
            // A null scheduleId leaves the key out rather than storing a null entry.
            scheduleId?.let { putString("scheduleId", it) }
        }
    }

    companion object {
        const val PATH = "/mobile/LiveDetailActivity"
    }
}
