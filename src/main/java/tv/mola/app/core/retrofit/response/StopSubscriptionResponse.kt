package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

/**
 * Data container.
 *
 * @property data The response data.
 */
@JsonClass(generateAdapter = true)
data class StopSubscriptionResponse(val data: String)
