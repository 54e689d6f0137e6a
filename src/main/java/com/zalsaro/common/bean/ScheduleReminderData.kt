/*
 * One LitePal-persisted reminder row; only scheduleName must be supplied, since every other field
 * has a default.
 */
package com.zalsaro.common.bean

import org.litepal.crud.LitePalSupport

class ScheduleReminderData(
    var scheduleId: String = "",
    var channelId: String = "",
    var epgId: String = "",
    var scheduleName: String,
    var reminderTime: Long = 0,
): LitePalSupport()
