/*
 * Carries one non-null string from the "data" key, with its adapter generated by Moshi.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SetParentalControlResponse(val data: String)
