/*
 * Holds nullable title, cover, year, release-date, content-type and nested image fields read from
 * JSON.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AttributesSearchVideo (
	val title: String?,
    val coverUrl: String?,
    val year: Int?,
    val releaseDates: String?,
    val contentType: Int?,
    val images: ImagesSearchVideo?

)
