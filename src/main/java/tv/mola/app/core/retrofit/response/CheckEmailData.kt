/*
 * Holds an email address and an integer status, both required in JSON.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckEmailData(
        val email: String,
        val status: Int
)
