/*
 * Holds the navigation arguments for the parental lock screen, which are an origin tag and an
 * optional array of SidebarModel, and moves them in and out of a Bundle or a SavedStateHandle.
 * When a key is missing on read, its default is used, an empty tag or a null array. A tag key that
 * is present but holds null throws IllegalArgumentException.
 */
package tv.mola.app.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import tv.mola.app.model.SidebarModel

data class ParentalLockScreenViewArgs(
    val directToScreen: String = "",
    val child: Array<SidebarModel>? = null,
) : NavArgs {
    /**
     * Both keys are always written, so reading this back through fromBundle gives the same values,
     * including a null child.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("directToScreen", this.directToScreen)
        result.putParcelableArray("child", this.child)
        return result
    }

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ParentalLockScreenViewArgs {
            // Lets the Bundle unmarshal SidebarModel parcelables with this class's loader.
            bundle.classLoader = ParentalLockScreenViewArgs::class.java.classLoader
            val __directToScreen : String?
            if (bundle.containsKey("directToScreen")) {
                __directToScreen = bundle.getString("directToScreen")
                // A present but null tag is rejected and not replaced by the empty default.
                if (__directToScreen == null) {
                    throw IllegalArgumentException("Argument \"directToScreen\" is marked as non-null but was passed a null value.")
                }
            } else {
                __directToScreen = ""
            }
            val __child : Array<SidebarModel>?
            if (bundle.containsKey("child")) {
                // Each element is cast to SidebarModel, so an element of another type throws
                // ClassCastException, and a null stored array stays null.
                __child = bundle.getParcelableArray("child")?.map { it as SidebarModel }?.toTypedArray()
            } else {
                __child = null
            }
            return ParentalLockScreenViewArgs(__directToScreen, __child)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ParentalLockScreenViewArgs {
            // Applies the same defaults and null rule as fromBundle, reading from
            // SavedStateHandle.
            val __directToScreen : String?
            if (savedStateHandle.contains("directToScreen")) {
                __directToScreen = savedStateHandle["directToScreen"]
                if (__directToScreen == null) {
                    throw IllegalArgumentException("Argument \"directToScreen\" is marked as non-null but was passed a null value")
                }
            } else {
                __directToScreen = ""
            }
            val __child : Array<SidebarModel>?
            if (savedStateHandle.contains("child")) {
                // A restored state holds a Parcelable array, so each element is cast as in fromBundle.
                __child = savedStateHandle.get<Array<android.os.Parcelable>>("child")?.map { it as SidebarModel }?.toTypedArray()
            } else {
                __child = null
            }
            return ParentalLockScreenViewArgs(__directToScreen, __child)
        }
    }
}
