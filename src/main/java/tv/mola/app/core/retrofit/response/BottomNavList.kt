/*
 * Represents a navigation list record with a numeric id, a type string and nested attributes.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BottomNavList(
    val id: Int,
    val type: String,
    val attributes: BottomNavListAttributes,
)
