/*
 * Reads the "securityLevel" property of the MediaDrm scheme named by WIDEVINE_UUID, logs it
 * between banner lines and returns it. Each call creates its own MediaDrm and releases it whether
 * the read succeeds or fails. If the scheme is unsupported, or MediaDrm reports a state or DRM
 * error, the message is logged and "L3" is returned instead.
 */
package app.media

import android.media.MediaDrm
import android.media.MediaDrmException
import android.media.UnsupportedSchemeException
import com.zalsaro.common.util.LogUtil
import java.util.UUID

class DrmInfoHelper() {

    fun getSecurityLevel(): String {
        try {
            val mediaDrm = MediaDrm(WIDEVINE_UUID)
            val securityLevel = try {
                mediaDrm.getPropertyString("securityLevel")
            } catch (e: Exception) {
                // The instance is released before rethrowing so a failed read does not leave it
                // open. The exception then goes to one of the outer catches, or to the caller if
                // it matches none of them.
                mediaDrm.release()
                throw e
            }

            LogUtil.d(TAG, "=======================DRM INFO==============================")
            LogUtil.d(TAG, "securityLevel: $securityLevel")
            LogUtil.d(TAG, "=======================DRM INFO==============================")

            mediaDrm.release()
            return securityLevel
        } catch (e: UnsupportedSchemeException) {
            LogUtil.d(TAG, "=======================DRM INFO==============================")
            LogUtil.d(TAG, "Error: ${e.message}")
            LogUtil.d(TAG, "=======================DRM INFO==============================")
        } catch (e: MediaDrm.MediaDrmStateException) {
            LogUtil.d(TAG, "=======================DRM INFO==============================")
            LogUtil.d(TAG, "Error: ${e.message}")
            LogUtil.d(TAG, "=======================DRM INFO==============================")
        } catch (e: MediaDrmException) {
            LogUtil.d(TAG, "=======================DRM INFO==============================")
            LogUtil.d(TAG, "Error: ${e.message}")
            LogUtil.d(TAG, "=======================DRM INFO==============================")
        }
        return "L3"
    }

    companion object {
        private const val TAG = "DrmInfoHelper"

        @JvmField
        val WIDEVINE_UUID: UUID = UUID(-0x121074568629b532L, -0x5c37d8232ae2de13L)
    }
}
