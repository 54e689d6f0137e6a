/*
 * Holds one menu title string, read from the required JSON field en.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MenuTitle(
    val en: String
)
