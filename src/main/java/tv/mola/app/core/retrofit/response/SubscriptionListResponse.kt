/*
 * The outer JSON object, with everything under its data key.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubscriptionListResponse(
    val data: SubscriptionListData
)
