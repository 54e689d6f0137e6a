/*
 * Holds the two navigation arguments of the generic web view screen, url and loginRequired, and
 * converts them to and from a Bundle or a SavedStateHandle. A missing key falls back to the
 * constructor default (null or false), so a screen opened with no arguments still gets a usable
 * instance.
 */
package tv.mola.app.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class GenericWebViewScreenViewArgs(
  val url: String? = null,
  val loginRequired: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("url", this.url)
    result.putBoolean("loginRequired", this.loginRequired)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): GenericWebViewScreenViewArgs {
      // The class loader is set before any read so the bundle can unparcel its values with this
      // app's classes.
      bundle.setClassLoader(GenericWebViewScreenViewArgs::class.java.classLoader)
      val __url : String?
      if (bundle.containsKey("url")) {
        __url = bundle.getString("url")
      } else {
        __url = null
      }
      val __loginRequired : Boolean
      if (bundle.containsKey("loginRequired")) {
        __loginRequired = bundle.getBoolean("loginRequired")
      } else {
        __loginRequired = false
      }
      return GenericWebViewScreenViewArgs(__url, __loginRequired)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GenericWebViewScreenViewArgs {
      val __url : String?
      if (savedStateHandle.contains("url")) {
        __url = savedStateHandle["url"]
      } else {
        __url = null
      }
      val __loginRequired : Boolean?
      if (savedStateHandle.contains("loginRequired")) {
        __loginRequired = savedStateHandle["loginRequired"]
        // A key that is present but holds null is rejected here, because a Boolean argument cannot
        // be null. For example, {"loginRequired": null} throws, while a handle with no such key
        // yields false.
        if (__loginRequired == null) {
          throw IllegalArgumentException("Argument \"loginRequired\" of type boolean does not support null values")
        }
      } else {
        __loginRequired = false
      }
      return GenericWebViewScreenViewArgs(__url, __loginRequired)
    }
  }
}
