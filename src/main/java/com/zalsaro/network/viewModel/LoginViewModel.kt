package com.zalsaro.network.viewModel

/**
 * The account helpers of this package (Login, Register, GetVerify, ...) run on the account view
 * model of the screens.
 */
typealias LoginViewModel = app.viewmodel.AccountViewModel
