/*
 * Records a clicked message's id, type and content type with a step, timestamp and event id as a
 * LitePal row.
 */
package com.alnora.collection.bean

import androidx.annotation.Keep
import org.litepal.crud.LitePalSupport

@Keep
class MessageClickActionData(
    var messageId: String = "",
    var messageType: String = "",
    var messageContentType: String = "",
    var timestamp: Long = 0L,
    var identification: String = "",
    var step: Int = 0,
    var eventId: String = ""
): LitePalSupport()
