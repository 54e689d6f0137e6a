/*
 * Placeholder tablet fragment that only inflates common_tablet_fragment_empty and does nothing in
 * lazyInit.
 */
package com.zalsaro.common.tablet.fragment

import com.zalsaro.common.R
import com.zalsaro.common.base.BaseFragment

class TabletEmptyFragment : BaseFragment() {
    override fun createViewLayoutId(): Int = R.layout.common_tablet_fragment_empty

    companion object {
        /**
         * Key constant that is not read anywhere in this class.
         */
        const val MENU_ID = "menuId"
        @JvmStatic
        fun newInstance() = TabletEmptyFragment()
    }

    override fun lazyInit() {

    }
}
