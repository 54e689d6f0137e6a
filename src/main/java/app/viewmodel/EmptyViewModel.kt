/*
 * Declares a view model that adds nothing to BaseViewModel's behavior.
 */
package app.viewmodel

import com.zalsaro.common.base.BaseViewModel

class EmptyViewModel : BaseViewModel()
