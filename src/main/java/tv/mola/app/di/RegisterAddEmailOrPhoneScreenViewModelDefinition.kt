/*
 * Builds a RegisterAddEmailOrPhoneScreenViewModel for Koin from no dependencies; the expression
 * body's inferred type is the return type Function2 requires.
 */
package tv.mola.app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import tv.mola.app.viewmodel.RegisterAddEmailOrPhoneScreenViewModel

internal object RegisterAddEmailOrPhoneScreenViewModelDefinition : Function2<Scope, ParametersHolder, RegisterAddEmailOrPhoneScreenViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder) = RegisterAddEmailOrPhoneScreenViewModel()
}
