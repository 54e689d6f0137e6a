/*
 * Holds the screen's optional email navigation argument and converts it to and from a Bundle or a
 * SavedStateHandle under the key "email".
 */
package tv.mola.app.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class VerifikasiAkunForgetPasswordScreenViewArgs(
  val email: String? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The key is written even when email is null.
    result.putString("email", this.email)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): VerifikasiAkunForgetPasswordScreenViewArgs {
      bundle.setClassLoader(VerifikasiAkunForgetPasswordScreenViewArgs::class.java.classLoader)
      val __email : String?
      if (bundle.containsKey("email")) {
        __email = bundle.getString("email")
      } else {
        __email = null
      }
      return VerifikasiAkunForgetPasswordScreenViewArgs(__email)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        VerifikasiAkunForgetPasswordScreenViewArgs {
      val __email : String?
      if (savedStateHandle.contains("email")) {
        __email = savedStateHandle["email"]
      } else {
        __email = null
      }
      return VerifikasiAkunForgetPasswordScreenViewArgs(__email)
    }
  }
}
