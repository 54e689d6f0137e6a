/*
 * Describes one named eligibility with its flag and eligible-on value.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Eligibilities(
    val name: String?,
    val is_eligible: Boolean?,
    val eligible_on: String?
)
