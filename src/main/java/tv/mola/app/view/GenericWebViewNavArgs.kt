/*
 * Returns the fragment's arguments, or throws IllegalStateException when none were set.
 */
package tv.mola.app.view

import android.os.Bundle
import androidx.fragment.app.Fragment

internal fun Fragment.navArgsBundle(): Bundle {
    return checkNotNull(arguments) { "Fragment $this has null arguments" }
}
