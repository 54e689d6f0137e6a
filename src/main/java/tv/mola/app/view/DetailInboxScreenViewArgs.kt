/*
 * Holds the optional idInbox navigation argument and converts it to and from a Bundle or a
 * SavedStateHandle, always under the key "idInbox".
 */
package tv.mola.app.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class DetailInboxScreenViewArgs(
  val idInbox: String? = null
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("idInbox", this.idInbox)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): DetailInboxScreenViewArgs {
      // The class loader is set before reading so the bundle can unparcel its contents using this
      // app's classes.
      bundle.setClassLoader(DetailInboxScreenViewArgs::class.java.classLoader)
      val __idInbox : String?
      if (bundle.containsKey("idInbox")) {
        __idInbox = bundle.getString("idInbox")
      } else {
        __idInbox = null
      }
      return DetailInboxScreenViewArgs(__idInbox)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        DetailInboxScreenViewArgs {
      val __idInbox : String?
      if (savedStateHandle.contains("idInbox")) {
        __idInbox = savedStateHandle["idInbox"]
      } else {
        __idInbox = null
      }
      return DetailInboxScreenViewArgs(__idInbox)
    }
  }
}
