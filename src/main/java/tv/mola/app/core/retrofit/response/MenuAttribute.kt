/*
 * Holds a menu entry's title, url and visibility flag, all required.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MenuAttribute(
  val title: MenuTitle,
  val url: String,
  val visibility: Boolean
)
