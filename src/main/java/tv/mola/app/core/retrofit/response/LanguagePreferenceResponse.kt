/*
 * Wraps a single required language preference entry under "data".
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LanguagePreferenceResponse(
    val data: LanguagePreferenceData
)
