/*
 * Carries this screen's optional SidebarModel array and its isFromMovieDetail flag, and converts
 * them to and from a Bundle or a SavedStateHandle. When reading, it turns stored Parcelable arrays
 * back into SidebarModel elements.
 */
package tv.mola.app.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic
import tv.mola.app.model.SidebarModel

data class ViewingRestrictionScreenViewArgs(
    val child: Array<out SidebarModel>? = null,
    val isFromMovieDetail: Boolean = false,
) : NavArgs {
    fun toBundle() = Bundle().apply {
        // A null child is stored as a null value under the key, which fromBundle reads back as
        // null.
        putParcelableArray("child", this@ViewingRestrictionScreenViewArgs.child)
        putBoolean("isFromMovieDetail", this@ViewingRestrictionScreenViewArgs.isFromMovieDetail)
    }

    @Suppress("DEPRECATION")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ViewingRestrictionScreenViewArgs {
            bundle.classLoader = ViewingRestrictionScreenViewArgs::class.java.classLoader
            // Each element is cast to SidebarModel after reading, so an element of another
            // Parcelable type throws ClassCastException. A missing isFromMovieDetail falls back to
            // false.
            return ViewingRestrictionScreenViewArgs(
                child = if (bundle.containsKey("child")) bundle.getParcelableArray("child")?.let { array -> Array(array.size) { index -> (array[index] as SidebarModel) } } else null,
                isFromMovieDetail = if (bundle.containsKey("isFromMovieDetail")) bundle.getBoolean("isFromMovieDetail") else false,
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ViewingRestrictionScreenViewArgs {
            // Unlike fromBundle, a stored null for isFromMovieDetail throws
            // IllegalArgumentException instead of becoming false.
            return ViewingRestrictionScreenViewArgs(
                child = if (savedStateHandle.contains("child")) savedStateHandle.get<Array<android.os.Parcelable>>("child")?.map { it as SidebarModel }?.toTypedArray() else null,
                isFromMovieDetail = if (savedStateHandle.contains("isFromMovieDetail")) savedStateHandle.get<Boolean>("isFromMovieDetail") ?: throw IllegalArgumentException("Argument \"isFromMovieDetail\" of type boolean does not support null values") else false,
            )
        }
    }
}
