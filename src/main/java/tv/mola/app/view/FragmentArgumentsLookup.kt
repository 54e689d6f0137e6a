/*
 * Returns the fragment's arguments bundle, and throws IllegalStateException if no arguments were
 * set, rather than returning null.
 */
package tv.mola.app.view

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsLookup(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle {
        return fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
