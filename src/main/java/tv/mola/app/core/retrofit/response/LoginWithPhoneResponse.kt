/*
 * Wraps a single required LoginWithPhoneData under the JSON key "data".
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginWithPhoneResponse(val data:LoginWithPhoneData)
