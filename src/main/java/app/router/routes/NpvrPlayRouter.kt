/*
 * Activity route that puts playUrl, keyUrl and title, each possibly null, under keys carrying a
 * type suffix such as "playUrl:String", so the receiver must read these exact keys.
 */
package app.router.routes

import android.os.Bundle
import com.zalsaro.common.router.base.ActivityRouter

class NpvrPlayRouter(private val playUrl: String?, private val keyUrl: String?,private val title:String?) :
    ActivityRouter(PATH) {

    override fun generateParams(): Bundle {
        return super.generateParams().apply {
            putString("playUrl:String", playUrl)
            putString("keyUrl:String", keyUrl)
            putString("title:String", title)
        }
    }

    companion object {
        const val PATH = "/mobile/NPVRPlayActivity"
    }
}
