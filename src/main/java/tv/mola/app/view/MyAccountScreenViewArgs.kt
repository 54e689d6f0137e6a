/*
 * Carries two string navigation arguments, tab and info, and rebuilds them from either a Bundle or
 * a SavedStateHandle. Both readers apply the same rules: a missing key becomes the empty string,
 * while a key that is present but holds null throws IllegalArgumentException. toBundle always
 * writes both keys, so a bundle it produced reads back to equal values.
 */
package tv.mola.app.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MyAccountScreenViewArgs(
    val tab: String = "",
    val info: String = ""
): NavArgs {
    fun toBundle(): Bundle = Bundle().also { bundle ->
        bundle.putString("tab", tab)
        bundle.putString("info", info)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MyAccountScreenViewArgs {
            val tab: String
            bundle.classLoader = MyAccountScreenViewArgs::class.java.classLoader
            // An absent key falls back to ""; for example, a bundle holding only info = "x" yields
            // tab = "" and info = "x".
            tab = if (bundle.containsKey("tab")) {
                bundle.getString("tab") ?: throw IllegalArgumentException("Argument \"tab\" is marked as non-null but was passed a null value.")
            } else {
                ""
            }
            // Starts at the default, so the value is overwritten only when the key exists.
            var info = ""
            if (bundle.containsKey("info")) {
                info = bundle.getString("info") ?: throw IllegalArgumentException("Argument \"info\" is marked as non-null but was passed a null value.")
            }
            return MyAccountScreenViewArgs(tab, info)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MyAccountScreenViewArgs {
            val tab: String
            // Same rules as fromBundle; only the source of the values differs.
            if (savedStateHandle.contains("tab")) {
                tab = savedStateHandle.get<String?>("tab") ?: throw IllegalArgumentException("Argument \"tab\" is marked as non-null but was passed a null value")
            } else {
                tab = ""
            }
            var info = ""
            if (savedStateHandle.contains("info")) {
                info = savedStateHandle.get<String?>("info") ?: throw IllegalArgumentException("Argument \"info\" is marked as non-null but was passed a null value")
            }
            return MyAccountScreenViewArgs(tab, info)
        }
    }
}
