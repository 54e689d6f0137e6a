/*
 * Radio track metadata in which every field is nullable, and the Moshi annotation asks for a
 * generated JSON adapter.
 */
package tv.mola.app.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RadioMetadataModel(
    val Artist: String?,
    val Misc: String?,
    val Title: String?,
    val Album: String?,
    val guid: String?,
    val eventType: String?,
    val injectTime: Double?
)
