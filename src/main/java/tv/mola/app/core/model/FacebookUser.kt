/*
 * Moshi-mapped user with a required name object and an optional email.
 */
package tv.mola.app.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FacebookUser(
    var name: FacebookName,
    var email: String = ""
)
