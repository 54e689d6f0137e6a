/*
 * Wraps a fixed Fragment as a zero-argument function that returns that same instance on every
 * invoke.
 */
package tv.mola.app.view

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class ButtonScreenViewFragmentProducer(
  private val fragment: Fragment
) : Lambda<Fragment>(0), Function0<Fragment> {
  override operator fun invoke(): Fragment = fragment
}
