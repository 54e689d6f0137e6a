package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

/**
 * Both fields are nullable with no defaults; absent keys become null.
 */
@JsonClass(generateAdapter = true)
data class ReleaseDateAttribute(
    val date: String?,
    val country: String?
)
