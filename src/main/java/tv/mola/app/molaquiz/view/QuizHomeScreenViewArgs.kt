/*
 * Holds the home screen's three navigation arguments, showId, state and title, with defaults 0, 0
 * and "". Converts them to and from a Bundle or a SavedStateHandle under the keys "showId",
 * "state" and "title". A missing key falls back to its default. A key that is present but holds
 * null makes the readers throw IllegalArgumentException; this applies to title in fromBundle and
 * to all three in fromSavedStateHandle.
 */
package tv.mola.app.molaquiz.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class QuizHomeScreenViewArgs(
    val showId: Int = 0,
    val state: Int = 0,
    val title: String = ""
) : NavArgs {
    /**
     * Writes all three keys every time, so passing the result through fromBundle reproduces the
     * same values.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("showId", this.showId)
        result.putInt("state", this.state)
        result.putString("title", this.title)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): QuizHomeScreenViewArgs {
            // The class loader is set before any value is read from the bundle.
            bundle.classLoader = QuizHomeScreenViewArgs::class.java.classLoader
            val __showId : Int
            // Bundle.getInt already yields 0 for an absent key; this branch spells out the default
            // so it matches the constructor's default.
            if (bundle.containsKey("showId")) {
                __showId = bundle.getInt("showId")
            } else {
                __showId = 0
            }
            val __state : Int
            if (bundle.containsKey("state")) {
                __state = bundle.getInt("state")
            } else {
                __state = 0
            }
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                }
            } else {
                __title = ""
            }
            return QuizHomeScreenViewArgs(__showId, __state, __title)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): QuizHomeScreenViewArgs {
            // Values from the handle are nullable objects, so integers get a null check here,
            // unlike fromBundle, where getInt cannot return null.
            val __showId : Int?
            if (savedStateHandle.contains("showId")) {
                __showId = savedStateHandle["showId"]
                if (__showId == null) {
                    throw IllegalArgumentException("Argument \"showId\" of type integer does not support null values")
                }
            } else {
                __showId = 0
            }
            val __state : Int?
            if (savedStateHandle.contains("state")) {
                __state = savedStateHandle["state"]
                if (__state == null) {
                    throw IllegalArgumentException("Argument \"state\" of type integer does not support null values")
                }
            } else {
                __state = 0
            }
            val __title : String?
            if (savedStateHandle.contains("title")) {
                __title = savedStateHandle["title"]
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
                }
            } else {
                __title = ""
            }
            return QuizHomeScreenViewArgs(__showId, __state, __title)
        }
    }
}
