/*
 * Result carrying an optional list of topics, each pairing a topic name with a string subscription
 * flag.
 */
package com.zalsaro.network.bean

import androidx.annotation.Keep
import com.zalsaro.common.base.BaseResultData

@Keep
data class FirebaseSubData(
    val topicList: List<Topic>?
) : BaseResultData() {
    @Keep
    data class Topic(
        val isSubscription: String?,
        val topic: String?
    )
}
