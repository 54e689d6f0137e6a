/*
 * Wraps the single RadioData found under the top-level data key.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RadioDataResponse(
  val data: RadioData,
)
