/*
 * Wraps a single required string read from the "data" key.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateUserQuizResponse(val data: String)
