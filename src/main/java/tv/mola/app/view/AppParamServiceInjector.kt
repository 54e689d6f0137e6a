/*
 * Resolves an AppParamService from the Koin default scope of the given ComponentCallbacks whenever
 * invoked, forwarding the optional qualifier and parameter factory, so the lookup is deferred
 * until the first call.
 */
package tv.mola.app.view

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getDefaultScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import tv.mola.app.core.service.AppParamService

private class AppParamServiceInjector(private val callbacks: ComponentCallbacks,
                                      private val qualifier: Qualifier?,
                                      private val function: (() -> ParametersHolder)?) : () -> AppParamService {
    override fun invoke(): AppParamService {
        return callbacks.getDefaultScope().get<AppParamService>(
            qualifier,
            function
        )
    }
}
