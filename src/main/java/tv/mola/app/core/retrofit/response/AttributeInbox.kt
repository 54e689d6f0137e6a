/*
 * Holds an inbox entry's template, status and timestamps, every field nullable, with a generated
 * Moshi adapter.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AttributeInbox(
  val template: TemplateInbox?,
  val status: Int?,
  val createdAt: String?,
  val updatedAt: String?,
  val readAt: String?,
)
