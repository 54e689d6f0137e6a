/*
 * Holds the nested "data" object of a language-string response.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LanguageStringResponse(
    val data: LanguageStringResponseData
)
