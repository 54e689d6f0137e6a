package com.alnora.mobile.mine.bean

import androidx.annotation.Keep

/**
 * 二维码数据
 */
@Keep
data class QrCodeBean(
    val action: String,
    val mac: String,
    val tenantCode: String,
    val timestamp: String,
    val version: String
)
