/*
 * Sends a TV MAC address and an action to interactWithTv. It posts to qrCodeLoginResult only a
 * Boolean telling whether resultCode was 0.
 */
package com.zalsaro.network.viewModel

internal class QrCodeLogin(
    private val tvMac: String,
    private val action: String,
    private val viewModel: LoginViewModel
)  {

    suspend fun run() {
        val map = HashMap<String, Any?>()
        map["tvMac"] = tvMac
        map["action"] = action
        val baseData =
            viewModel.apiService.interactWithTv(viewModel.getBody(map))

        viewModel.qrCodeLoginResult.postValue(
            baseData.resultCode == 0
        )
    }

}
