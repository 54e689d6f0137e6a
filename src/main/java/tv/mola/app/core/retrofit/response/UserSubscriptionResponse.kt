/*
 * Models a response whose data list defaults to empty when absent.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserSubscriptionResponse(
    val data: List<UserSubscriptionData> = emptyList(),
)
