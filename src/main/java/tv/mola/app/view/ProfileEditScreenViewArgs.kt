/*
 * Holds the single "added" navigation argument of the profile edit screen and moves it between
 * this data class and a Bundle or a SavedStateHandle. toBundle writes under the key "added", and
 * both readers look up that same key. If the key is missing, the value becomes "". If the key is
 * present but holds null, an IllegalArgumentException is thrown.
 */
package tv.mola.app.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class ProfileEditScreenViewArgs(
  public val added: String = "",
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("added", this.added)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ProfileEditScreenViewArgs {
      // The class loader is set before reading so that the Bundle can unparcel its contents with
      // this app's classes.
      bundle.classLoader = ProfileEditScreenViewArgs::class.java.classLoader
      val __added : String?
      if (bundle.containsKey("added")) {
        __added = bundle.getString("added")
        if (__added == null) {
          throw IllegalArgumentException("Argument \"added\" is marked as non-null but was passed a null value.")
        }
      } else {
        __added = ""
      }
      return ProfileEditScreenViewArgs(__added)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProfileEditScreenViewArgs {
      val __added : String?
      if (savedStateHandle.contains("added")) {
        __added = savedStateHandle["added"]
        if (__added == null) {
          throw IllegalArgumentException("Argument \"added\" is marked as non-null but was passed a null value")
        }
      } else {
        __added = ""
      }
      return ProfileEditScreenViewArgs(__added)
    }
  }
}
