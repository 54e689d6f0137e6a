/*
 * Holds the required landscape string of a cover entry.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResumeVideoImagesCover(
	val landscape: String
)
