/*
 * Records an asset id and content id with a timestamp, step and event id as a LitePal row, with
 * nullable strings.
 */
package com.alnora.collection.bean

import androidx.annotation.Keep
import org.litepal.crud.LitePalSupport

@Keep
class VideoPlayActionData(
    var assetId: String? = "",
    var contentId: String? = "",
    var timestamp: Long = 0,
    var identification: String? = "",
    var step: Int = 0,
    var eventId: String? = ""
) : LitePalSupport()
