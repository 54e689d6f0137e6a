/*
 * Creates DeviceListManagementScreenViewModel with no dependencies; the Koin scope and parameters
 * are accepted only to match the definition function shape.
 */
package tv.mola.app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import tv.mola.app.viewmodel.DeviceListManagementScreenViewModel

internal object DeviceListManagementScreenViewModelCreator :
    Function2<Scope, ParametersHolder, DeviceListManagementScreenViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): DeviceListManagementScreenViewModel {
        return DeviceListManagementScreenViewModel()
    }
}
