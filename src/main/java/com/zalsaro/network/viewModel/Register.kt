/*
 * Registers a new account. It parses the stored user group JSON to get its code, sends that code
 * with the form fields to register, and posts the raw response to registerResult.
 */
package com.zalsaro.network.viewModel

import com.zalsaro.common.util.GSONUtils
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.network.bean.splash.UserGroupData

internal class Register(
    private val username: String,
    private val password: String,
    private val registerType: String,
    private val phoneAreaCode: String,
    private val nickName: String,
    private val irsLabel: String,
    private val avatar: String,
    private val phone: String,
    private val email: String,
    private val viewModel: LoginViewModel
)  {

    suspend fun run() {
        val userGroup = GSONUtils.parseObject(
            UserInfoUtils.userGroup,
            UserGroupData.UserGroup::class.java
        )
        // If parsing gives null or the group has a null code, groupCode stays an empty string and
        // registration still goes ahead.
        var groupCode = ""
        if (userGroup != null) {
            groupCode = userGroup.code ?: ""
        }
        val map = HashMap<String, Any?>()
        // Every field is sent even when empty, unlike GetVerify and UpdatePhoneOrEmail, which drop
        // empty values.
        map["username"] = username
        map["password"] = password
        map["registerType"] = registerType
        map["phoneAreaCode"] = phoneAreaCode
        map["nickName"] = nickName
        map["irsLabel"] = irsLabel
        map["avatar"] = avatar
        map["phone"] = phone
        map["email"] = email
        map["groupCode"] = groupCode
        val baseResultData =
            viewModel.apiService.register(viewModel.getBody(map))
        viewModel.registerResult.postValue(baseResultData)
    }

}
