/*
 * Moshi-serializable response wrapper holding a single required QuotesAttribute under attributes.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuotesData(
    val attributes: QuotesAttribute
)
