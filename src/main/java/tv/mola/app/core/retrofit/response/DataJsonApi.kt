/*
 * Wraps the single required version string of a JSON response.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DataJsonApi(
        val version: String
)
