/*
 * Five required strings with no defaults, kept intact under code shrinking.
 */
package com.zalsaro.common.bean

import androidx.annotation.Keep

@Keep
data class QrCodeBean(
    val action: String,
    val mac: String,
    val tenantCode: String,
    val timestamp: String,
    val version: String
)
