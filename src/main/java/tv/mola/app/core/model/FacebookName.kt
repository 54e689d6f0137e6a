/*
 * Name pair that Moshi reads and writes; both parts default to empty strings.
 */
package tv.mola.app.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FacebookName(
    var firstName: String = "",
    var lastName: String = ""
)
