/*
 * Holds one error entry: numeric status and code plus text title and detail.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Errors(
    val status: Int,
    val code: Int,
    val title: String,
    val detail: String,
)
