/*
 * Holds the leaderboard screen's single showId argument and converts it to and from a Bundle or a
 * SavedStateHandle, falling back to 0 when the key is absent.
 */
package tv.mola.app.molaquiz.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class QuizLeaderBoardScreenViewArgs(
  val showId: Int = 0
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("showId", this.showId)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): QuizLeaderBoardScreenViewArgs {
      bundle.classLoader = QuizLeaderBoardScreenViewArgs::class.java.classLoader
      val __showId : Int
      if (bundle.containsKey("showId")) {
        __showId = bundle.getInt("showId")
      } else {
        __showId = 0
      }
      return QuizLeaderBoardScreenViewArgs(__showId)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        QuizLeaderBoardScreenViewArgs {
      val __showId : Int?
      if (savedStateHandle.contains("showId")) {
        // A key that is present but holds null is rejected instead of taking the default, because
        // showId is a non-null Int. For example, a handle holding "showId" mapped to null throws
        // IllegalArgumentException.
        __showId = savedStateHandle["showId"]
        if (__showId == null) {
          throw IllegalArgumentException("Argument \"showId\" of type integer does not support null values")
        }
      } else {
        __showId = 0
      }
      return QuizLeaderBoardScreenViewArgs(__showId)
    }
  }
}
