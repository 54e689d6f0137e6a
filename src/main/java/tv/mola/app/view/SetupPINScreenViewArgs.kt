/*
 * Holds the three navigation arguments of the PIN setup screen and converts them to and from a
 * Bundle or a SavedStateHandle. A missing key falls back to the constructor default. A key that is
 * present but null raises IllegalArgumentException for directToScreen, and also for minAge in a
 * SavedStateHandle.
 */
package tv.mola.app.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import tv.mola.app.model.SidebarModel

/**
 * The defaults match the fallbacks used when a key is absent.
 */
data class SetupPINScreenViewArgs(
  val directToScreen: String = "",
  val child: Array<SidebarModel>? = null,
  val minAge: Int = 0
) : NavArgs {
  /**
   * Writes every key even when child is null, so fromBundle on the result finds all three keys and
   * reads a stored null child back as null.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("directToScreen", this.directToScreen)
    result.putParcelableArray("child", this.child)
    result.putInt("minAge", this.minAge)
    return result
  }

  @Suppress("UNCHECKED_CAST", "DEPRECATION")
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SetupPINScreenViewArgs {
      // Sets the class loader so the Parcelable SidebarModel elements can be unmarshalled.
      bundle.classLoader = SetupPINScreenViewArgs::class.java.classLoader
      val __directToScreen : String?
      if (bundle.containsKey("directToScreen")) {
        __directToScreen = bundle.getString("directToScreen")
        if (__directToScreen == null) {
          throw IllegalArgumentException("Argument \"directToScreen\" is marked as non-null but was passed a null value.")
        }
      } else {
        __directToScreen = ""
      }
      val __child : Array<SidebarModel>?
      if (bundle.containsKey("child")) {
        // Each element is cast to SidebarModel, so an element of another type throws
        // ClassCastException.
        __child = bundle.getParcelableArray("child")?.map { it as SidebarModel }?.toTypedArray()
      } else {
        __child = null
      }
      val __minAge : Int
      if (bundle.containsKey("minAge")) {
        __minAge = bundle.getInt("minAge")
      } else {
        __minAge = 0
      }
      return SetupPINScreenViewArgs(__directToScreen, __child, __minAge)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SetupPINScreenViewArgs {
      val __directToScreen : String?
      if (savedStateHandle.contains("directToScreen")) {
        __directToScreen = savedStateHandle["directToScreen"]
        if (__directToScreen == null) {
          throw IllegalArgumentException("Argument \"directToScreen\" is marked as non-null but was passed a null value")
        }
      } else {
        __directToScreen = ""
      }
      val __child : Array<SidebarModel>?
      if (savedStateHandle.contains("child")) {
        // A null child is accepted and leaves the list empty in the fragment. A restored state holds
        // a Parcelable array, so each element is cast as in fromBundle.
        __child = savedStateHandle.get<Array<android.os.Parcelable>>("child")?.map { it as SidebarModel }?.toTypedArray()
      } else {
        __child = null
      }
      val __minAge : Int?
      if (savedStateHandle.contains("minAge")) {
        // A minAge that is present but null is rejected instead of defaulting to 0.
        __minAge = savedStateHandle["minAge"]
        if (__minAge == null) {
          throw IllegalArgumentException("Argument \"minAge\" of type integer does not support null values")
        }
      } else {
        __minAge = 0
      }
      return SetupPINScreenViewArgs(__directToScreen, __child, __minAge)
    }
  }
}
