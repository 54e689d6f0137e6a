/*
 * Holds the one required string that this response carries under "data".
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SaveLanguageDataResponse(
    val data: String
)
