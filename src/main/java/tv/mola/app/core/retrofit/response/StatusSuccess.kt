/*
 * Holds a single required status string, and its Moshi adapter is generated from the annotation.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StatusSuccess(
    val status: String
)
