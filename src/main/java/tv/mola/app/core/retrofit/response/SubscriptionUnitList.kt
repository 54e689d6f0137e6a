/*
 * Holds one subscription unit's id, title, saving text and full price, all required.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubscriptionUnitList(
    val id: Int,
    val title: String,
    val savingText: String,
    val fullPrice: Int
)
