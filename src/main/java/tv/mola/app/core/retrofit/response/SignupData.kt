/*
 * Three required strings, and the annotation has Moshi use a generated adapter.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SignupData(
    val uid: String,
    val email: String,
    val phone: String,
)
