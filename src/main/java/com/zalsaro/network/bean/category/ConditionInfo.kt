/*
 * Groups of labels with BaseResultData's result fields: each group has an id, name, type and its
 * child labels, and each label carries a groupType of its own.
 */
package com.zalsaro.network.bean.category

import androidx.annotation.Keep
import com.zalsaro.common.base.BaseResultData

@Keep
data class ConditionInfo(
    val groups: MutableList<Group> = mutableListOf(),
) : BaseResultData() {
    @Keep
    data class Group(
        val groupId: String = "",
        val groupName: String = "",
        val groupType: String = "",
        val children: MutableList<Children> = mutableListOf(),
    ) {
        @Keep
        data class Children(
            val labelId: String = "",
            val labelName: String = "",
            val groupType: String = "",
        )
    }
}
