/*
 * Wraps the AddEmailGetOtpData object found under a JSON "data" key.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddEmailGetOtpResponse(val data : AddEmailGetOtpData)
