/*
 * Wraps a single string that Moshi serializes as a JSON object's "data" field.
 */
package tv.mola.app.core.retrofit.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TrackingRequestBase64Data(
    val data: String,
)
