/*
 * Moshi model with a non-null data field, so a reply lacking "data" fails to parse.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckOldPasswordResponse(
    val data: DataCheckOldPasswordResponse
)
