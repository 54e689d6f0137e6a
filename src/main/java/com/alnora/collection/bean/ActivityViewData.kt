package com.alnora.collection.bean

import androidx.annotation.Keep
import org.litepal.crud.LitePalSupport

/**
 * 活动页面埋点数据
 *
 */
@Keep
class ActivityViewData(
    var timestamp: Long = 0L, //时间戳
    var identification: String = "",// 事件名称
    var step: Int = 0, //events触发步骤
    var eventId: String = "",// 当前页面的唯一标识
) : LitePalSupport()
