/*
 * JSON body with one non-null oldPassword string under the key oldPassword.
 */
package tv.mola.app.core.retrofit.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OldPasswordRequest(
    val oldPassword: String
)
