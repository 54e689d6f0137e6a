package com.zalsaro.common.util

/**
 * A screen part that can take the back press; returns true when it did.
 */
interface HandleBackInterface {
    fun onBackPressed(): Boolean
}
