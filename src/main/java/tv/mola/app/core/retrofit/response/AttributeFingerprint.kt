/*
 * Holds an integer showFingerprint and its text, both required when Moshi reads it.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AttributeFingerprint(
    val showFingerprint: Int,
    val text: String,
)
