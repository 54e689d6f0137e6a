/*
 * User groups from the response: each has a name, a type and a code, the only one of the three
 * that is nullable.
 */
package com.zalsaro.network.bean.splash

import androidx.annotation.Keep
import com.zalsaro.common.base.BaseResultData

@Keep
data class UserGroupData(
    val userGroups: MutableList<UserGroup> = mutableListOf(),
) : BaseResultData() {
    @Keep
    data class UserGroup(
        val code: String? = "",
        val name: String = "",
        val type: String = "",
    )
}
