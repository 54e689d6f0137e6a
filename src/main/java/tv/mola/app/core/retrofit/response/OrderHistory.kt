/*
 * Order-history entry with id, type and attributes, parsed from JSON by Moshi.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderHistory(
    val id: Long,
    val type: String,
    val attributes: AttributeOrder
)
