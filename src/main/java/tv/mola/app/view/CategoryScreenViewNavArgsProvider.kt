/*
 * Supplies a fragment's argument Bundle on demand, throwing IllegalStateException instead of
 * returning null when the fragment has no arguments.
 */
package tv.mola.app.view

import android.os.Bundle
import androidx.fragment.app.Fragment

private class CategoryScreenViewNavArgsProvider(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle {
        return fragment.arguments
            ?: throw IllegalStateException("Fragment ${fragment} has null arguments")
    }
}
