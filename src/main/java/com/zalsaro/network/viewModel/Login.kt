/*
 * Builds a login request with trimmed credentials and sends it to login. It passes a
 * LoginResultSaver to successTo and posts whatever successTo returns to loginResult.
 */
package com.zalsaro.network.viewModel

import util.successTo

internal class Login(
    private val username: String,
    private val password: String,
    private val force: Boolean,
    private val loginType: String,
    private val userAccessToken: String,
    private val viewModel: LoginViewModel,
    private val shouldSave: Boolean
)  {

    suspend fun run() {
        val map = HashMap<String, Any?>()
        // Only the username and password are trimmed. The force flag, loginType and
        // userAccessToken are sent as given.
        map["username"] = username.trim()
        map["password"] = password.trim()
        map["force"] = force
        map["loginType"] = loginType
        map["userAccessToken"] = userAccessToken

        viewModel.apiService.login(viewModel.getBody(map)).successTo(LoginResultSaver(shouldSave)).let {
            viewModel.loginResult.postValue(
                it
            )
        }
    }

}
