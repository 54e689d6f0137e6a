/*
 * Declares a view model that adds nothing to BaseViewModel.
 */
package com.zalsaro.network.viewModel

import com.zalsaro.common.base.BaseViewModel

class LiveRecordViewModel : BaseViewModel<Any, Any>()
