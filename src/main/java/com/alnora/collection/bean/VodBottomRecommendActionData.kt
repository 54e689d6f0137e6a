/*
 * Records a content id, index and size with a timestamp, step and event id as a LitePal row; its
 * strings are nullable.
 */
package com.alnora.collection.bean

import androidx.annotation.Keep
import org.litepal.crud.LitePalSupport

@Keep
class VodBottomRecommendActionData(
    var contentId: String? = "",
    var index: Int = 0,
    var size: Int = 0,
    var timestamp: Long = 0,
    var step: Int = 0,
    var identification: String? = "",
    var eventId: String? = ""
) : LitePalSupport()
