/*
 * Activity route that puts contentId and roomNo under keys with type suffixes, such as "contentId:
 * String?", and puts sortOrder as an Int under "sort:Int?".
 */
package app.router.routes

import android.os.Bundle
import com.zalsaro.common.router.base.ActivityRouter

class SybeMexRouter(private val contentId: String?,
                       private val sortOrder: Int?,
                       private val roomNo: String?
) : ActivityRouter(PATH) {

    override fun generateParams(): Bundle {
        return super.generateParams().apply {
            putString("contentId: String?", contentId)
            // putInt needs a non-null Int, so a null sortOrder leaves the key out.
            sortOrder?.let { putInt("sort:Int?", it) }
            putString("roomNo: String?", roomNo)
        }
    }

    companion object {
        const val PATH = "/mobile/ott/SybeMex"
    }
}
