package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

/**
 * Generated Moshi adapter; a missing or null email or status makes parsing throw.
 */
@JsonClass(generateAdapter = true)
data class CheckEmailData(
    val email: String,
    val status: Int
)
