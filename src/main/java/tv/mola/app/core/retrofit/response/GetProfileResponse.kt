/*
 * Profile response wrapping a single required DataProfile under data.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetProfileResponse(
    val data: DataProfile
)
