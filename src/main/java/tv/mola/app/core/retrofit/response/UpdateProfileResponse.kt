/*
 * Wraps the updated profile in the required data field of a response.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateProfileResponse(
    val data: UpdateProfileData
)
