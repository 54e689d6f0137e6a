/*
 * Bound device list result; each Device holds its id, model, MAC, type, description, bind time and
 * last login time.
 */
package com.zalsaro.network.bean.login

import androidx.annotation.Keep
import com.zalsaro.common.base.BaseResultData

@Keep
data class BindDeviceData(
    val devices: List<Device>
) : BaseResultData() {
    @Keep
    data class Device(
        val bindTime: Long,
        val description: String,
        val deviceId: String,
        val lastLoginTime: Long,
        val deviceModel: String,
        val mac: String,
        val type: String
    )
}
