package util

import com.zalsaro.common.base.BaseResultData

/**
 * Runs block only when resultCode is 0. Returns the receiver either way, so calls can be chained.
 */
inline fun <T : BaseResultData> T.ifSuccess(block: T.() -> Unit): T = apply {
    if (resultCode == 0) {
        block()
    }
}

/**
 * Hands the receiver to block only when resultCode is 0, and returns it either way.
 */
fun <T : BaseResultData> T.successTo(block: (T) -> Unit): T = ifSuccess { block(this) }
