/*
 * Bundles label, value, entity maps, transcript field names and a display-to-agent flag for Moshi
 * JSON.
 */
package tv.mola.app.core.retrofit.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PreChatDetail(
    val label: String,
    val value: String,
    val entityMaps: List<EntityMap>,
    val transcriptFields: List<String>,
    val displayToAgent: Boolean
)
