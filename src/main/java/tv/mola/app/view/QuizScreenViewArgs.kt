/*
 * Holds the optional showId navigation argument for QuizScreenView and converts it to and from a
 * Bundle or a SavedStateHandle, using -1 when the key is absent.
 */
package tv.mola.app.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class QuizScreenViewArgs(
  val showId: Int = -1
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val __result = Bundle()
    __result.putInt("showId", this.showId)
    return __result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): QuizScreenViewArgs {
      bundle.classLoader = QuizScreenViewArgs::class.java.classLoader
      val __showId : Int
      if (bundle.containsKey("showId")) {
        __showId = bundle.getInt("showId")
      } else {
        __showId = -1
      }
      return QuizScreenViewArgs(__showId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): QuizScreenViewArgs {
      val __showId : Int?
      if (savedStateHandle.contains("showId")) {
        __showId = savedStateHandle["showId"]
        // A key that is present but holds null is rejected instead of defaulted, because showId is
        // a non-null Int.
        if (__showId == null) {
          throw IllegalArgumentException("Argument \"showId\" of type integer does not support null values")
        }
      } else {
        __showId = -1
      }
      return QuizScreenViewArgs(__showId)
    }
  }
}
