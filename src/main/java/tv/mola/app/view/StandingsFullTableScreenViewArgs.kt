/*
 * Holds the single navigation argument, leagueId, for the full standings table screen, with "epl"
 * as its default. toBundle writes it under the "leagueId" key. fromBundle and fromSavedStateHandle
 * read it back by the same rule: a missing key gives "epl", and a key that is present with a null
 * value throws.
 */
package tv.mola.app.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class StandingsFullTableScreenViewArgs(
  val leagueId: String = "epl",
) : NavArgs {
  fun toBundle(): Bundle = Bundle().apply {
    putString("leagueId", this@StandingsFullTableScreenViewArgs.leagueId)
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): StandingsFullTableScreenViewArgs {
      // Sets the class loader before reading so the bundle can unparcel its contents with this
      // app's classes.
      bundle.setClassLoader(StandingsFullTableScreenViewArgs::class.java.classLoader)
      val __leagueId : String?
      if (bundle.containsKey("leagueId")) {
        __leagueId = bundle.getString("leagueId")
        // A key that is present but holds null is rejected rather than replaced by the default,
        // because leagueId is non-null.
        if (__leagueId == null) {
          throw IllegalArgumentException("Argument \"leagueId\" is marked as non-null but was passed a null value.")
        }
      } else {
        __leagueId = "epl"
      }
      return StandingsFullTableScreenViewArgs(__leagueId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): StandingsFullTableScreenViewArgs {
      val __leagueId : String?
      if (savedStateHandle.contains("leagueId")) {
        __leagueId = savedStateHandle["leagueId"]
        if (__leagueId == null) {
          throw IllegalArgumentException("Argument \"leagueId\" is marked as non-null but was passed a null value")
        }
      } else {
        __leagueId = "epl"
      }
      return StandingsFullTableScreenViewArgs(__leagueId)
    }
  }
}
