package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

/**
 * Missing or null data both leave the property null.
 */
@JsonClass(generateAdapter = true)
data class RegisterResponse(
    val data: Data?
)
