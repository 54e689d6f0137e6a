/*
 * Wraps a Koin lookup of ExoRadioService from the component's default scope as a () ->
 * ExoRadioService, passing through the nullable qualifier and parameter supplier.
 */
package tv.mola.app.view

import android.content.ComponentCallbacks
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getDefaultScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import tv.mola.app.core.service.ExoRadioService

internal class ExoRadioServiceProvider(
  private val componentCallbacks: ComponentCallbacks,
  private val qualifier: Qualifier?,
  private val parameters: (() -> ParametersHolder)?,
) : Lambda<ExoRadioService>(0), () -> ExoRadioService {
  /**
   * The lookup is deferred until invoke, so constructing the provider never touches Koin.
   */
  override fun invoke(): ExoRadioService =
    componentCallbacks.getDefaultScope().get(ExoRadioService::class, qualifier, parameters)
}
