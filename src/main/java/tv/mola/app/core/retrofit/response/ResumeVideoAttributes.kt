/*
 * Holds one resume entry: its type, its id and nested detail attributes.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResumeVideoAttributes(val type: String, val id: String, val attributes: ResumeVideoAttributesDetail)
