/*
 * Holds the parameters payload, and data is required with no default.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AlrezAppParamsResponse(val data: AlrezAppParamsResponseData)
