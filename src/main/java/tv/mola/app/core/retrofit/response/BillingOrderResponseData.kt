/*
 * One billing order entry, whose only field, id, must be present.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BillingOrderResponseData(
    val id: Long
)
