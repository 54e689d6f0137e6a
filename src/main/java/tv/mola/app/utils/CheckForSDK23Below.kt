package tv.mola.app.utils

import android.os.Build
import java.io.File

/**
 * Root check before API 23: a test-keys build, or an su binary in one of the usual places.
 */
class CheckForSDK23Below : CheckRoot {
    override fun checkRooted(): Boolean =
        Build.TAGS?.contains("test-keys") == true || CheckForSDK23Above.SU_PATHS.any { File(it).exists() }
}
