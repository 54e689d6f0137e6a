package com.zalsaro.common.util

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Hands a back press down to the visible child fragments, and pops the child back stack when none
 * of them takes it.
 */
object HandleBackUtil {

    @JvmStatic
    fun handleBackPress(fragment: Fragment): Boolean = handleBackPress(fragment.childFragmentManager)

    @JvmStatic
    fun handleBackPress(fragmentManager: FragmentManager): Boolean {
        for (child in fragmentManager.fragments.reversed()) {
            if (child.isVisible && child is HandleBackInterface && child.onBackPressed()) {
                return true
            }
        }
        if (fragmentManager.backStackEntryCount > 0) {
            fragmentManager.popBackStack()
            return true
        }
        return false
    }
}
