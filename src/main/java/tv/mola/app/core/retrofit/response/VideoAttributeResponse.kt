/*
 * Holds one required VideoAttribute found under the "data" key.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VideoAttributeResponse(
        val data: VideoAttribute,
)
