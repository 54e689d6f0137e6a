/*
 * Moshi-generated model wrapping one required, non-null subtitle attributes object.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubtitleData(
    val attributes: SubtitleAttributes,
)
