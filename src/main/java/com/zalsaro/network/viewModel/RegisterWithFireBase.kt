/*
 * Registers through Firebase with a trimmed token and username. On resultCode 0 it calls the view
 * model's loginWithFireBase with the untrimmed inputs. Otherwise it posts the response to
 * loginResult.
 */
package com.zalsaro.network.viewModel

internal class RegisterWithFireBase(
    private val accessToken: String,
    private val username: String,
    private val accountType: String,
    private val viewModel: LoginViewModel
)  {

    suspend fun run() {
        val map = HashMap<String, Any?>()
        map["accessToken"] = accessToken.trim()
        map["username"] = username.trim()
        map["accountType"] = accountType
        val loginData =
            viewModel.apiService.registerFirebase(viewModel.getBody(map))
        // When registration succeeds, this class posts nothing to loginResult.
        if (loginData.resultCode == 0) {
            viewModel.loginWithFireBase(accessToken, username, accountType)
        } else {
            viewModel.loginResult.postValue(
                loginData
            )
        }
    }
}
