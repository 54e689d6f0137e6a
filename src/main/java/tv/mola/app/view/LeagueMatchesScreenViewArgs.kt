/*
 * Carries one optional string argument and converts it to and from a Bundle or a SavedStateHandle
 * under the key "leagueIds". All three conversions must use the same key so a value stored by
 * toBundle is read back.
 */
package tv.mola.app.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

public data class LeagueMatchesScreenViewArgs(
  public val leagueIds: String? = null,
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("leagueIds", this.leagueIds)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): LeagueMatchesScreenViewArgs {
      // Sets the class loader before any value is read from the bundle.
      bundle.classLoader = LeagueMatchesScreenViewArgs::class.java.classLoader
      val __leagueIds : String?
      if (bundle.containsKey("leagueIds")) {
        __leagueIds = bundle.getString("leagueIds")
      } else {
        __leagueIds = null
      }
      return LeagueMatchesScreenViewArgs(__leagueIds)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        LeagueMatchesScreenViewArgs {
      val __leagueIds : String?
      if (savedStateHandle.contains("leagueIds")) {
        __leagueIds = savedStateHandle["leagueIds"]
      } else {
        __leagueIds = null
      }
      return LeagueMatchesScreenViewArgs(__leagueIds)
    }
  }
}
