/*
 * Describes a logo by its name, its image URL string and an integer logo type.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BugLogoAttributes(
    val name: String,
    val imageURL: String,
    val logoType: Int,
)
