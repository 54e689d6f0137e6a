/*
 * Top-level response that wraps one required PINInfoData under data.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PINInfoResponse(
    val data: PINInfoData
)
