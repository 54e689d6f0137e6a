package com.tellato.elrefen.advert.adms

import androidx.annotation.Keep

/**
 * Slot in which an ad plays relative to the content.
 */
@Keep
enum class AdTimeType {
    TIME_STAMP,  // 定时弹广告
    PRE_ROLL,  // 前贴片广告
    MIDDLE_ROLL,  // 中贴片广告
    POST_ROLL // 后贴片广告
}
