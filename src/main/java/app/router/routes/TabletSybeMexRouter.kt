package app.router.routes

import android.os.Bundle
import com.zalsaro.common.router.base.ActivityRouter

class TabletSybeMexRouter(
    private val contentId: String?,
    private val sortOrder: String?,
    private val roomNo: String?
) : ActivityRouter(PATH) {

    override fun generateParams(): Bundle {
        return super.generateParams().apply {
            // Keys differ from SybeMexRouter, such as "sort: String"; sort is a String here and
            // is put even when null.
            putString("contentId: String", contentId)
            putString("sort: String", sortOrder)
            putString("roomNo: String?", roomNo)
        }
    }


    companion object {
        const val PATH = "/tablet/ott/SybeMex"
    }
}
