/*
 * Asks the server to generate a verification code for an account and use type, then posts the raw
 * response to verifyResult.
 */
package com.zalsaro.network.viewModel

internal class GetVerify(
    private val account: String,
    private val useType: Int,
    private val phoneAreaCode: String,
    private val viewModel: LoginViewModel
)  {

    suspend fun run() {
        val map = HashMap<String, Any?>()
        map["account"] = account
        map["useType"] = useType
        // An empty area code is left out of the request instead of being sent as an empty string.
        if (phoneAreaCode.isNotEmpty()) {
            map["phoneAreaCode"] = phoneAreaCode
        }
        val baseResultData = viewModel.apiService.generateVerificationCode(viewModel.getBody(map))
        viewModel.verifyResult.postValue(baseResultData)
    }

}
