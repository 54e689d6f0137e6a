/*
 * Holds a single required cover entry of type ResumeVideoImagesCover.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResumeVideoImages(
	val cover: ResumeVideoImagesCover
)
