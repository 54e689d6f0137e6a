package com.zalsaro.common.comm.utils

import android.util.Patterns

/**
 * Checks of what the user types on the sign-in screens.
 */
object LoginUtils {

    @JvmStatic
    fun isEmail(text: String?): Boolean = !text.isNullOrBlank() && Patterns.EMAIL_ADDRESS.matcher(text.trim()).matches()
}
