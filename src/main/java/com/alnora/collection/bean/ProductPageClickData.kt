/*
 * Records a product's name and id with a timestamp, step and event id as one LitePal row.
 */
package com.alnora.collection.bean

import androidx.annotation.Keep
import org.litepal.crud.LitePalSupport

@Keep
class ProductPageClickData(
    var productName: String = "",
    var productId: String = "",
    var timestamp: Long = 0,
    var identification: String = "",
    var step: Int = 0,
    var eventId: String = ""
) : LitePalSupport()
