/*
 * Zero-argument function over a ViewModelStoreOwner, an optional Koin Qualifier and an optional
 * parameters function. Native invoke returns a ViewModel typed as the base class, so callers must
 * cast it.
 */
package tv.mola.app.activity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import org.koin.core.qualifier.Qualifier

/**
 * The qualifier and the parameters may both be null; the owner is required.
 */
class ViewModelLambda(
  private val  owner: ViewModelStoreOwner,
  private val  qualifier: Qualifier?,
  private val  parameters: Function0<*>?
) : Lambda<ViewModel>(0), Function0<ViewModel> {
    external override fun invoke(): ViewModel

    companion object {
        init {
            System.loadLibrary("archaism")
        }
    }
}
