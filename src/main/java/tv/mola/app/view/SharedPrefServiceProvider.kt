/*
 * Deferred Koin lookup of SharedPrefService from the component's default scope, packaged as a
 * zero-argument function with the qualifier and parameter supplier forwarded unchanged.
 */
package tv.mola.app.view

import android.content.ComponentCallbacks
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getDefaultScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import tv.mola.app.core.service.SharedPrefService

internal class SharedPrefServiceProvider(
  private val componentCallbacks: ComponentCallbacks,
  private val qualifier: Qualifier?,
  private val parameters: (() -> ParametersHolder)?,
) : Lambda<SharedPrefService>(0), () -> SharedPrefService {
  /**
   * The scope is asked again on each call, and the definition decides whether a single or fresh
   * instance comes back.
   */
  override fun invoke(): SharedPrefService =
    componentCallbacks.getDefaultScope().get(SharedPrefService::class, qualifier, parameters)
}
