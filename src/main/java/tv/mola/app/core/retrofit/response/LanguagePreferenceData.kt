/*
 * Holds one preference entry: a type, a string id and optional attributes.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LanguagePreferenceData(
    val type: String,
    val id: String,
    val attributes: LanguagePreferenceAttributes?
)
