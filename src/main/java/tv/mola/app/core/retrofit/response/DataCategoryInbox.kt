/*
 * Moshi model with nullable id, type and CategoryInboxAttribute attributes.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DataCategoryInbox(
    val id: Int?,
    val type: String?,
    val attributes: CategoryInboxAttribute?
    )
