/*
 * Holds one order record read from JSON; every property is required except updatedAt, which may be
 * absent or null.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DataOrder(
    val createdAt: String,
    val expireAt: String,
    val id: Int,
    val orderId: Int,
    val projectId: Int,
    val recurringStatus: Int,
    val startedAt: String,
    val status: Int,
    val subcriptionId: Int,
    val subscriptionTypeId: Int,
    val updatedAt: String?,
    val userId: String
)
