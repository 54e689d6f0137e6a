/*
 * Extension helpers for activities and fragments. The color helpers resolve a color resource to a
 * color int through ContextCompat. The sign-in checks ask UserInfoUtils whether a user is logged
 * in. If no user is, they open the tablet login route via ARouter for a result, turn off the
 * transition animation, and return false so the caller can stop its action.
 */
package com.zalsaro.common.tablet.expand

import android.app.Activity
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.zalsaro.common.util.UserInfoUtils

/**
 * @Package:        com.zalsaro.common.tablet.expand
 */
private const val LOGIN_REQUEST_CODE = 1009

fun Activity.getColorInt(@ColorRes color: Int): Int {
    return ContextCompat.getColor(this, color)
}

/**
 * Returns at once without waiting for the login result; the caller learns the outcome later,
 * through the result that carries requestCode.
 */
fun FragmentActivity.isSignIn(requestCode: Int = LOGIN_REQUEST_CODE): Boolean {
    if (!UserInfoUtils.isLogged()) {
        ARouter.getInstance()
            .build("/tablet_mine/TabletLoginActivity")
            .navigation(this, requestCode)
        overridePendingTransition(0, 0)
        return false
    }
    return true
}

fun Fragment.getColorInt(@ColorRes color: Int): Int {
    return ContextCompat.getColor(requireContext(), color)
}

fun Fragment.isSignIn(requestCode: Int = LOGIN_REQUEST_CODE): Boolean {
    if (!UserInfoUtils.isLogged()) {
        ARouter.getInstance()
            .build("/tablet_mine/TabletLoginActivity")
            .navigation(activity, requestCode)
        activity?.overridePendingTransition(0, 0)
        return false
    }
    return true
}
