/*
 * Holds the email string read from a JSON "email" key.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddEmailGetOtpData(val email : String)
