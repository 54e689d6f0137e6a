/*
 * Activity route that puts contentId under "contentId:String" on top of the base parameters from
 * ActivityRouter.
 */
package app.router.routes

import android.os.Bundle
import com.zalsaro.common.router.base.ActivityRouter

class VodDetailRouter(private val contentId: String, private val sortOrder: String?) :
    ActivityRouter(PATH) {

    override fun generateParams(): Bundle {
        return super.generateParams().apply {
            putString("contentId:String", contentId)
            // The sort key is added only for a non-null sortOrder.
            sortOrder?.let { putString("sort:String?", it) }
        }
    }

    companion object {
        const val PATH = "/mobile_ott/vodDetailActivity"
    }
}
