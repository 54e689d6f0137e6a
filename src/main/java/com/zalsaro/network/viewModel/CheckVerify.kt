/*
 * Sends the account and code to checkCode and posts the server's response, unchanged, to
 * checkVerifyResult.
 */
package com.zalsaro.network.viewModel

internal class CheckVerify(
    private val account: String,
    private val code: String,
    private val viewModel: LoginViewModel
)  {

    suspend fun run() {
        val map = HashMap<String, Any?>()
        map["account"] = account
        map["code"] = code

        val baseData =
            viewModel.apiService.checkCode(viewModel.getBody(map))
        viewModel.checkVerifyResult.postValue(baseData)
    }

}
