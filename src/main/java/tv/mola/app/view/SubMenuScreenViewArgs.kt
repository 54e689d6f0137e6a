/*
 * Holds the two required arguments of the sub-menu screen, a SidebarModel array and a label, and
 * converts them to a Bundle and back from a Bundle or a SavedStateHandle. Both readers check that
 * each key is present and that its value is non-null. They throw IllegalArgumentException if
 * either check fails, so no instance is built with a missing value. equals and hashCode are
 * overridden because a data class compares array properties by reference.
 */
package tv.mola.app.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import tv.mola.app.model.SidebarModel

data class SubMenuScreenViewArgs(
    val child: Array<SidebarModel>,
    val label: String
) : NavArgs {
    /**
     * contentEquals compares the arrays element by element, so two instances built from separate
     * arrays with equal SidebarModel entries are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SubMenuScreenViewArgs) return false
        if (!child.contentEquals(other.child)) return false
        if (label != other.label) return false
        return true
    }

    /**
     * The hash uses contentHashCode to stay consistent with equals: the label hash is added to 31
     * times the array's content hash.
     */
    override fun hashCode(): Int {
        var result = child.contentHashCode()
        result = 31 * result + label.hashCode()
        return result
    }

    /**
     * The keys "child" and "label" must match the keys that fromBundle and fromSavedStateHandle
     * read, or reading the arguments back will throw.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putParcelableArray("child", this.child)
        result.putString("label", this.label)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SubMenuScreenViewArgs {
            // The bundle is given this class's class loader so that it can unmarshal the
            // SidebarModel parcelables.
            bundle.classLoader = SubMenuScreenViewArgs::class.java.classLoader
            val __child : Array<SidebarModel>
            // A missing key and a key stored with a null value raise different messages, which
            // shows which of the two cases happened.
            if (bundle.containsKey("child")) {
                val __childRaw = bundle.getParcelableArray("child")
                if (__childRaw != null) {
                    // getParcelableArray returns an array of Parcelable, so a typed array is built
                    // by casting each element; an element that is not a SidebarModel throws
                    // ClassCastException.
                    __child = Array(__childRaw.size) {__childRaw[it] as tv.mola.app.model.SidebarModel}
                } else {
                    throw IllegalArgumentException("Argument \"child\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"child\" is missing and does not have an android:defaultValue")
            }
            val __label : String?
            if (bundle.containsKey("label")) {
                __label = bundle.getString("label")
                if (__label == null) {
                    throw IllegalArgumentException("Argument \"label\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"label\" is missing and does not have an android:defaultValue")
            }
            return SubMenuScreenViewArgs(__child, __label)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SubMenuScreenViewArgs {
            val __child : Array<SidebarModel>?
            if (savedStateHandle.contains("child")) {
                // A restored state holds a Parcelable array, so each element is cast as in fromBundle.
                __child = savedStateHandle.get<Array<android.os.Parcelable>>("child")?.map { it as SidebarModel }?.toTypedArray()
                if (__child == null) {
                    throw IllegalArgumentException("Argument \"child\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"child\" is missing and does not have an android:defaultValue")
            }
            val __label : String?
            if (savedStateHandle.contains("label")) {
                // The indexed get is an unchecked generic read; a stored value that is not a
                // String fails only when it is used as one.
                __label = savedStateHandle["label"]
                if (__label == null) {
                    throw IllegalArgumentException("Argument \"label\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"label\" is missing and does not have an android:defaultValue")
            }
            // At this point both locals have passed their null checks, so Kotlin smart-casts them
            // to the non-null constructor types.
            return SubMenuScreenViewArgs(__child, __label)
        }
    }
}
