/*
 * JSON body with one non-null newPassword string, keyed as newPassword.
 */
package tv.mola.app.core.retrofit.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NewPasswordRequest(
    val newPassword: String
)
