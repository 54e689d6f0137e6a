/*
 * Resolves an AccountService from the given component's Koin default scope each time it is
 * invoked. It passes the stored qualifier and parameter supplier through unchanged, and null means
 * none.
 */
package tv.mola.app.view

import android.content.ComponentCallbacks
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getDefaultScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import tv.mola.app.core.service.AccountService

internal class AccountServiceProvider(
  private val componentCallbacks: ComponentCallbacks,
  private val qualifier: Qualifier?,
  private val parameters: (() -> ParametersHolder)?,
) : Lambda<AccountService>(0), () -> AccountService {
  /**
   * Nothing is resolved at construction, so a missing definition only fails here on the first
   * call.
   */
  override fun invoke(): AccountService =
    componentCallbacks.getDefaultScope().get(AccountService::class, qualifier, parameters)
}
