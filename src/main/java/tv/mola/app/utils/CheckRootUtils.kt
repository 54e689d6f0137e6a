/*
 * Decides whether the device is rooted. It first runs a CheckRoot implementation picked by SDK
 * level, with API 23 (M) as the boundary. Only if that returns false does it run RootBeer's check
 * without the BusyBox test.
 */
package tv.mola.app.utils

import android.content.Context
import android.os.Build
import com.scottyab.rootbeer.RootBeer

class CheckRootUtils {

    companion object {

        private fun rootBeerCheck(context: Context): Boolean {
            val rootBeer = RootBeer(context)
            return rootBeer.isRootedWithoutBusyBoxCheck()
        }

        fun isRooted(context: Context): Boolean {
            val checkRoot = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)  {
                CheckForSDK23Above()
            } else {
                CheckForSDK23Below()
            }
            return checkRoot.checkRooted() || rootBeerCheck(context)
        }
    }
}
