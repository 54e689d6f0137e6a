/*
 * Pairs an id's reminder flag with its position, and childPosition defaults to -1.
 */
package tv.mola.app.model

data class ReminderDataModel(
    val id: String,
    val isReminder: Boolean,
    val position: Int,
    val childPosition: Int = -1
)
