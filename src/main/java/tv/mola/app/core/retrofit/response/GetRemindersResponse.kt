package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

/**
 * Top-level reminders reply that wraps a required "data" object.
 */
@JsonClass(generateAdapter = true)
data class GetRemindersResponse(
        val data: GetRemindersData
)
