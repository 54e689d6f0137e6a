/*
 * Holds one team's details read from a JSON object; every field is nullable and may be absent.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AttributeTeam(
	val name: String?,
	val officialWebsiteUrl: String?,
	val home: String?,
	val logo: String?,
	val score: String?,
	val homeWebsiteUrl: String?,
	val shortName: String?,
	val countryCode: String?,
	val createdAt: Long?
)
