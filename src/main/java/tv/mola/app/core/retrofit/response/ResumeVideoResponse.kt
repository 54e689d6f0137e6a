/*
 * Wraps one required ResumeVideoData value read from the JSON key data.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResumeVideoResponse(
    val data: ResumeVideoData,
)
