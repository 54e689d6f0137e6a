package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

/**
 * A cast member of a video; only its attributes are read.
 */
@JsonClass(generateAdapter = true)
data class PeopleData(
    val attributes: PeopleAttributes
)
