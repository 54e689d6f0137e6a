/*
 * Asks the server to unbind the device with the given MAC. The response is discarded and nothing
 * is posted.
 */
package com.zalsaro.network.viewModel

internal class UnBindDevice(
    private val unbindMac: String,
    private val viewModel: LoginViewModel
)  {

    suspend fun run() {
        val map = HashMap<String, Any?>()
        map["unbindMac"] = unbindMac
        viewModel.apiService.unbindDevice(viewModel.getBody(map))
    }

}
