/*
 * Banner with an id, a media URL and a link, all required and non-null.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DataUrlBanner(
    val id: String,
    val mediaURL: String,
    val link: String
)
