/*
 * Records a content item's id, type, index and size with a step, timestamp and event id as one
 * LitePal row.
 */
package com.alnora.collection.bean

import androidx.annotation.Keep
import org.litepal.crud.LitePalSupport

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor.
 */
@Keep
class SearchClickActionData(
    var contentId: String = "",
    var contentType: String = "",
    var index: Int = 0,
    var size: Int = 0,
    var step: Int = 0,
    var identification: String = "",
    var timestamp: Long = 0,
    var eventId: String = ""
) : LitePalSupport()
