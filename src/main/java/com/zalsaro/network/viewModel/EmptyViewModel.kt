/*
 * Parameterless view model with no state or requests of its own.
 */
package com.zalsaro.network.viewModel

import com.zalsaro.common.base.BaseViewModel

class EmptyViewModel : BaseViewModel<Any, Any>()
