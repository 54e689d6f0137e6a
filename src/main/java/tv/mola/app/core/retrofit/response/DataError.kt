/*
 * Holds one error entry with four non-nullable string fields.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DataError(
    val status: String,
    val code: String,
    val title: String,
    val detail: String
)
