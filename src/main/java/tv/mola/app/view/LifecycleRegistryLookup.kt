/*
 * Resolves Scarlet's LifecycleRegistry from the Koin default scope of the given Android component.
 * Every invoke does a fresh lookup, forwarding the stored qualifier and parameter supplier.
 */
package tv.mola.app.view

import android.content.ComponentCallbacks
import com.tinder.scarlet.lifecycle.LifecycleRegistry
import org.koin.android.ext.android.getDefaultScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class LifecycleRegistryLookup(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> LifecycleRegistry {
    override fun invoke(): LifecycleRegistry =
        callbacks.getDefaultScope().get(
            com.tinder.scarlet.lifecycle.LifecycleRegistry::class,
            qualifier,
            parameters
        )
}
