package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

/**
 * Parsing fails when the "response" map is absent or null.
 */
@JsonClass(generateAdapter = true)
data class LanguageStringResponseAttributes(
    val response: Map<String, String>
)
