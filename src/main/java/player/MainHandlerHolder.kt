/*
 * Creates one main-looper Handler lazily on first use and hands the same instance to both
 * accessors.
 */
package player

import android.os.Handler
import android.os.Looper

private val handlerLazy = lazy {
    Handler(Looper.getMainLooper())
}

fun getMainHandler(): Handler {
    return obtainMainHandler()
}

fun obtainMainHandler(): Handler {
    return handlerLazy.value
}
