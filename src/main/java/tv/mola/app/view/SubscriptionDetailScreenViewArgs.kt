/*
 * Carries the nullable SubscriptionModel for the subscription-detail screen under the key
 * "subscriptionModel". toBundle picks Parcelable or Serializable storage from what
 * SubscriptionModel implements, checked at runtime. fromBundle and fromSavedStateHandle read the
 * value back. Unlike the buy-screen arguments, a missing key is an error because there is no
 * default, while a present key holding null yields args with a null model.
 */
package tv.mola.app.view

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import tv.mola.app.core.model.SubscriptionModel

data class SubscriptionDetailScreenViewArgs(
  val subscriptionModel: SubscriptionModel?
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type implementing both is stored as Parcelable. A type
    // implementing neither throws here even when the model itself is null.
    if (Parcelable::class.java.isAssignableFrom(SubscriptionModel::class.java)) {
      result.putParcelable("subscriptionModel", this.subscriptionModel as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(SubscriptionModel::class.java)) {
      result.putSerializable("subscriptionModel", this.subscriptionModel as Serializable?)
    } else {
      throw UnsupportedOperationException(SubscriptionModel::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SubscriptionDetailScreenViewArgs {
      bundle.setClassLoader(SubscriptionDetailScreenViewArgs::class.java.classLoader)
      val __subscriptionModel : SubscriptionModel?
      if (bundle.containsKey("subscriptionModel")) {
        if (Parcelable::class.java.isAssignableFrom(SubscriptionModel::class.java) ||
            Serializable::class.java.isAssignableFrom(SubscriptionModel::class.java)) {
          // bundle.get returns whichever form toBundle stored, and the nullable cast lets a stored
          // null pass through.
          __subscriptionModel = bundle.get("subscriptionModel") as SubscriptionModel?
        } else {
          throw UnsupportedOperationException(SubscriptionModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // Absence is fatal here, because the caller must always supply this argument, even if only
        // as null.
        throw IllegalArgumentException("Required argument \"subscriptionModel\" is missing and does not have an android:defaultValue")
      }
      return SubscriptionDetailScreenViewArgs(__subscriptionModel)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        SubscriptionDetailScreenViewArgs {
      val __subscriptionModel : SubscriptionModel?
      if (savedStateHandle.contains("subscriptionModel")) {
        // The value is taken as stored, with no Parcelable or Serializable check, and null is
        // accepted without an error.
        __subscriptionModel = savedStateHandle["subscriptionModel"]
      } else {
        throw IllegalArgumentException("Required argument \"subscriptionModel\" is missing and does not have an android:defaultValue")
      }
      return SubscriptionDetailScreenViewArgs(__subscriptionModel)
    }
  }
}
