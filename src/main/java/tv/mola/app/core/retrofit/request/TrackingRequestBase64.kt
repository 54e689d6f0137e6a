/*
 * Holds the list of TrackingRequestBase64Data messages, with a generated Moshi adapter.
 */
package tv.mola.app.core.retrofit.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TrackingRequestBase64(
    val messages: List<TrackingRequestBase64Data>,
)
