/*
 * Holds a response's type, id and attribute list, plus optional hasNext and lastId, which JSON
 * names lastVideoId.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResumeVideoData(
	val type: String,
	val id: String,
	val attributes: List<ResumeVideoAttributes>,
	val hasNext: Int?,
	@Json(name = "lastVideoId")
	val lastId: String?
)
