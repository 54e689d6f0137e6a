/*
 * Converts category screen navigation arguments between a Bundle, a SavedStateHandle and this data
 * class. Both factory methods read each key only if it is present and otherwise use the
 * constructor's defaults: null for the card model and category id, an empty string for the other
 * four. toBundle writes every field under the same keys, so fromBundle reads back what it wrote.
 * The three utm keys are snake case while the properties are camelCase, so callers must use the
 * key names.
 */
package tv.mola.app.view

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import tv.mola.app.model.CardModel

data class CategoryScreenViewArgs(
    val cardModel: CardModel? = null,
    val categoryId: String? = null,
    val utmSource: String? = "",
    val utmCampaign: String? = "",
    val utmMedium: String? = "",
    val playlistId: String? = "",
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) : CategoryScreenViewArgs {
            // Pointing the bundle at this class's loader lets it unparcel a custom CardModel;
            // without it, the read below can fail to find the class.
            bundle.setClassLoader(CategoryScreenViewArgs::class.java.classLoader)
            var __cardModel : CardModel?
            if (bundle.containsKey("cardModel")) {
                // This check depends only on the CardModel class, so it either passes or throws
                // every time the key is present; a stored value of another type fails at the cast
                // instead.
                if (Parcelable::class.java.isAssignableFrom(CardModel::class.java) ||
                            Serializable::class.java.isAssignableFrom(CardModel::class.java)) {
                    __cardModel = bundle.get("cardModel") as CardModel?
                } else {
                    throw UnsupportedOperationException(CardModel::class.java.getName() +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else  {
                __cardModel = null
            }
            // Only key presence is tested, so a key stored with a null value yields null, not the
            // default. For example, utm_source present as null gives utmSource null rather than
            // "".
            var _categoryId : String?
            if (bundle.containsKey("categoryId")) {
                _categoryId = bundle.getString("categoryId")
            } else {
                _categoryId = null
            }
            var _utm_source : String?
            if (bundle.containsKey("utm_source")) {
                _utm_source = bundle.getString("utm_source")
            } else {
                _utm_source = ""
            }
            var _utm_campaign : String?
            if (bundle.containsKey("utm_campaign")) {
                _utm_campaign = bundle.getString("utm_campaign")
            } else {
                _utm_campaign = ""
            }
            var _utm_medium : String?
            if (bundle.containsKey("utm_medium")) {
                _utm_medium = bundle.getString("utm_medium")
            } else {
                _utm_medium = ""
            }
            var _playlistId : String?
            if (bundle.containsKey("playlistId")) {
                _playlistId = bundle.getString("playlistId")
            } else {
                _playlistId = ""
            }
            return CategoryScreenViewArgs(__cardModel, _categoryId, _utm_source, _utm_campaign,
                        _utm_medium, _playlistId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle) : CategoryScreenViewArgs {
            var __cardModel : CardModel?
            if (savedStateHandle.contains("cardModel")) {
                // Unlike fromBundle, no Parcelable or Serializable check runs on this path; the
                // stored value is taken as a CardModel directly.
                __cardModel = savedStateHandle["cardModel"]
            } else  {
                __cardModel = null
            }
            var _categoryId : String?
            if (savedStateHandle.contains("categoryId")) {
                _categoryId = savedStateHandle["categoryId"]
            } else {
                _categoryId = null
            }
            // Same presence rule as fromBundle: a stored null stays null, and only a missing key
            // gives "".
            var _utm_source : String?
            if (savedStateHandle.contains("utm_source")) {
                _utm_source = savedStateHandle["utm_source"]
            } else {
                _utm_source = ""
            }
            var _utm_campaign : String?
            if (savedStateHandle.contains("utm_campaign")) {
                _utm_campaign = savedStateHandle["utm_campaign"]
            } else {
                _utm_campaign = ""
            }
            var _utm_medium : String?
            if (savedStateHandle.contains("utm_medium")) {
                _utm_medium = savedStateHandle["utm_medium"]
            } else {
                _utm_medium = ""
            }
            var _playlistId : String?
            if (savedStateHandle.contains("playlistId")) {
                _playlistId = savedStateHandle["playlistId"]
            } else {
                _playlistId = ""
            }
            return CategoryScreenViewArgs(__cardModel, _categoryId, _utm_source, _utm_campaign,
                        _utm_medium, _playlistId)
        }
    }

    /**
     * At most one branch writes cardModel, preferring Parcelable when both apply; if neither
     * applies, the key is omitted and fromBundle returns null for it.
     */
    fun toBundle(): Bundle {
        val __result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(CardModel::class.java)) {
            __result.putParcelable("cardModel", this.cardModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CardModel::class.java)) {
            __result.putSerializable("cardModel", this.cardModel as Serializable?)
        }
        // putString also stores nulls, so each of these keys is always present in the result.
        __result.putString("categoryId", this.categoryId)
        __result.putString("utm_source", this.utmSource)
        __result.putString("utm_campaign", this.utmCampaign)
        __result.putString("utm_medium", this.utmMedium)
        __result.putString("playlistId", this.playlistId)
        return __result
    }
}
