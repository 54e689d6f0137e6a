/*
 * Holds one required name and two nullable strings, with a Moshi-generated adapter.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AttributeLeaguesContent(
    val name: String,
    val shortName: String?,
    val iconUrl: String?,
)
