/*
 * A result listing messages. Message uses @Parcelize, so the plugin generates its parcel code from
 * the five constructor fields and the message can travel in a Bundle.
 */
package com.zalsaro.network.bean

import android.os.Parcelable
import androidx.annotation.Keep
import com.zalsaro.common.base.BaseResultData
import kotlinx.parcelize.Parcelize

@Keep
data class NotificationData(
    val messages: MutableList<Message> = mutableListOf(),
) : BaseResultData() {
    @Keep
    @Parcelize
    data class Message(
        val id: String = "",
        val title: String = "",
        val content: String = "",
        val createDate: String = "",
        val createTime: Long = 0,
    ) : Parcelable
}
