/*
 * Holds landscape and portrait image strings, and either one may be null.
 */
package tv.mola.app.core.scarlet.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Images(val landscape: String?, val portrait: String?)
