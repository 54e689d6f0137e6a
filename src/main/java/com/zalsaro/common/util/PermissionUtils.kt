package com.zalsaro.common.util

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Runtime permission checks of the mine screens (avatar camera/gallery, QR scan): a check, a
 * request, and the reading of the request's result into one of three callbacks.
 */
object PermissionUtils {

    interface PermissionCheckCallBack {
        /** Every asked permission is held. */
        fun onHasPermission()

        /** Refused before; the system would still ask again. */
        fun onUserHasAlreadyTurnedDown(vararg permission: String?)

        /** Refused, and the system will not ask again ("don't ask again" or a policy). */
        fun onUserHasAlreadyTurnedDownAndDontAsk(vararg permission: String?)
    }

    fun checkPermission(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    fun requestPermission(activity: Activity, permission: String, requestCode: Int) {
        ActivityCompat.requestPermissions(activity, arrayOf(permission), requestCode)
    }

    /** Reads the result of a request for one permission. */
    fun onRequestPermissionResult(
        activity: Activity, permission: String, grantResults: IntArray, callBack: PermissionCheckCallBack
    ) {
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            callBack.onHasPermission()
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
            callBack.onUserHasAlreadyTurnedDown(permission)
        } else {
            callBack.onUserHasAlreadyTurnedDownAndDontAsk(permission)
        }
    }

    /**
     * All held: onHasPermission. Some refused before: onUserHasAlreadyTurnedDown with those.
     * Otherwise the missing ones are asked for (request code 0).
     */
    fun checkMorePermissions(activity: Activity, permissions: Array<String>, callBack: PermissionCheckCallBack) {
        val missing = permissions.filter { !checkPermission(activity, it) }
        if (missing.isEmpty()) {
            callBack.onHasPermission()
            return
        }
        val refused = missing.filter { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }
        if (refused.isNotEmpty()) {
            callBack.onUserHasAlreadyTurnedDown(*refused.toTypedArray())
        } else {
            ActivityCompat.requestPermissions(activity, missing.toTypedArray(), 0)
        }
    }
}
