package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

/**
 * Carries a league name that may be absent or null in the JSON.
 */
@JsonClass(generateAdapter = true)
data class GetRemindersLeague (
    val name: String?
)
