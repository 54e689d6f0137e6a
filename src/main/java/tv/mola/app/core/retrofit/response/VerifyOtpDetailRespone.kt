/*
 * Holds four fields, all required and non-null, that are decoded from a flat JSON object.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerifyOtpDetailRespone(
    val id:Int,
    val uid: String,
    val email:String,
    val validate: String
)
