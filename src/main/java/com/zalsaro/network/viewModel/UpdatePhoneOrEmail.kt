/*
 * Updates phone, email or both, sending only non-empty values, and posts the response to
 * updatePhoneOrEmailResult.
 */
package com.zalsaro.network.viewModel

internal class UpdatePhoneOrEmail(
    private val phone: String,
    private val email: String,
    private val viewModel: LoginViewModel
)  {

    suspend fun run() {
        val update = HashMap<String, Any?>()
        // If both values are empty, the request body is built from an empty map.
        if (phone.isNotEmpty()) {
            update["phone"] = phone
        }
        if (email.isNotEmpty()) {
            update["email"] = email
        }
        val baseResultData = viewModel.apiService.updatePhoneOrEmail(
            viewModel.getBody(update)
        )
        viewModel.updatePhoneOrEmailResult.postValue(baseResultData)
    }

}
