/*
 * Carries a type, an id and an Attributes object, none of them nullable.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VideoAttribute(
        val type: String,
        val id: String,
        val attributes: Attributes,
)
