/*
 * Models a response object whose single required field, data, is a string.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TriggerFavoriteResponse(
    val data: String,
)
