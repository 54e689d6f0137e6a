/*
 * Describes a language by a text description and an Android language id, both required.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LanguageListAttributes(
    val description: String,
    val androidLanguageId: String
)
