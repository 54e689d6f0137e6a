package reminder

import android.content.Context
import com.zalsaro.common.bean.ScheduleReminderData
import org.litepal.LitePal

/**
 * The local reminders of the live events the user subscribes to: kept as ScheduleReminderData rows (epgId = the
 * event's assetId), which the home screen's clock tick turns into a notification at the start time.
 */
class LiveEventReminder {

    fun addReminder(context: Context, assetId: String, name: String, startTime: Long) {
        removeReminder(context, assetId, name, startTime)
        ScheduleReminderData(scheduleId = assetId, epgId = assetId, scheduleName = name, reminderTime = startTime).save()
    }

    fun removeReminder(context: Context, assetId: String, name: String, startTime: Long) {
        LitePal.deleteAll(ScheduleReminderData::class.java, "epgId = ?", assetId)
    }
}
