/*
 * Passes the arguments of an OTP verify screen through navigation as a NavArgs value. toBundle
 * writes all eleven properties under keys spelled like the property names. fromBundle and
 * fromSavedStateHandle read those same keys back, so a key renamed in one method but not the
 * others quietly falls back to its default. Both readers use the constructor default when a key is
 * absent and throw IllegalArgumentException when a non-null field's key is present but holds null.
 * The child array is stored as a Parcelable array and cast back element by element to SidebarModel
 * when read.
 */
package tv.mola.app.view

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import tv.mola.app.model.SidebarModel

/**
 * Because child is an Array, the data-class equals and hashCode compare it by reference, not by
 * content, so two args with equal-looking children are unequal unless they share the same array
 * instance.
 */
data class OtpVerifyScreenViewArgs(
    val email: String = "",
    val password: String = "",
    val account: String = "",
    val child: Array<SidebarModel>? = null,
    val authFromSubsList: String = "",
    val subsId: String = "",
    val authFromContent: String = "",
    val authFromQuiz: String = "",
    val showId: Int = -1,
    val state: Int = -1,
    val directToSubscription: Boolean = false,
) : NavArgs {
  /**
   * This silences the warning on the child cast below; at runtime that cast succeeds only if
   * SidebarModel is a Parcelable subtype, since an array of SidebarModel is then an array of
   * Parcelable.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    // Each call builds a fresh Bundle, so callers may change the result without affecting this
    // object.
    val result = Bundle()
    result.putString("email", this.email)
    result.putString("password", this.password)
    result.putString("account", this.account)
    // A null child is still written under its key, so fromBundle finds the key present and reads
    // back null rather than taking the default.
    result.putParcelableArray("child", this.child as Array<out Parcelable>?)
    result.putString("authFromSubsList", this.authFromSubsList)
    result.putString("subsId", this.subsId)
    result.putString("authFromContent", this.authFromContent)
    result.putString("authFromQuiz", this.authFromQuiz)
    // The -1 values are written even when unchanged, so a round trip through fromBundle returns -1
    // and not the 0 a missing int would give.
    result.putInt("showId", this.showId)
    result.putInt("state", this.state)
    result.putBoolean("directToSubscription", this.directToSubscription)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): OtpVerifyScreenViewArgs {
      // The child elements are unparcelled with this class loader, which lets the app's
      // SidebarModel class be resolved.
      bundle.setClassLoader(OtpVerifyScreenViewArgs::class.java.classLoader)
      val __email : String
      // containsKey separates an absent key, which yields "", from a key present with null, which
      // throws; for example, a bundle holding "email" mapped to null fails here instead of
      // producing an empty email.
      if (bundle.containsKey("email")) {
        __email = bundle.getString("email") ?: throw
            IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
      } else {
        __email = ""
      }
      val __password : String
      if (bundle.containsKey("password")) {
        __password = bundle.getString("password") ?: throw
            IllegalArgumentException("Argument \"password\" is marked as non-null but was passed a null value.")
      } else {
        __password = ""
      }
      val __account : String
      if (bundle.containsKey("account")) {
        __account = bundle.getString("account") ?: throw
            IllegalArgumentException("Argument \"account\" is marked as non-null but was passed a null value.")
      } else {
        __account = ""
      }
      val __child : Array<SidebarModel>?
      if (bundle.containsKey("child")) {
        // A null array leaves child null. Any element that is not a SidebarModel makes the cast
        // inside map throw ClassCastException.
        val __array = bundle.getParcelableArray("child")
        __child = __array?.map {
          it as SidebarModel
        }?.toTypedArray()
      } else {
        __child = null
      }
      val __authFromSubsList : String
      if (bundle.containsKey("authFromSubsList")) {
        __authFromSubsList = bundle.getString("authFromSubsList") ?: throw
            IllegalArgumentException("Argument \"authFromSubsList\" is marked as non-null but was passed a null value.")
      } else {
        __authFromSubsList = ""
      }
      val __subsId : String
      if (bundle.containsKey("subsId")) {
        __subsId = bundle.getString("subsId") ?: throw
            IllegalArgumentException("Argument \"subsId\" is marked as non-null but was passed a null value.")
      } else {
        __subsId = ""
      }
      val __authFromContent : String
      if (bundle.containsKey("authFromContent")) {
        __authFromContent = bundle.getString("authFromContent") ?: throw
            IllegalArgumentException("Argument \"authFromContent\" is marked as non-null but was passed a null value.")
      } else {
        __authFromContent = ""
      }
      val __authFromQuiz : String
      if (bundle.containsKey("authFromQuiz")) {
        __authFromQuiz = bundle.getString("authFromQuiz") ?: throw
            IllegalArgumentException("Argument \"authFromQuiz\" is marked as non-null but was passed a null value.")
      } else {
        __authFromQuiz = ""
      }
      val __showId : Int
      if (bundle.containsKey("showId")) {
        // getInt is called only when the key exists, because on a missing key it would return 0
        // and lose the -1 default. A key present with a null value still reads as 0 here, whereas
        // fromSavedStateHandle throws in that case.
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
      val __directToSubscription : Boolean
      if (bundle.containsKey("directToSubscription")) {
        // Same pattern as the ints: getBoolean is reached only for a present key, so an absent key
        // keeps false explicitly.
        __directToSubscription = bundle.getBoolean("directToSubscription")
      } else {
        __directToSubscription = false
      }
      // The arguments are positional, so their order must match the constructor's property order
      // exactly.
      return OtpVerifyScreenViewArgs(__email, __password, __account, __child, __authFromSubsList,
          __subsId, __authFromContent, __authFromQuiz, __showId, __state, __directToSubscription)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OtpVerifyScreenViewArgs {
      // The local is nullable because the indexed get returns a nullable value; the null check
      // below is what rejects a stored null.
      val __email : String?
      if (savedStateHandle.contains("email")) {
        __email = savedStateHandle["email"]
        if (__email == null) {
          throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value")
        }
      } else {
        __email = ""
      }
      val __password : String?
      if (savedStateHandle.contains("password")) {
        __password = savedStateHandle["password"]
        if (__password == null) {
          throw IllegalArgumentException("Argument \"password\" is marked as non-null but was passed a null value")
        }
      } else {
        __password = ""
      }
      val __account : String?
      if (savedStateHandle.contains("account")) {
        __account = savedStateHandle["account"]
        if (__account == null) {
          throw IllegalArgumentException("Argument \"account\" is marked as non-null but was passed a null value")
        }
      } else {
        __account = ""
      }
      val __child : Array<SidebarModel>?
      if (savedStateHandle.contains("child")) {
        // A restored state holds a Parcelable array, so each element is cast as in fromBundle. A
        // present null is accepted because child is nullable.
        __child = savedStateHandle.get<Array<Parcelable>>("child")?.map { it as SidebarModel }?.toTypedArray()
      } else {
        __child = null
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
        // Unlike fromBundle, a stored null for an int is rejected here instead of turning into 0.
        __showId = savedStateHandle["showId"]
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
      val __directToSubscription : Boolean?
      if (savedStateHandle.contains("directToSubscription")) {
        // The value is read as a boxed Boolean so that a stored null can be told apart from false.
        __directToSubscription = savedStateHandle["directToSubscription"]
        if (__directToSubscription == null) {
          throw IllegalArgumentException("Argument \"directToSubscription\" of type boolean does not support null values")
        }
      } else {
        __directToSubscription = false
      }
      // After the null checks, each nullable local is smart-cast to its non-null type, which lets
      // these values be passed to the non-null constructor parameters.
      return OtpVerifyScreenViewArgs(__email, __password, __account, __child, __authFromSubsList,
          __subsId, __authFromContent, __authFromQuiz, __showId, __state, __directToSubscription)
    }
  }
}
