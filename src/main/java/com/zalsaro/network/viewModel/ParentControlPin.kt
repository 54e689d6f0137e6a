/*
 * Requests the parental control PIN for this device's MAC address, with an optional type, and
 * posts the response to parentControlPinResult.
 */
package com.zalsaro.network.viewModel

import util.DeviceInfo

internal class ParentControlPin(
    private val type: String?,
    private val viewModel: LoginViewModel
)  {

    suspend fun run() {
        val map = HashMap<String, Any?>()
        map["mac"] = DeviceInfo.getMacAddress()
        // A null type is left out of the request map.
        if (type != null) {
            map["type"] = type
        }
        val baseResultData =
            viewModel.apiService.getParentControlPin(viewModel.getBody(map))
        viewModel.parentControlPinResult.postValue(baseResultData)
    }

}
