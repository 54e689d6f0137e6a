/*
 * Reports a failed login as a user_login_error collection event carrying the username, login type
 * and error text. The response is not read or posted.
 */
package com.zalsaro.network.viewModel

internal class PostLoginErrorData(
    private val username: String,
    private val password: String,
    private val loginType: String,
    private val loginError: String,
    private val viewModel: LoginViewModel
)  {

    suspend fun run() {
        val map = HashMap<String, Any?>()
        map["eventId"] = "user_login_error"
        map["username"] = username
        map["loginType"] = loginType
        map["loginError"] = loginError
        // The time is sent as a string of epoch milliseconds taken when run is called.
        map["loginTime"] = System.currentTimeMillis().toString()

        viewModel.apiService.reportCollectionEvent(viewModel.getBody(map))
    }

}
