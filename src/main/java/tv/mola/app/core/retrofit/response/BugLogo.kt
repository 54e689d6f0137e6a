/*
 * Holds a logo entry with a type string, a numeric id and nested attributes.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BugLogo(
    val type: String,
    val id: Int,
    val attributes: BugLogoAttributes,
)
