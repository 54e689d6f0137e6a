/*
 * Sends account, new password, old password and type to updatePassword and posts the response to
 * updatePwResult.
 */
package com.zalsaro.network.viewModel

internal class UpdatePw(
    private val account: String,
    private val password: String,
    private val oldPassword: String,
    private val type: String,
    private val viewModel: LoginViewModel
) {

    suspend fun run() {
        // Values are sent as given. Unlike Login, nothing is trimmed, so surrounding spaces stay
        // part of the passwords.
        val map = HashMap<String, Any?>()
        map["account"] = account
        map["password"] = password
        map["oldPassword"] = oldPassword
        map["type"] = type

        val baseResultData = viewModel.apiService.updatePassword(viewModel.getBody(map))
        viewModel.updatePwResult.postValue(baseResultData)
    }

}
