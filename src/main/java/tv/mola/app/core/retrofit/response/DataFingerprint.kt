/*
 * Model for a JSON object whose type, id and nested attributes are all required.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DataFingerprint(
        val type: String,
        val id: String,
        val attributes: AttributeFingerprint
)
