/*
 * Carries a required name and three image URL strings that may each be null.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RibbonAttributes(
    val name: String,
    val landscapeImageUrl: String?,
    val portraitImageUrl: String?,
    val portrait23ImageUrl: String?,
)
