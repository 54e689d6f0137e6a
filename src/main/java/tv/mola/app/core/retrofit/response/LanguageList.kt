/*
 * Wraps one language entry's attributes, which are required and not nullable.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LanguageList(
    val attributes: LanguageListAttributes
)
