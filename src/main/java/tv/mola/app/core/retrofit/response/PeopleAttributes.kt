package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

/**
 * Name and picture of a cast member.
 */
@JsonClass(generateAdapter = true)
data class PeopleAttributes(
    val name: String,
    val imageUrl: String
)
