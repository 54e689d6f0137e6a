/*
 * Thin wrappers over android.util.Base64: decoding uses DEFAULT flags and passes a null string on
 * as an empty one, while encoding uses NO_WRAP, giving one line without breaks.
 */
package com.zalsaro.network.util

import android.util.Base64

/**
 * Base64 of the media/ad backend's payloads.
 */
object XMediaBASE64Util {

    @JvmStatic
    fun decode(data: String?): ByteArray = Base64.decode(data ?: "", Base64.DEFAULT)

    @JvmStatic
    fun decode(data: ByteArray): ByteArray = Base64.decode(data, Base64.DEFAULT)

    @JvmStatic
    fun encode(data: ByteArray): String = Base64.encodeToString(data, Base64.NO_WRAP)
}
