/*
 * Inbox template model with nullable category, time and language fields, where lang defaults to
 * empty.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TemplateInbox(
    val categoryID: Int?,
    val startTime: String?,
    val endTime: String?,
    val defaultLang: String?,
    val lang: List<LanguageInbox> = emptyList(),
)
