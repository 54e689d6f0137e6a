/*
 * Activity route that hands the decode string to the target under the key "result_string", on top
 * of the parameters that ActivityRouter supplies.
 */
package app.router.routes

import android.os.Bundle
import com.zalsaro.common.router.base.ActivityRouter

class TabletCaptureLoginRouter(private val decode: String) : ActivityRouter(PATH) {

    companion object {
        const val PATH = "/tablet_mine/TabletCaptureLogin"
    }

    override fun generateParams(): Bundle {
        return super.generateParams().apply {
            putString("result_string", decode)
        }
    }

}
