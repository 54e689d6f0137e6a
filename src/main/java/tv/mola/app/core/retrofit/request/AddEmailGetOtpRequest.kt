/*
 * Carries one email string, serialized by Moshi through its generated adapter.
 */
package tv.mola.app.core.retrofit.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddEmailGetOtpRequest(val email: String)
