/*
 * Records content fields and recommend fields, each with an id, index, size and type, plus a menu
 * id, title, step, timestamp and event id, as one LitePal row.
 */
package com.alnora.collection.bean

import androidx.annotation.Keep
import org.litepal.crud.LitePalSupport

@Keep
class RecommendActionData(
    var contentId: String = "",
    var menuId: Int = 0,
    var contentIndex: Int = 0,
    var recommendId: String = "",
    var contentSize: Int = 0,
    var contentType: String = "",
    var recommendIndex: Int = 0,
    var recommendSize: Int = 0,
    var recommendTitle: String = "",
    var recommendType: String = "",
    var identification: String = "",
    var step: Int = 0,
    var timestamp: Long = 0,
    var eventId: String = ""
) : LitePalSupport()
