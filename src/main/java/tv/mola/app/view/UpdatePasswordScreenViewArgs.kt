/*
 * Carries the two navigation arguments of the update-password screen, a cookie string and an
 * optional array of SidebarModel, and converts them to and from the two stores the Navigation
 * library hands a destination. toBundle writes both values under the keys "cookie" and "child",
 * and fromBundle and fromSavedStateHandle read those same keys back, so the key strings must stay
 * identical across all three. A missing key falls back to the constructor default, while a
 * "cookie" key that is present but holds null is rejected with IllegalArgumentException.
 */
package tv.mola.app.view

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic
import tv.mola.app.model.SidebarModel

data class UpdatePasswordScreenViewArgs(
  val cookie: String = "",
  val child: Array<SidebarModel>? = null
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("cookie", this.cookie)
    result.putParcelableArray("child", this.child as Array<out Parcelable>?)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): UpdatePasswordScreenViewArgs {
      // Pointing the Bundle at this class's loader lets it unparcel SidebarModel entries, which
      // are app classes rather than framework ones.
      bundle.classLoader = UpdatePasswordScreenViewArgs::class.java.classLoader
      val __cookie : String?
      if (bundle.containsKey("cookie")) {
        __cookie = bundle.getString("cookie")
        if (__cookie == null) {
          throw IllegalArgumentException("Argument \"cookie\" is marked as non-null but was passed a null value.")
        }
      } else {
        __cookie = ""
      }
      val __child : Array<SidebarModel>?
      if (bundle.containsKey("child")) {
        @Suppress("UNCHECKED_CAST")
        val array = bundle.getParcelableArray("child")
        // The stored array is typed only as Parcelable, so each element is cast into a new
        // Array<SidebarModel>; an element of another type throws ClassCastException here.
        __child = if (array != null) Array(array.size) {
            array[it] as SidebarModel
          } else null
      } else {
        __child = null
      }
      return UpdatePasswordScreenViewArgs(cookie = __cookie, child = __child)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): UpdatePasswordScreenViewArgs {
      val __cookie : String?
      if (savedStateHandle.contains("cookie")) {
        __cookie = savedStateHandle["cookie"]
        if (__cookie == null) {
          throw IllegalArgumentException("Argument \"cookie\" is marked as non-null but was passed a null value")
        }
      } else {
        __cookie = ""
      }
      val __child : Array<SidebarModel>?
      if (savedStateHandle.contains("child")) {
        // Same rebuild as in fromBundle, but reading from the saved state, so both entry points
        // return an equal shape for the same stored array.
        val array = savedStateHandle.get<Array<out Parcelable>>("child")
        __child = if (array != null) Array(array.size) {
            array[it] as SidebarModel
          } else null
      } else {
        __child = null
      }
      return UpdatePasswordScreenViewArgs(cookie = __cookie, child = __child)
    }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as UpdatePasswordScreenViewArgs

    if (cookie != other.cookie) return false
    if (child != other.child) return false

    return true
  }

  override fun hashCode(): Int {
    // Mixes both fields with the multiplier 31; the array's contents feed the hash rather than its
    // identity, and a null child contributes 0.
    var _result = cookie.hashCode()
    _result = 31 * _result + child.contentHashCode()
    return _result
  }
}
