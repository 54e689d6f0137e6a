package util

import com.zalsaro.common.bean.BaseData

/**
 * Runs block only when resultCode is 0. Returns the receiver either way, so calls can be chained.
 */
inline fun <T : BaseData> T.ifSuccess(block: T.() -> Unit): T = apply {
    if (resultCode == 0) {
        block()
    }
}
