/*
 * Moshi-generated JSON model of a show's state; type falls back to "show" when absent.
 */
package tv.mola.app.core.scarlet.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShowStateResponse(val id: Int, val type: String = "show", val attributes: ShowStateAttributeResponse)
