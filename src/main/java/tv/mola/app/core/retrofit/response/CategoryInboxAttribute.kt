/*
 * Holds one inbox category's name, description, display order and creation time, each optional.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CategoryInboxAttribute(
    val name: String?,
    val description: String?,
    val displayOrder: Int?,
    val createdAt: String?,
)
