/*
 * Nullable type and id with a required AttributeTeam attributes object.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DetailTeam(
    val type: String?,
    val id: Int?,
    val attributes: AttributeTeam,
)
