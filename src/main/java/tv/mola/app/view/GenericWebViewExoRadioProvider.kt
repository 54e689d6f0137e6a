/*
 * Resolves an ExoRadioService from the Koin default scope of the given component, passing along
 * the optional qualifier and parameters fixed at construction, and exposes this as a no-argument
 * function.
 */
package tv.mola.app.view

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getDefaultScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import tv.mola.app.core.service.ExoRadioService

internal class GenericWebViewExoRadioProvider(
    private val owner: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) :
    Function0<ExoRadioService> {
    /**
     * Looks the service up again on every call instead of caching it, so what comes back depends
     * on how the service is defined in Koin.
     */
    override fun invoke(): ExoRadioService {
        return owner.getDefaultScope().get(
            clazz = ExoRadioService::class.java.kotlin,
            qualifier = qualifier,
            parameters = parameters,
        )
    }
}
