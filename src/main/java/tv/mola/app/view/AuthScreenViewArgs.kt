/*
 * Holds the auth screen's navigation arguments and moves them into and out of a Bundle or a
 * SavedStateHandle, using each property name as its key. toBundle writes all eight keys, and
 * fromBundle and fromSavedStateHandle read them back, so a round trip through either reader
 * rebuilds equal args. Both readers treat a missing key and a null value differently: a missing
 * key takes the constructor default, while a key present with null throws
 * IllegalArgumentException.
 */
package tv.mola.app.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 * Every property has a default, so a caller passes only the arguments that apply and the rest keep
 * their defaults, e.g. showId and state stay at -1.
 */
data class AuthScreenViewArgs(
  val email: String = "",
  val authFromSubsList: String = "",
  val subsId: String = "",
  val authFromContent: String = "",
  val authFromQuiz: String = "",
  val showId: Int = -1,
  val state: Int = -1,
  val fromMyAccount: Boolean = false
) : NavArgs {
  /**
   * Puts every property, defaults included, so a reader finds each key present; the key strings
   * here must match those in both readers, or a value falls back to its default without any error.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("email", this.email)
    result.putString("authFromSubsList", this.authFromSubsList)
    result.putString("subsId", this.subsId)
    result.putString("authFromContent", this.authFromContent)
    result.putString("authFromQuiz", this.authFromQuiz)
    result.putInt("showId", this.showId)
    result.putInt("state", this.state)
    result.putBoolean("fromMyAccount", this.fromMyAccount)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AuthScreenViewArgs {
      // Set before any read so the bundle unparcels its contents with this class's loader.
      bundle.classLoader = AuthScreenViewArgs::class.java.classLoader
      val __email : String
      // containsKey is checked first because getString alone returns null both for a missing key
      // and for a stored null; only the missing case may take the default, while a stored null
      // throws.
      if (bundle.containsKey("email")) {
        __email = bundle.getString("email") ?:
            throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
      } else {
        __email = ""
      }
      val __authFromSubsList : String
      if (bundle.containsKey("authFromSubsList")) {
        __authFromSubsList = bundle.getString("authFromSubsList") ?:
            throw IllegalArgumentException("Argument \"authFromSubsList\" is marked as non-null but was passed a null value.")
      } else {
        __authFromSubsList = ""
      }
      val __subsId : String
      if (bundle.containsKey("subsId")) {
        __subsId = bundle.getString("subsId") ?:
            throw IllegalArgumentException("Argument \"subsId\" is marked as non-null but was passed a null value.")
      } else {
        __subsId = ""
      }
      val __authFromContent : String
      if (bundle.containsKey("authFromContent")) {
        __authFromContent = bundle.getString("authFromContent") ?:
            throw IllegalArgumentException("Argument \"authFromContent\" is marked as non-null but was passed a null value.")
      } else {
        __authFromContent = ""
      }
      val __authFromQuiz : String
      if (bundle.containsKey("authFromQuiz")) {
        __authFromQuiz = bundle.getString("authFromQuiz") ?:
            throw IllegalArgumentException("Argument \"authFromQuiz\" is marked as non-null but was passed a null value.")
      } else {
        __authFromQuiz = ""
      }
      val __showId : Int
      // getInt returns 0 for a missing key, so without this check an absent showId would become 0
      // rather than -1.
      if (bundle.containsKey("showId")) {
        __showId = bundle.getInt("showId")
      } else {
        __showId = -1
      }
      val __state : Int
      if (bundle.containsKey("state")) {
        __state = bundle.getInt("state")
      } else {
        __state = -1
      }
      val __fromMyAccount : Boolean
      if (bundle.containsKey("fromMyAccount")) {
        // getBoolean would also yield false for a missing key, so for this field the default and
        // the fallback agree.
        __fromMyAccount = bundle.getBoolean("fromMyAccount")
      } else {
        __fromMyAccount = false
      }
      return AuthScreenViewArgs(__email, __authFromSubsList, __subsId, __authFromContent,
          __authFromQuiz, __showId, __state, __fromMyAccount)
    }

    /**
     * Applies the same key names, defaults and null rules as fromBundle, but reads through the
     * handle's get, so each local stays nullable until it is checked.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AuthScreenViewArgs {
      val __email : String?
      if (savedStateHandle.contains("email")) {
        __email = savedStateHandle["email"]
        if (__email == null) {
          throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value")
        }
      } else {
        __email = ""
      }
      val __authFromSubsList : String?
      if (savedStateHandle.contains("authFromSubsList")) {
        __authFromSubsList = savedStateHandle["authFromSubsList"]
        if (__authFromSubsList == null) {
          throw IllegalArgumentException("Argument \"authFromSubsList\" is marked as non-null but was passed a null value")
        }
      } else {
        __authFromSubsList = ""
      }
      val __subsId : String?
      if (savedStateHandle.contains("subsId")) {
        __subsId = savedStateHandle["subsId"]
        if (__subsId == null) {
          throw IllegalArgumentException("Argument \"subsId\" is marked as non-null but was passed a null value")
        }
      } else {
        __subsId = ""
      }
      val __authFromContent : String?
      if (savedStateHandle.contains("authFromContent")) {
        __authFromContent = savedStateHandle["authFromContent"]
        if (__authFromContent == null) {
          throw IllegalArgumentException("Argument \"authFromContent\" is marked as non-null but was passed a null value")
        }
      } else {
        __authFromContent = ""
      }
      val __authFromQuiz : String?
      if (savedStateHandle.contains("authFromQuiz")) {
        __authFromQuiz = savedStateHandle["authFromQuiz"]
        if (__authFromQuiz == null) {
          throw IllegalArgumentException("Argument \"authFromQuiz\" is marked as non-null but was passed a null value")
        }
      } else {
        __authFromQuiz = ""
      }
      val __showId : Int?
      if (savedStateHandle.contains("showId")) {
        __showId = savedStateHandle["showId"]
        // An Int property cannot hold null, so a showId key that is present but null throws here
        // instead of falling back to -1.
        if (__showId == null) {
          throw IllegalArgumentException("Argument \"showId\" of type integer does not support null values")
        }
      } else {
        __showId = -1
      }
      val __state : Int?
      if (savedStateHandle.contains("state")) {
        __state = savedStateHandle["state"]
        if (__state == null) {
          throw IllegalArgumentException("Argument \"state\" of type integer does not support null values")
        }
      } else {
        __state = -1
      }
      val __fromMyAccount : Boolean?
      if (savedStateHandle.contains("fromMyAccount")) {
        __fromMyAccount = savedStateHandle["fromMyAccount"]
        if (__fromMyAccount == null) {
          throw IllegalArgumentException("Argument \"fromMyAccount\" of type boolean does not support null values")
        }
      } else {
        __fromMyAccount = false
      }
      // Every local was either defaulted or null-checked above, so each is smart-cast to its
      // non-null type for the constructor.
      return AuthScreenViewArgs(__email, __authFromSubsList, __subsId, __authFromContent,
          __authFromQuiz, __showId, __state, __fromMyAccount)
    }
  }
}
