/*
 * A system message made Parcelable by @Parcelize. showType is its only var, and messageId and
 * messageContent are nullable.
 */
package com.zalsaro.network.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class SystemMessage(
    val id: String = "",
    val title: String = "",
    val content: String = "",
    var showType: Int = 0,
    val deviceType: String = "",
    val createTime: Long = 0,
    val messageId: Int? = null,
    val messageContent: MessageContent? = null,
) : Parcelable
