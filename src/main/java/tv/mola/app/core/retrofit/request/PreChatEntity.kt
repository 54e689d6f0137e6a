/*
 * Declares a pre-chat entity whose three link and display properties default to null and whose
 * other three properties must always be given.
 */
package tv.mola.app.core.retrofit.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PreChatEntity (
        val entityName: String,
        val saveToTranscript: String,
        val linkToEntityName: String? = null,
        val linkToEntityField: String? = null,
        val showOnCreate: Boolean? = null,
        val entityFieldsMaps: List<EntityFieldMap>
)
