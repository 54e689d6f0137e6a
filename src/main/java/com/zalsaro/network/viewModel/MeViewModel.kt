/*
 * Defines a view model with no members beyond those of BaseViewModel.
 */
package com.zalsaro.network.viewModel

import com.zalsaro.common.base.BaseViewModel

class MeViewModel : BaseViewModel<Any, Any>()
