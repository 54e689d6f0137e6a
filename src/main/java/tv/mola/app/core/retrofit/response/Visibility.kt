/*
 * Holds four non-null boolean flags whose names match their snake_case JSON keys.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Visibility(
    val mps_link: Boolean,
    val login: Boolean,
    val oauth_login: Boolean,
    val not_login: Boolean
)
