/*
 * Resolves an ExoRadioService from the Koin default scope of the given Android component. The
 * stored qualifier and parameter supplier are forwarded on every invoke.
 */
package tv.mola.app.view

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getDefaultScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import tv.mola.app.core.service.ExoRadioService

class ExoRadioServiceLookup(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> ExoRadioService {
    override fun invoke(): ExoRadioService =
        callbacks.getDefaultScope().get(
            ExoRadioService::class,
            qualifier,
            parameters
        )
}
