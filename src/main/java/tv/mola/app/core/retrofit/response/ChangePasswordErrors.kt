/*
 * Models one error entry with four required string fields: code, detail, status and title.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChangePasswordErrors(
    val code: String,
    val detail: String,
    val status: String,
    val title: String
)
