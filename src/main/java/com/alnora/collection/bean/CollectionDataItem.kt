/*
 * Immutable record of one collected event, combining device, member, content, menu, recommendation
 * and message fields with the event's step, start time and timestamp.
 */
package com.alnora.collection.bean

import androidx.annotation.Keep

@Keep
data class CollectionDataItem(
    val baseObjId: Int,
    val contentId: String,
    val contentIndex: Int,
    val contentSize: Int,
    val contentType: String,
    val deviceId: String,
    val deviceType: String,
    val deviceVersion: String,
    val eventId: String,
    val identification: String,
    val index: Int,
    val languageCode: String,
    val memberId: String,
    val menuId: Int,
    val menuName: String,
    val messageContentType: String,
    val messageId: String,
    val messageType: String,
    val parentMenuId: String,
    val recommendIndex: Int,
    val recommendSize: Int,
    val recommendTitle: String,
    val recommendType: String,
    val size: Int,
    val startTime: Long,
    val step: Int,
    val tenantCode: String,
    val timestamp: Long,
)
