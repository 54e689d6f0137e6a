/*
 * Wraps CheckPhoneNumberData under the JSON key "data" through a generated Moshi adapter.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckPhoneNumberResponse(
    val data: CheckPhoneNumberData
)
