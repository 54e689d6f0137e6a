// Stand-in for koin-android 3.1's getViewModel/getSharedViewModel(qualifier, KClass, parameters), which the served koin 3.2.0 lacks.
package org.koin.androidx.viewmodel.ext.android

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

@OptIn(KoinInternalApi::class)
fun <T : ViewModel> ViewModelStoreOwner.getViewModel(
    qualifier: Qualifier? = null,
    clazz: KClass<T>,
    parameters: ParametersDefinition? = null,
): T {
    val factory = getViewModelFactory(this, clazz, qualifier, parameters, null, GlobalContext.get().scopeRegistry.rootScope)
    val provider = ViewModelProvider(viewModelStore, factory)
    return if (qualifier != null) provider.get(qualifier.value, clazz.java) else provider.get(clazz.java)
}

fun <T : ViewModel> Fragment.getSharedViewModel(
    qualifier: Qualifier? = null,
    clazz: KClass<T>,
    parameters: ParametersDefinition? = null,
): T = requireActivity().getViewModel(qualifier, clazz, parameters)
