/*
 * Holds the single show id navigation argument and converts it to and from a Bundle or a
 * SavedStateHandle under the key "showId", using 0 when the key is absent.
 */
package tv.mola.app.molaquiz.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class QuizQuestionScreenViewArgs(
  val showId: Int = 0
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("showId", this.showId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): QuizQuestionScreenViewArgs {
      // The class loader is set on the bundle before any value is read from it.
      bundle.setClassLoader(QuizQuestionScreenViewArgs::class.java.classLoader)
      val __showId : Int
      if (bundle.containsKey("showId")) {
        __showId = bundle.getInt("showId")
      } else {
        __showId = 0
      }
      return QuizQuestionScreenViewArgs(__showId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): QuizQuestionScreenViewArgs {
      val __showId : Int?
      if (savedStateHandle.contains("showId")) {
        __showId = savedStateHandle["showId"]
        // A key that is present but holds null is rejected, whereas a missing key yields the
        // default of 0.
        if (__showId == null) {
          throw IllegalArgumentException("Argument \"showId\" of type integer does not support null values")
        }
      } else {
        __showId = 0
      }
      return QuizQuestionScreenViewArgs(__showId)
    }
  }
}
