package com.zalsaro.network.viewModel

import androidx.annotation.Keep
import org.litepal.crud.LitePalSupport

/**
 * 直播观看记录
 */
@Keep
class LiveRecord(
    // 用户id
    val userId: String,
    // 记录的创建时间
    val createTime: Long,
    // 赛程id
    val channelScheduleId: String,
    // 频道id
    val channelId: String,
    // 频道名称
    val channelName: String?,
    // 频道海报
    val channelPoster: String?,
    // 直播赛程id
    val scheduleId: String,
    // 直播赛程名称
    val scheduleName: String?,
    // 赛程日期，时间戳
    val scheduleDate: Long?,
    // 赛程开始时间
    val scheduleStartTime: String?,
    // 赛程结束时间
    val scheduleEndTime: String?,
) : LitePalSupport() {
    // 数据库主键，由LitePal赋值
    var id: Long = 0
        /**
         * Only this class can write the id; it stays 0 until LitePal assigns it, so callers cannot
         * overwrite the primary key.
         */
        private set
}
