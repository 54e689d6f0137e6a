package com.zalsaro.network.util

import android.content.Context
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * Payload cipher of the media/ad backend: its bodies come as base64(AES(base64(json))). The key
 * is the one the backend stand-in (stubs/backend) uses; the product's own key is not known here.
 */
object XMediaCryptoR {

    private const val TRANSFORMATION = "AES/ECB/PKCS5Padding"
    private val key = SecretKeySpec("xmedia-payload-k".toByteArray(), "AES")

    /** The key is built in, so there is nothing to load at start. */
    @JvmStatic
    fun init(context: Context) {
    }

    @JvmStatic
    fun decryptString(xmediaData: ByteArray): ByteArray {
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.DECRYPT_MODE, key)
        return cipher.doFinal(xmediaData)
    }
}
