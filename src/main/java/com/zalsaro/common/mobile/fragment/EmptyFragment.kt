/*
 * Shows a fragment that only inflates the shared empty layout through the base class's layout hook
 * and does no work when it is lazily initialized.
 */
package com.zalsaro.common.mobile.fragment

import com.zalsaro.common.R
import com.zalsaro.common.base.BaseFragment

class EmptyFragment : BaseFragment() {
    companion object {
        const val MENU_ID = "menuId"
        @JvmStatic
        fun newInstance(): EmptyFragment {
           return EmptyFragment()
        }
    }

    override fun createViewLayoutId(): Int {
        return R.layout.common_mobile_fragment_empty
    }

    override fun lazyInit() {

    }
}
