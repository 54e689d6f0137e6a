/*
 * Holds the required cover object of an images JSON payload.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImagesData(
  val cover: ImagesDataCover
)
