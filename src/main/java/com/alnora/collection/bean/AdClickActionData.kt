package com.alnora.collection.bean

import androidx.annotation.Keep
import org.litepal.crud.LitePalSupport

/**
 * 广告上报数据
 *
 */
@Keep
class AdClickActionData(
    var adID: String = "",//广告id
    var eventId: String = "",// 当前页面的唯一标识
) : LitePalSupport()
