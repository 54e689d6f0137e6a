/*
 * Turns the single string argument "subsId" for the subscription-buy screen into a typed value and
 * back, moving it through a navigation Bundle or a SavedStateHandle. toBundle writes the key, and
 * the two companion factories read it. Each factory falls back to an empty string when the key is
 * absent.
 */
package tv.mola.app.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SubscriptionBuyScreenViewArgs(
  val subsId: String = ""
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("subsId", this.subsId)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SubscriptionBuyScreenViewArgs {
      // Points the bundle at this class's loader before any value is read from it.
      bundle.setClassLoader(SubscriptionBuyScreenViewArgs::class.java.classLoader)
      val __subsId : String
      if (bundle.containsKey("subsId")) {
        // A key that is present but holds null is rejected, not defaulted, so only a missing key
        // yields "".
        __subsId = bundle.getString("subsId") ?: throw IllegalArgumentException("Argument \"subsId\" is marked as non-null but was passed a null value.")
      } else {
        __subsId = ""
      }
      return SubscriptionBuyScreenViewArgs(__subsId)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        SubscriptionBuyScreenViewArgs {
      val __subsId : String?
      if (savedStateHandle.contains("subsId")) {
        __subsId = savedStateHandle["subsId"]
        if (__subsId == null) {
          // This mirrors fromBundle's null rule, so both sources reject a null subsId the same
          // way.
          throw IllegalArgumentException("Argument \"subsId\" is marked as non-null but was passed a null value")
        }
      } else {
        __subsId = ""
      }
      return SubscriptionBuyScreenViewArgs(__subsId)
    }
  }
}
