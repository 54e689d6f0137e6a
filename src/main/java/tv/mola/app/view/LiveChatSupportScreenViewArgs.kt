/*
 * Holds the three optional string arguments for the live chat support screen and converts them to
 * and from a Bundle or a SavedStateHandle. toBundle writes every key, and the two factory methods
 * read each key back. When a key is absent, each factory method substitutes an empty string.
 */
package tv.mola.app.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class LiveChatSupportScreenViewArgs(
  val sessionKey: String? = "",
  val initialMessage: String? = "",
  val affinityToken: String? = ""
) : NavArgs {
  /**
   * All three keys are written even when a value is null, so fromBundle on this result returns
   * null for that field rather than the empty-string default.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("sessionKey", this.sessionKey)
    result.putString("initialMessage", this.initialMessage)
    result.putString("affinityToken", this.affinityToken)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LiveChatSupportScreenViewArgs {
      // The class loader is set on the bundle before any value is read from it.
      bundle.classLoader = LiveChatSupportScreenViewArgs::class.java.classLoader
      // A key that is present but holds null gives null here; only a missing key gives "". For
      // example, a bundle with no sessionKey entry gives sessionKey = "".
      val __sessionKey : String?
      if (bundle.containsKey("sessionKey")) {
        __sessionKey = bundle.getString("sessionKey")
      } else {
        __sessionKey = ""
      }
      val __initialMessage : String?
      if (bundle.containsKey("initialMessage")) {
        __initialMessage = bundle.getString("initialMessage")
      } else {
        __initialMessage = ""
      }
      val __affinityToken : String?
      if (bundle.containsKey("affinityToken")) {
        __affinityToken = bundle.getString("affinityToken")
      } else {
        __affinityToken = ""
      }
      return LiveChatSupportScreenViewArgs(__sessionKey, __initialMessage, __affinityToken)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LiveChatSupportScreenViewArgs {
      val __sessionKey : String?
      if (savedStateHandle.contains("sessionKey")) {
        __sessionKey = savedStateHandle["sessionKey"]
      } else {
        __sessionKey = ""
      }
      val __initialMessage : String?
      if (savedStateHandle.contains("initialMessage")) {
        __initialMessage = savedStateHandle["initialMessage"]
      } else {
        __initialMessage = ""
      }
      val __affinityToken : String?
      if (savedStateHandle.contains("affinityToken")) {
        __affinityToken = savedStateHandle["affinityToken"]
      } else {
        __affinityToken = ""
      }
      // Arguments are passed by position, so the order of the locals must match the constructor's
      // parameter order.
      return LiveChatSupportScreenViewArgs(__sessionKey, __initialMessage, __affinityToken)
    }
  }
}
