/*
 * Holds one non-null string read from the JSON key "data".
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter =  true)
data class SetPINResponse(val data: String)
