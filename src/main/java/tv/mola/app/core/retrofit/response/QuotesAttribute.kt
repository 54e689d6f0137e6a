/*
 * Quote holding required author, role and text strings.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuotesAttribute(
    val author: String,
    val role: String,
    val text: String
)
