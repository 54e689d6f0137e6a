/*
 * Acts as a zero-argument function that, when invoked, resolves AppParamService from the given
 * component's default Koin scope, using the stored qualifier and parameter factory.
 */
package tv.mola.app.view

import android.content.ComponentCallbacks
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getDefaultScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import tv.mola.app.core.service.AppParamService

// Resolves AppParamService from the default Koin scope of the given component
class AppParamServiceLookup(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Lambda<AppParamService?>(0), Function0<AppParamService?> {
    /**
     * Every invoke performs a new scope lookup, since the class keeps no resolved instance of its
     * own.
     */
    override fun invoke(): AppParamService? = callbacks.getDefaultScope().get<AppParamService>(
        AppParamService::class, qualifier, parameters
    )
}
