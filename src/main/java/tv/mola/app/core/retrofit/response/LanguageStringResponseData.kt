/*
 * Wraps the attributes object inside a language-string response's data entry.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LanguageStringResponseData(
    val attributes: LanguageStringResponseAttributes
)
