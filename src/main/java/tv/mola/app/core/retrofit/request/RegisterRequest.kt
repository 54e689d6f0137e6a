/*
 * Holds five nullable, mutable strings that Moshi maps to and from a JSON object through a
 * generated adapter.
 */
package tv.mola.app.core.retrofit.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegisterRequest(
    var name: String?,
    var email: String?,
    var password: String?,
    var gender: String?,
    var phone: String?
)
