/*
 * Supplies a SharedPrefService on demand by resolving it from Koin, so the lookup can wait until
 * first use.
 */
package tv.mola.app.view

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getDefaultScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import tv.mola.app.core.service.SharedPrefService

private class SharedPrefServiceInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: Function0<ParametersHolder>?
) : Function0<SharedPrefService> {
    /**
     * Each call looks the type up in the component's default scope, and the qualifier and
     * parameters may be null.
     */
    override fun invoke(): SharedPrefService = callbacks.getDefaultScope().get(SharedPrefService::class, qualifier, parameters)
}
