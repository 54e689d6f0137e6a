/*
 * Starts Activity classes named by reified type, optionally with extras, a request code or a
 * finish of the caller, and wraps the compat permission calls.
 */
package com.zalsaro.common.expand.viewExpand

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

inline fun <reified T : Activity> Activity.startActivity(requestCode: Int) {
	// The result comes back to this Activity's onActivityResult under requestCode.
	startActivityForResult(Intent(this, T::class.java), requestCode)
}

inline fun <reified T : Activity> Activity.startActivity(bundle: Bundle? = null) {
	val intent = Intent(this, T::class.java)

	bundle?.also { intent.putExtras(it) }

	startActivity(intent)
}

/**
 * The requestCode argument has no default, so it must be passed, for example as a named argument.
 */
inline fun <reified T : Activity> Activity.startActivity(
	bundle: Bundle? = null,
	requestCode: Int
) =
	with(Intent(this, T::class.java)) {
		bundle?.let {
			putExtras(it)
		}

		startActivityForResult(this, requestCode)
	}

inline fun <reified T : Activity> Activity.startActivity(
	bundle: Bundle? = null,
	finish: Boolean? = false
) {
	val intent = Intent(this, T::class.java)

	bundle?.also { intent.putExtras(it) }

	startActivity(intent)

	// A null finish is treated like false. Only true closes the caller, and it does so after the
	// new Activity has been started.
	finish?.let {
		if (it) {
			finish()
		}
	}
}

/**
 * Returns the PackageManager grant constant, not a Boolean, so callers compare it with
 * PERMISSION_GRANTED.
 */
fun AppCompatActivity.checkSelfPermissionCompat(permission: String) =
	ContextCompat.checkSelfPermission(this, permission)

fun AppCompatActivity.shouldShowRequestPermissionRationaleCompat(permission: String) =
	ActivityCompat.shouldShowRequestPermissionRationale(this, permission)

fun AppCompatActivity.requestPermissionsCompat(permissionsArray: Array<String>, requestCode: Int) {
	ActivityCompat.requestPermissions(this, permissionsArray, requestCode)
}
