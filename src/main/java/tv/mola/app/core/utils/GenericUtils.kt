/*
 * Small extensions for rewriting URI query parameters, reading the device's Android ID and
 * defaulting null values.
 */
package tv.mola.app.core.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.net.Uri
import android.provider.Settings

fun Uri.addUriParameter(key: String, newValue: String): Uri {
    val params = queryParameterNames
    // Rebuilds the query in its original order, replacing key's value or appending key at the end.
    // For example, ?a=1&b=2 with key b and value 9 gives ?a=1&b=9. A name repeated in the query
    // keeps only its first value.
    val newUri = buildUpon().clearQuery()
    var isValueAdded = false
    params.forEach { param ->
        val value = if (param == key) {
            isValueAdded = true
            newValue
        } else {
            getQueryParameter(param)
        }
        newUri.appendQueryParameter(param, value)
    }

    if (!isValueAdded) {
        newUri.appendQueryParameter(key, newValue)
    }
    return newUri.build()
}

@SuppressLint("HardwareIds")
fun Activity.getAndroidId(): String {
    return Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
}

fun Any?.isNull(): Boolean { return this == null }


fun <T> T?.orDefault(defaultValue: T): T {
    if (this == null) return defaultValue
    return this
}
