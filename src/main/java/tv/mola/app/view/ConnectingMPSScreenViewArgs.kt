/*
 * Holds the optional qrCode navigation argument and converts it to and from a Bundle or
 * SavedStateHandle under the key "qrCode". Both factory methods return null for qrCode when the
 * key is absent, which matches the constructor default.
 */
package tv.mola.app.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ConnectingMPSScreenViewArgs(
  val qrCode: String? = null
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("qrCode", this.qrCode)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ConnectingMPSScreenViewArgs {
      // The bundle's class loader is set to this class's loader before any value is read from it.
      bundle.setClassLoader(ConnectingMPSScreenViewArgs::class.java.classLoader)
      val __qrCode : String?
      if (bundle.containsKey("qrCode")) {
        __qrCode = bundle.getString("qrCode")
      } else {
        __qrCode = null
      }
      return ConnectingMPSScreenViewArgs(__qrCode)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ConnectingMPSScreenViewArgs {
      val __qrCode : String?
      if (savedStateHandle.contains("qrCode")) {
        __qrCode = savedStateHandle["qrCode"]
      } else {
        __qrCode = null
      }
      return ConnectingMPSScreenViewArgs(__qrCode)
    }
  }
}
