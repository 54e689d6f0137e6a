package tv.mola.app.utils

import java.io.File

/**
 * Root check from API 23 on: an su binary or a superuser app in one of the usual places.
 */
class CheckForSDK23Above : CheckRoot {
    override fun checkRooted(): Boolean = SU_PATHS.any { File(it).exists() }

    companion object {
        internal val SU_PATHS = listOf(
            "/system/app/Superuser.apk", "/sbin/su", "/system/bin/su", "/system/xbin/su", "/data/local/xbin/su",
            "/data/local/bin/su", "/system/sd/xbin/su", "/system/bin/failsafe/su", "/data/local/su", "/su/bin/su"
        )
    }
}
