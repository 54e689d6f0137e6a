/*
 * Carries a single required matchEnd value read from JSON.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Attributes(
	val matchEnd: Long
)
