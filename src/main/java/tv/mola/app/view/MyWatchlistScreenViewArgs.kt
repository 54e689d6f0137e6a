/*
 * Carries a single Int navigation argument, position, which defaults to 0. It can be read from a
 * Bundle or from a SavedStateHandle, and toBundle always writes the key.
 */
package tv.mola.app.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MyWatchlistScreenViewArgs(
    val position: Int = 0
): NavArgs {
    fun toBundle(): Bundle = Bundle().also { bundle ->
        bundle.putInt("position", position)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MyWatchlistScreenViewArgs {
            bundle.classLoader = MyWatchlistScreenViewArgs::class.java.classLoader
            // A missing key yields 0, the same as the constructor default.
            val position = if (bundle.containsKey("position")) {
                bundle.getInt("position")
            } else {
                0
            }
            return MyWatchlistScreenViewArgs(position)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MyWatchlistScreenViewArgs {
            val position: Int
            // Unlike the Bundle path, a stored null can reach this check and is rejected with
            // IllegalArgumentException rather than defaulted.
            if (savedStateHandle.contains("position")) {
                position = savedStateHandle.get<Int?>("position") ?: throw IllegalArgumentException("Argument \"position\" of type integer does not support null values")
            } else {
                position = 0
            }
            return MyWatchlistScreenViewArgs(position)
        }
    }
}
