/*
 * Moshi-decoded reminder response whose only field is a required data object.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetReminderResponse(
    val data: GetRemindersAttributes
)
