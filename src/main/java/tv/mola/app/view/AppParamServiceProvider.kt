/*
 * Zero-argument function object that looks up an AppParamService in the component's Koin default
 * scope. It forwards the optional qualifier and parameter supplier as given.
 */
package tv.mola.app.view

import android.content.ComponentCallbacks
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getDefaultScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import tv.mola.app.core.service.AppParamService

internal class AppParamServiceProvider(
  private val componentCallbacks: ComponentCallbacks,
  private val qualifier: Qualifier?,
  private val parameters: (() -> ParametersHolder)?,
) : Lambda<AppParamService>(0), () -> AppParamService {
  /**
   * A new lookup runs on every call, and the scope's definition decides whether the same instance
   * comes back.
   */
  override fun invoke(): AppParamService =
    componentCallbacks.getDefaultScope().get(AppParamService::class, qualifier, parameters)
}
