/*
 * Activity route that puts assetId under the key "assetId" on top of the base parameters from
 * ActivityRouter.
 */
package app.router.routes

import android.os.Bundle
import com.zalsaro.common.router.base.ActivityRouter

class LiveEventDetailRouter(private val assetId: String) : ActivityRouter(PATH) {

    override fun generateParams(): Bundle {
        return super.generateParams().apply {
            putString("assetId", assetId)
        }
    }

    companion object {
        const val PATH = "/mobile/LiveEventDetailActivity"
    }
}
