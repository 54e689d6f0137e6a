/*
 * Holds the home screen's two string navigation arguments and converts them to and from a Bundle
 * or a SavedStateHandle. Each argument defaults to an empty string when its key is absent, while a
 * key that is present with a null value raises IllegalArgumentException.
 */
package tv.mola.app.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class HomeScreenViewArgs(
  val tab: String = "",
  val register: String = "",
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Both keys are always written, even when empty, so reading this bundle back never falls back
    // to the defaults.
    result.putString("tab", this.tab)
    result.putString("register", this.register)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): HomeScreenViewArgs {
      // Setting the class loader before any read makes the bundle unparcel its values with this
      // class's loader.
      bundle.setClassLoader(HomeScreenViewArgs::class.java.classLoader)
      val __tab : String
      // Key presence decides the outcome: an absent key gives "", and a present key holding null
      // throws.
      if (bundle.containsKey("tab")) {
        __tab = bundle.getString("tab") ?: throw IllegalArgumentException("Argument \"tab\" is marked as non-null but was passed a null value.")
      } else {
        __tab = ""
      }
      val __register : String
      if (bundle.containsKey("register")) {
        __register = bundle.getString("register") ?: throw IllegalArgumentException("Argument \"register\" is marked as non-null but was passed a null value.")
      } else {
        __register = ""
      }
      return HomeScreenViewArgs(__tab, __register)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): HomeScreenViewArgs {
      // Applies the same absent-or-null rules as fromBundle. The nullable local allows the
      // explicit null check before construction.
      val __tab : String?
      if (savedStateHandle.contains("tab")) {
        __tab = savedStateHandle["tab"]
        if (__tab == null) {
          throw IllegalArgumentException("Argument \"tab\" is marked as non-null but was passed a null value")
        }
      } else {
        __tab = ""
      }
      val __register : String?
      if (savedStateHandle.contains("register")) {
        __register = savedStateHandle["register"]
        if (__register == null) {
          throw IllegalArgumentException("Argument \"register\" is marked as non-null but was passed a null value")
        }
      } else {
        __register = ""
      }
      return HomeScreenViewArgs(__tab, __register)
    }
  }
}
