package tv.mola.app.adapter.listener

import tv.mola.app.model.ReminderDataModel

/**
 * An adapter that shows reminder buttons and updates the card a reminder change belongs to.
 */
interface ReminderAdapterContract {
    fun refreshReminder(data: ReminderDataModel)
}
