/*
 * Holds a user's language preference: numeric id, user id and language.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LanguagePreferenceAttributes(
    val id: Int,
    val userId: String,
    val language: String
)
