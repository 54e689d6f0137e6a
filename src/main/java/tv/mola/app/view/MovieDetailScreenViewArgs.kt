/*
 * Carries the movie detail screen's arguments through navigation. It writes them to an Android
 * Bundle and rebuilds them from either a Bundle or a SavedStateHandle. toBundle stores every
 * property under a fixed string key. The two readers look up the same keys and, when a key is
 * absent, fall back to the same values as the constructor defaults. The three utm properties use
 * snake_case keys while the others use the property name, so renaming a key means changing all
 * three methods together.
 */
package tv.mola.app.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * With these defaults, an empty Bundle or an empty SavedStateHandle read by the companion methods
 * yields an object equal to one built with no arguments.
 */
data class MovieDetailScreenViewArgs(
    val videoId: String? = null,
    val imageUrl: String? = null,
    val startAt: Int = -1,
    val isFromRecommendation: Boolean = false,
    val utmSource: String? = "",
    val utmCampaign: String? = "",
    val utmMedium: String? = "",
    val playlistId: String? = "",
    val seasonNumber: String? = null
) : NavArgs {
    /**
     * Null string properties are still written, so their keys exist in the result; reading it back
     * returns null rather than the default, e.g. a null utmSource comes back as null, not "".
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("videoId", this.videoId)
        result.putString("imageUrl", this.imageUrl)
        result.putInt("startAt", this.startAt)
        result.putBoolean("isFromRecommendation", this.isFromRecommendation)
        result.putString("utm_source", this.utmSource)
        result.putString("utm_campaign", this.utmCampaign)
        result.putString("utm_medium", this.utmMedium)
        result.putString("playlistId", this.playlistId)
        result.putString("seasonNumber", this.seasonNumber)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MovieDetailScreenViewArgs {
            // The class loader is set before any value is read from the bundle.
            bundle.classLoader = MovieDetailScreenViewArgs::class.java.classLoader
            val __videoId : String?
            if (bundle.containsKey("videoId")) {
                __videoId = bundle.getString("videoId")
            } else {
                __videoId = null
            }
            val __imageUrl : String?
            if (bundle.containsKey("imageUrl")) {
                __imageUrl = bundle.getString("imageUrl")
            } else {
                __imageUrl = null
            }
            // Only absence of the key selects -1; a stored value, including 0, is kept as is.
            val __startAt : Int
            if (bundle.containsKey("startAt")) {
                __startAt = bundle.getInt("startAt")
            } else {
                __startAt = -1
            }
            val __isFromRecommendation : Boolean
            if (bundle.containsKey("isFromRecommendation")) {
                __isFromRecommendation = bundle.getBoolean("isFromRecommendation")
            } else {
                __isFromRecommendation = false
            }
            // The absent-key default here is "", not null, matching the constructor default for
            // utmSource; the same holds for the other utm keys and playlistId.
            val __utm_source : String?
            if (bundle.containsKey("utm_source")) {
                __utm_source = bundle.getString("utm_source")
            } else {
                __utm_source = ""
            }
            val __utm_campaign : String?
            if (bundle.containsKey("utm_campaign")) {
                __utm_campaign = bundle.getString("utm_campaign")
            } else {
                __utm_campaign = ""
            }
            val __utm_medium : String?
            if (bundle.containsKey("utm_medium")) {
                __utm_medium = bundle.getString("utm_medium")
            } else {
                __utm_medium = ""
            }
            val __playlistId : String?
            if (bundle.containsKey("playlistId")) {
                __playlistId = bundle.getString("playlistId")
            } else {
                __playlistId = ""
            }
            val __seasonNumber : String?
            if (bundle.containsKey("seasonNumber")) {
                __seasonNumber = bundle.getString("seasonNumber")
            } else {
                __seasonNumber = null
            }
            // The values are passed by position, so their order must match the constructor's
            // parameter order exactly.
            return MovieDetailScreenViewArgs(__videoId, __imageUrl, __startAt, __isFromRecommendation, __utm_source, __utm_campaign, __utm_medium, __playlistId, __seasonNumber)
        }

        /**
         * Mirrors fromBundle key by key, reading values through the handle's typed get instead of
         * Bundle getters.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MovieDetailScreenViewArgs {
            val __videoId : String?
            if (savedStateHandle.contains("videoId")) {
                __videoId = savedStateHandle["videoId"]
            } else {
                __videoId = null
            }
            val __imageUrl : String?
            if (savedStateHandle.contains("imageUrl")) {
                __imageUrl = savedStateHandle["imageUrl"]
            } else {
                __imageUrl = null
            }
            // Declared nullable only so the handle's result can be checked before it is passed to
            // the non-null Int parameter.
            val __startAt : Int?
            if (savedStateHandle.contains("startAt")) {
                __startAt = savedStateHandle["startAt"]
                // A key that is present but holds null is rejected with an exception, not replaced
                // by -1, because the property is a non-null primitive.
                if (__startAt == null) {
                    throw IllegalArgumentException("Argument \"startAt\" of type integer does not support null values")
                }
            } else {
                __startAt = -1
            }
            val __isFromRecommendation : Boolean?
            if (savedStateHandle.contains("isFromRecommendation")) {
                __isFromRecommendation = savedStateHandle["isFromRecommendation"]
                // Same rule as startAt: a stored null fails instead of falling back to false.
                if (__isFromRecommendation == null) {
                    throw IllegalArgumentException("Argument \"isFromRecommendation\" of type boolean does not support null values")
                }
            } else {
                __isFromRecommendation = false
            }
            // For string keys a stored null is kept as null; the "" default applies only when the
            // key is missing.
            val __utm_source : String?
            if (savedStateHandle.contains("utm_source")) {
                __utm_source = savedStateHandle["utm_source"]
            } else {
                __utm_source = ""
            }
            val __utm_campaign : String?
            if (savedStateHandle.contains("utm_campaign")) {
                __utm_campaign = savedStateHandle["utm_campaign"]
            } else {
                __utm_campaign = ""
            }
            val __utm_medium : String?
            if (savedStateHandle.contains("utm_medium")) {
                __utm_medium = savedStateHandle["utm_medium"]
            } else {
                __utm_medium = ""
            }
            val __playlistId : String?
            if (savedStateHandle.contains("playlistId")) {
                __playlistId = savedStateHandle["playlistId"]
            } else {
                __playlistId = ""
            }
            val __seasonNumber : String?
            if (savedStateHandle.contains("seasonNumber")) {
                __seasonNumber = savedStateHandle["seasonNumber"]
            } else {
                __seasonNumber = null
            }
            // The Int? and Boolean? locals are smart-cast to non-null here because every branch
            // either assigns a non-null value or throws.
            return MovieDetailScreenViewArgs(__videoId, __imageUrl, __startAt, __isFromRecommendation, __utm_source, __utm_campaign, __utm_medium, __playlistId, __seasonNumber)
        }
    }
}
